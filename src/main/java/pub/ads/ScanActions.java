package pub.ads;

/**
 * Broadcast actions of the junk clean screen. The screen sends the update and its RefreshReceiver
 * listens for it, so both name the same action.
 */
public class ScanActions {
    public static final String scanUpdateAction = "com.greenapp.auto.optimizer.onetap.SCAN_UPDATE";
    /**
     * Refers to scanUpdateAction, so sender and receiver always name the same action.
     */
    public static final String refreshAction = scanUpdateAction;
}
