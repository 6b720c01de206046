package pub.ads;

/**
 * No defaults here; AdCallbackAdapter gives empty bodies for three of these methods.
 */
public interface AdCallback2 {
	void onProgress(String name, long progress);

	void onError(int code, String message);

	void onStart();

	void onSucceed();

	void onGetFileNum(int count);
}
