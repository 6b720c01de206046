/*
 * Gathers the generated R view ids of the native ad layout (close button, container, headline,
 * icon, text, call to action, media and options view) as constants.
 */
package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

public final class AdResourceIds {
    public static final int closeButtonId;
    public static final int adContainerId;
    public static final int titleId;
    public static final int iconId;
    public static final int bodyId;
    public static final int ctaButtonId;
    public static final int mediaId;
    public static final int adChoicesId;

    static {
        closeButtonId = R.id.ad_close_button1;
        adContainerId = R.id.ad_container;
        titleId = R.id.ad_head_line;
        iconId = R.id.ad_icon;
        bodyId = R.id.ad_text;
        ctaButtonId = R.id.ad_call_to_action;
        mediaId = R.id.ad_media;
        adChoicesId = R.id.ad_options_view;
    }
}
