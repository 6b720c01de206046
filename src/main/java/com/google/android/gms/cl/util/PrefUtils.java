package com.google.android.gms.cl.util;

import android.content.Context;

/**
 * The cleaning engine's preferences.
 */
public class PrefUtils {

    /**
     * The preferences file name. Renaming it loses every stored value.
     */
    private static final String PREFS_NAME = "clean_prefs";

    /**
     * defValue is returned when the key has never been stored.
     */
    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }
}
