/* Stand-in for the Appnext SDK (com.appnext): only the members this app calls. */
package com.appnext.appnextsdk.API;

/** A placeholder ad whose texts name its placement. */
public class AppnextAd {
    private final String placementId;
    private final int index;

    AppnextAd(String placementId, int index) {
        this.placementId = placementId;
        this.index = index;
    }

    public float getECPM() {
        return 0f;
    }

    public String getAdTitle() {
        return "Appnext ad " + placementId + " #" + index;
    }

    public String getAdDescription() {
        return "Placeholder ad for " + placementId;
    }

    public String getButtonText() {
        return "Install";
    }

    public String getStoreRating() {
        return "4.0";
    }

    public String getAdPackage() {
        return null;
    }

    public String getImageURL() {
        return null;
    }

    public String getImageURLWide() {
        return null;
    }

    public String getCountry() {
        return null;
    }
}
