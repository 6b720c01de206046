package pub.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;

/**
 * Static helpers that choose an Activity call by runtime API level.
 */
public class ActivityCompatHelper extends PermissionUtils {
    /**
     * Call {@code Activity.finishAffinity} if the SDK version used for
     * runtime is new enough to support it, otherwise just finish the activity.
     */
    public static void finishAffinityCompat(Activity activity) {
        // Below Jelly Bean, only this activity finishes, and other activities in the task remain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

    /**
     * Call {@code Activity.startActivityForResult} for the given Intent for all
     * runtimes. An additional Bundle options argument is available as of Jelly Bean runtimes.
     */
    public static void startActivityForResultCompat(Activity activity, Intent intent, int requestCode, Bundle options) {
        // The options Bundle is dropped below Jelly Bean.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Call {@code Activity.startIntentSenderForResult} for the given IntentSender for all
     * runtimes. An additional Bundle options argument is available as of Jelly Bean runtimes.
     */
    public static void startIntentSenderForResultCompat(Activity activity, IntentSender intent, int requestCode,
                                                        Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options)
            throws IntentSender.SendIntentException {
        // The options Bundle is dropped below Jelly Bean; all other arguments pass through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask,
                    flagsValues, extraFlags, options);
        } else {
            activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask,
                    flagsValues, extraFlags);
        }
    }

    /**
     * Call {@code Activity.requestPermissions} for the given permission strings and request code int.
     * As of API level 23, an activity implementing {@code ActivityCompat.RequestPermissionsRequestCodeValidator} is told the
     * request code first. Below API 23, an activity implementing {@code ActivityCompat.OnRequestPermissionsResultCallback}
     * gets a {@code PermissionRunnable} posted on the main thread; other activities are left untouched.
     */
    public static void requestPermissionsCompat(Activity activity, String[] permissions, int requestCode) {
        // requestPermissions exists only from API 23. The listener hears the request code before
        // the system request starts.
        if (Build.VERSION.SDK_INT >= 23) {
            if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
                ((ActivityCompat.RequestPermissionsRequestCodeValidator) activity).validateRequestPermissionsRequestCode(requestCode);
            }
            activity.requestPermissions(permissions, requestCode);
        } else if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
            // Posting to the main looper means the runnable always runs later, never inside this
            // call, even when called on the main thread.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new PermissionRunnable(permissions, activity, requestCode));
        }
    }

    /**
     * Call {@code Activity.shouldShowRequestPermissionRationale} for the given permission string
     * as of API 23; below that, always returns false.
     */
    public static boolean shouldShowRequestPermissionRationaleCompat(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            return activity.shouldShowRequestPermissionRationale(permission);
        } else {
            // Below API 23, permissions are granted at install time, so no rationale is ever
            // needed.
            return false;
        }
    }
}
