/* Stand-in for the MoPub SDK (com.mopub): only the members this app calls. */
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
