/* Stand-in for the MoPub SDK (com.mopub): only the members this app calls. */
package com.mopub.nativeads;

public enum NativeErrorCode {
    UNSPECIFIED
}
