package pub.ads;

import android.content.Context;

/**
 * Holds the application context. The application class sets it at start.
 */
public class AppContext {
    /**
     * Null until the application's onCreate calls set; get and getContext both return it.
     */
    private static Context context;

    public static void set(Context appContext) {
        context = appContext;
    }

    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}
