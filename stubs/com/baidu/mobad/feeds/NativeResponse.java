/* Stand-in for the Baidu Mobile Ads SDK (com.baidu): only the members this app calls. Its listener interfaces have no members that the app implements, so the stand-in reports nothing through them. */
package com.baidu.mobad.feeds;

import android.view.View;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    boolean isDownloadApp();

    void handleClick(View view);

    void recordImpression(View view);
}
