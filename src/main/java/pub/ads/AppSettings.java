/*
 * Stores two boolean flags in the app's default SharedPreferences under keys taken from
 * ConstantsHolder. Both read as true until they are set to false.
 */
package pub.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppSettings {
    public static final String firstFlagKey = ConstantsHolder.encryptedValue24;
    public static final String secondFlagKey = ConstantsHolder.encryptedValue25;
    
    
    protected static SharedPreferences getPrefs(Context ctx) {
    	return PreferenceManager.getDefaultSharedPreferences(ctx);
    }
    
    public static void setFirstFlag(Context ctx, boolean flag) {
    	// apply() updates the in-memory preferences at once and writes to disk in the background,
    	// so a getter called right after already sees the new value.
    	getPrefs(ctx).edit().putBoolean(firstFlagKey,flag).apply();
    }
    
    public static void setSecondFlag(Context ctx, boolean flag) {
    	getPrefs(ctx).edit().putBoolean(secondFlagKey,flag).apply();
    }
    
    public static boolean getFirstFlag(Context ctx) {
    	return getPrefs(ctx).getBoolean(firstFlagKey, true);
    }
    
    public static boolean getSecondFlag(Context ctx) {
    	return getPrefs(ctx).getBoolean(secondFlagKey, true);
    }
}
