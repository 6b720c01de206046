package pub.ads;

import android.app.Application;

/**
 * The application class: it keeps the application context for the rest of the app and
 * starts the floating windows' service while it is on, and the ad manager, which fetches the ad
 * configuration.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so everything started below can reach the application context.
        AppContext.set(this);
        // When the saved setting is on, it is applied again so the service starts; when it is off,
        // nothing is called.
        if (ServiceController.isEnabled()) {
            ServiceController.setEnabled(true);
        }
        AdManager2.initialize(this, EncryptedConstants.AD_APP_ID, EncryptedConstants.AD_APP_KEY, LoggerFactory2.getLogger("ads"));
    }
}
