package com.google.android.gms.cl.data;

import java.util.HashSet;
import java.util.Set;

/**
 * Auto-start apps, split into system and third-party apps.
 */
public class AutoStartApps {

    private final Set<AutoStartApp> systemApps = new HashSet<AutoStartApp>();
    private final Set<AutoStartApp> thirdPartyApps = new HashSet<AutoStartApp>();

    /**
     * Returns the set itself, not a copy, so callers' changes stay in it.
     */
    public Set<AutoStartApp> getSystemApps() {
        return systemApps;
    }

    public Set<AutoStartApp> getThirdPartyApps() {
        return thirdPartyApps;
    }
}
