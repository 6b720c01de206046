/* Stand-in for the MoPub SDK (com.mopub): only the members this app calls. */
package com.mopub.common;

import android.content.Context;

public class MoPub {
    private static boolean initialized;

    public static boolean isSdkInitialized() {
        return initialized;
    }

    /**
     * Finishes at once, on the caller's thread; the MoPub SDK initializes asynchronously.
     */
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onInitializationFinished();
        }
    }
}
