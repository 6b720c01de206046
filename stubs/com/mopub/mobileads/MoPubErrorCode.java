/* Stand-in for the MoPub SDK (com.mopub): only the members this app calls. */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    MISSING_AD_UNIT_ID
}
