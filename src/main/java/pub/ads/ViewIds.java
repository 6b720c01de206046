package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * Each name stands for the app's R id it is assigned; when a layout id is renamed, only the
 * right-hand side changes.
 */
public class ViewIds {
    // views of a MediaPanel row
    public static final int itemIcon = R.id.picker_icon;
    public static final int itemTitle = R.id.picker_title;
    public static final int itemCheck = R.id.picker_check;
    // ConfirmDialog's buttons
    public static final int cancelButton = R.id.confirm_off_cancel;
    public static final int confirmButton = R.id.confirm_off_ok;

    // views of the ad splash and of its native ad
    public static final int lottieViewId = R.id.splash_lottie;
    public static final int progressTextId = R.id.splash_progress_text;
    public static final int hintViewId = R.id.splash_hint;
    public static final int containerId = R.id.splash_ad_container;
    /**
     * splash_skip belongs to the splash itself; skipViewId below is the native ad's own skip.
     */
    public static final int skipId = R.id.splash_skip;
    public static final int logoId = R.id.splash_logo;
    public static final int progressBarId = R.id.splash_progress_bar;
    public static final int messageId = R.id.splash_message;
    public static final int titleViewId = R.id.splash_ad_title;
    public static final int iconViewId = R.id.splash_ad_icon;
    public static final int descViewId = R.id.splash_ad_desc;
    public static final int mediaViewId = R.id.splash_ad_media;
    public static final int ctaViewId = R.id.splash_ad_cta;
    public static final int closeViewId = R.id.splash_ad_close;
    public static final int adChoicesViewId = R.id.splash_ad_choices;
    public static final int extraViewId = R.id.splash_ad_extra;
    public static final int skipViewId = R.id.splash_ad_skip;
}
