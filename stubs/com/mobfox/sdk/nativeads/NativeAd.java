/* Stand-in for the MobFox SDK (com.mobfox.sdk): only the members this app calls. Its listener interfaces have no members that the app implements, so the stand-in reports nothing through them. */
package com.mobfox.sdk.nativeads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final List<TextItem> texts = new ArrayList<>();
    private final List<ImageItem> images = new ArrayList<>();

    public List<TextItem> getTexts() {
        return texts;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public void fireTrackers(Context context) {
    }
}
