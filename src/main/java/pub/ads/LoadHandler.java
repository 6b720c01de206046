package pub.ads;

/**
 * Told by HostActivity when its window is shown, with the platform's SDK level.
 */
public interface LoadHandler {
    /**
     * platform holds the SDK level, so implementations can branch by API.
     */
    void onLoad(int platform);
}
