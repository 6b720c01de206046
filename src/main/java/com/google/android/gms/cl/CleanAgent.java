package com.google.android.gms.cl;

import android.content.Context;

import com.google.android.gms.cl.data.CleanConfig;

import pub.ads.AppContext;

/**
 * Entry point of the cleaning engine: the app context and the engine's settings.
 */
public class CleanAgent {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final CleanAgent INSTANCE = new CleanAgent();

    private final CleanConfig cleanConfig = new CleanConfig();

    public static CleanAgent getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        // The context comes from AppContext on each call and is not stored here.
        return AppContext.get();
    }

    public CleanConfig getCleanConfig() {
        return cleanConfig;
    }
}
