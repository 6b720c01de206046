/* Stand-in for the Baidu Mobile Ads SDK (com.baidu): only the members this app calls. Its listener interfaces have no members that the app implements, so the stand-in reports nothing through them. */
package com.baidu.mobads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    private static String appSid;

    public AdView(Context context, String adPlaceId) {
        super(context);
    }

    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }

    public void setListener(AdViewListener listener) {
    }

    public void destroy() {
        removeAllViews();
    }
}
