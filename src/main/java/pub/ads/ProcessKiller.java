/*
 * Asks the system to kill an app's background processes, using an ActivityManager fetched once,
 * when the class loads, from the app context.
 */
package pub.ads;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessKiller {

    private static ActivityManager activityManager = (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);

    public static void killProcess(String packageName) {
        activityManager.killBackgroundProcesses(packageName);
    }
}
