/* Stand-in for the Appnext SDK (com.appnext): only the members this app calls. */
package com.appnext.core;

public class ECPM {
    private final float ecpm;

    public ECPM(float ecpm) {
        this.ecpm = ecpm;
    }

    public float getEcpm() {
        return ecpm;
    }
}
