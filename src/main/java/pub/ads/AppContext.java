package pub.ads;

import android.content.Context;

/**
 * Holds the application context, set when the application starts.
 */
public class AppContext {

    private static Context context;

    public static void set(Context applicationContext) {
        context = applicationContext;
    }

    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}
