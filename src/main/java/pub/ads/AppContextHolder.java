package pub.ads;

import android.content.Context;

/**
 * The application context under another name: AppContext holds it.
 */
public class AppContextHolder {
    public static Context getContext() {
        // Null before the application class has set the context.
        return AppContext.getContext();
    }
}
