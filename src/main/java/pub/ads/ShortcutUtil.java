/*
 * Adds, removes and checks for a home-screen shortcut that opens BoostActivity. Add and remove are
 * broadcasts carrying the same name and the lazily cached launch intent. hasShortcut instead
 * queries the launcher's favorites provider for a row with that title and intent, finding the
 * provider authority through LauncherUtil. Static fields, including the application context, are
 * fixed when the class loads.
 */
package pub.ads;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.greenapp.auto.optimizer.onetap.R;

import boost.shortcut.BoostActivity;

public class ShortcutUtil {

    public static Intent homeIntent;
    public static final String installAction = EncryptedConstants.ACTION_INSTALL_SHORTCUT;
    public static final String uninstallAction = EncryptedConstants.ACTION_UNINSTALL_SHORTCUT;
    public static final String shortcutName = EncryptedConstants.SHORTCUT_NAME;
    public static final Context appContext = AppContext.get();

    public static Intent getHomeIntent() {
        // Built once and reused, so the shortcut intent stays the same across add, remove and the
        // favorites query.
        if (homeIntent == null) {
            homeIntent = new Intent("android.intent.action.MAIN");
            homeIntent.setClassName(appContext, BoostActivity.class.getName());
            homeIntent.setFlags(98304);
        }
        return homeIntent;
    }

    private static Uri getFavoritesUri(Context context) {
        StringBuilder sb = new StringBuilder();
        // Tries the standard launcher permission first, then the current home app's own
        // READ_SETTINGS permission. If both come back empty, a default authority is picked by SDK
        // level; for example, API 21 gives com.android.launcher3.settings.
        String authority = LauncherUtil.getAuthority(appContext);
        if (authority == null || authority.trim().equals("")) {
            String homePackage = LauncherUtil.getHomePackage(appContext);
            authority = LauncherUtil.findAuthority(appContext, homePackage + ".permission.READ_SETTINGS");
        }

        sb.append("content://");
        if (TextUtils.isEmpty(authority)) {
            if (Build.VERSION.SDK_INT < 8) {
                sb.append("com.android.launcher.settings");
            } else if (Build.VERSION.SDK_INT < 19) {
                sb.append("com.android.launcher2.settings");
            } else {
                sb.append("com.android.launcher3.settings");
            }
        } else {
            sb.append(authority);
        }

        sb.append("/favorites?notify=true");
        return Uri.parse(sb.toString());
    }

    public static void addShortcut() {
        Intent intent = new Intent(installAction);
        Intent.ShortcutIconResource resource = Intent.ShortcutIconResource.fromContext(appContext, R.drawable.k0);
        intent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", resource);
        intent.putExtra("android.intent.extra.shortcut.INTENT", getHomeIntent());
        intent.putExtra(EncryptedConstants.EXTRA_SHORTCUT_FLAG, false);
        intent.putExtra("android.intent.extra.shortcut.NAME", shortcutName);
        appContext.sendBroadcast(intent);
    }

    public static boolean hasShortcut() {
        boolean found = false;
        try {
            // Matches on title and on the intent's toUri(0) string, so the stored row must hold
            // the intent in that same form; one or more matching rows means found.
            Cursor cursor = appContext.getContentResolver().query(getFavoritesUri(appContext), new String[]{"title", "intent"}, "title=?  and intent=?", new String[]{shortcutName, getHomeIntent().toUri(0)}, null);
            if (cursor != null && cursor.getCount() > 0) {
                found = true;
            }
            if (cursor == null) return found;

            if (!cursor.isClosed()) cursor.close();

        } catch (Exception e) {
            // Any exception from the query, including one from building the URI, reports false.
            e.printStackTrace();
            return false;
        }

        return found;
    }

    public static void removeShortcut() {
        // Carries the same name and intent extras as addShortcut, so the removal describes the
        // same shortcut.
        Intent intent = new Intent(uninstallAction);
        intent.putExtra("android.intent.extra.shortcut.NAME", shortcutName);
        intent.putExtra(EncryptedConstants.EXTRA_SHORTCUT_FLAG, false);
        intent.putExtra("android.intent.extra.shortcut.INTENT", getHomeIntent());
        AppContext.get().sendBroadcast(intent);
    }
}
