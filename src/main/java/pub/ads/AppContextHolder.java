package pub.ads;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own.
 */
public class AppContextHolder {
    private static Context context;

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
