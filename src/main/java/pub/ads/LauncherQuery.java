package pub.ads;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Finds the activities that the launcher shows: those answering MAIN with the LAUNCHER category.
 */
public class LauncherQuery {
    public static List<ResolveInfo> getLauncherActivities(PackageManager pm) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // One entry per launcher activity, so an app with two launcher activities appears twice.
        return pm.queryIntentActivities(intent, 0);
    }
}
