/*
 * Turns an ad type string into a concrete ad object and tags it with a shared type name. The two
 * video kinds also get a failure listener that holds the new ad.
 */
package pub.ads;

import org.json.JSONObject;

public class AdFactory {
    public AdBase create(String adType, String adUnit, JSONObject config, JSONObject options) {
        AdBase ad = null;
        // A null adType makes the string switch throw NullPointerException. Any unmatched type
        // falls through and returns null, so callers must check the result. All three tag types
        // become HtmlAd tagged "html".
        switch (adType) {
            case "html":
            case "jsTag":
            case "mraidTag":
                ad = new HtmlAd(this, adUnit, config, options);
                ad.setType("html");
                break;
            case "video":
                ad = new InterstitialAd2(this, adUnit, config, options);
                ad.failureListener = new BackShowListener((InterstitialAd2) ad);
                ad.setType("video");
                break;
            case "videoVast":
                ad = new VastVideoAd(this, adUnit, config, options);
                ad.failureListener = new VastFailureListener((VastVideoAd) ad);
                ad.setType("video");
                break;
            case "banner":
                ad = new BannerAd(this, adUnit, config, options);
                ad.setType("banner");
        }

        return ad;
    }
}
