package pub.ads;

/**
 * Run by VideoPlayer when the media player reports an error.
 */
public abstract class ErrorAction {
    /**
     * Called on a media player error, with its class and code as reported.
     */
    public abstract void onError(int errorClass, int errorCode, String message);
}
