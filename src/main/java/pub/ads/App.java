package pub.ads;

import android.app.Application;

/**
 * The application class: it keeps the application context for the rest of the app.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.set(this);
    }
}
