/* Stand-in for the Appnext SDK (com.appnext): only the members this app calls. */
package com.appnext.core.callbacks;

public interface OnECPMLoaded {
    void ecpm(com.appnext.core.ECPM ecpm);

    void error(String error);
}
