/* Stand-in for the AppLovin SDK (com.applovin): only the members this app calls. */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static boolean initialized;

    public static void initializeSdk(Context context) {
        initialized = true;
    }

    /** Stand-in's own check: ads load only after initializeSdk. */
    public static boolean isInitialized() {
        return initialized;
    }
}
