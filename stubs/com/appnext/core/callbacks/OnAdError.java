/* Stand-in for the Appnext SDK (com.appnext): only the members this app calls. */
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
