package pub.ads;

/**
 * The app's ad units. Issue 4 brings the adapters; until then no unit is configured.
 */
public class AdManager {
    private static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Shows the unit's ad when the unit is configured.
     */
    public void showAd(String unitId) {
    }
}
