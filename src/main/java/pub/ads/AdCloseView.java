/*
 * Wraps an ad's content view in a RelativeLayout and overlays a round close button that can appear
 * after a delay and count down before it works, reading its settings by key from the inherited
 * property store. After setContentView and the listener setters, layout() adds the content, builds
 * the close views and posts a check that waits until the root is on screen, then reveals it
 * (optionally animated) and fires onExpand. The countdown writes the seconds left into the button.
 * When it ends, showCloseButton swaps in click handlers that call onClose and fires onReady.
 */
package pub.ads;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AdCloseView extends PropertyStore {
    /**
     * Root returned by getRootView; it holds the content at child index 0 and the close area at
     * index 1, so the close area draws on top.
     */
    RelativeLayout rootLayout;
    View contentView;
    CloseListener2 closeListener;
    ShowListener showListener;
    ExpandListener expandListener;
    TextView closeButton;
    RelativeLayout closeArea;
    /**
     * Whole seconds already written into the button during the current countdown, so each number
     * is drawn and pulsed once; replaced with an empty list when the countdown finishes.
     */
    ArrayList<Integer> shownSeconds;
    Context context;
    final int closeButtonSizeDp = 14;
    final int closeAreaSizeDp = 14;
    /**
     * Pending task that adds the close area after closeButtonAppearanceDelay, kept so
     * cancelPendingClose can remove it.
     */
    ReaddCloseRunnable closeRunnable;

    public AdCloseView(Context context) {

        shownSeconds = new ArrayList<>();
        this.context = context;
        rootLayout = new RelativeLayout(context);
    }

    /**
     * With closeButtonDelay set, runs a countdown of that many milliseconds ticking every 250 ms,
     * ending in showCloseButton; without it the button becomes active at once. createCloseViews
     * must have run first, since the timer writes into closeButton.
     */
    final void startCloseCountdown() {
        if(hasInt("closeButtonDelay")) {
            new CloseCountdownTimer(this, getInt("closeButtonDelay"), 250).start();
        } else {
            showCloseButton();
        }
    }

    /**
     * Oval vertical gradient with a 6 px white stroke at alpha 230 of 255; the light-to-grey pair
     * marks the inactive button and the grey-to-black pair the active one.
     */
    private void applyCloseBackground(int[] colors) {
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,colors);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setStroke(6, Color.WHITE);
        gradientDrawable.setAlpha(230);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // setBackground exists only from API 16, so older devices fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            closeButton.setBackground(gradientDrawable);
        } else {
            closeButton.setBackgroundDrawable(gradientDrawable);
        }
    }

    /**
     * With rotate set on API 16+, the root is animated in, and RotationAnimatorListener2 makes it
     * visible at the start and calls notifyExpanded at the end; in every other case the root is
     * shown and expand is notified at once.
     */
    private void animateRotation() {
        if(getBoolean("rotate")) {
            if (Build.VERSION.SDK_INT >= 16) {

                ObjectAnimator px;
                if(getBoolean("mraidAd")) {
                    // MRAID ads slide in from the right: translationX starts at the root's full
                    // width and ends at 0 over 800 ms.
                    px = ObjectAnimator.ofFloat(rootLayout, "translationX", new float[]{(float)rootLayout.getWidth(), 0.0F});
                    px.setDuration(800L);
                } else {
                    // Other ads turn about the vertical axis to 360 degrees over 1200 ms.
                    px = ObjectAnimator.ofFloat(rootLayout, "rotationY", new float[]{0x10e,360F});

                    px.setDuration(1200);
                }
                px.setInterpolator(new AccelerateDecelerateInterpolator());

                px.addListener(new RotationAnimatorListener2(this));
                px.start();

            } else {
                rootLayout.setVisibility(View.VISIBLE);
                notifyExpanded();
            }
            } else {
                rootLayout.setVisibility(View.VISIBLE);
                notifyExpanded();
            }

    }

    final void notifyExpanded() {
        if(expandListener!=null){
            expandListener.onExpand();
        }
    }

    /**
     * Gives the button its active look with the text X and replaces the do-nothing click handlers
     * from createCloseViews with ones that call onClose, so taps close the ad only from here on;
     * onReady fires between the two swaps.
     */
    final void showCloseButton() {
        closeButton.setText("X");
        applyCloseBackground(new int[]{0xff444444,0xff000000});
        closeButton.setOnClickListener(null);
        closeArea.setOnClickListener(null);
        closeButton.setOnClickListener(new CloseClickListener8(this));
        if(showListener!=null) {
            showListener.onReady();
        }
        closeArea.setOnClickListener(new OuterCloseClickListener(this));
    }

    /**
     * When getLocalVisibleRect reports no visible area, it reposts itself through
     * ShowCloseDelayedRunnable after ms milliseconds, with no limit on retries; once the root is
     * visible it hands over to animateRotation. The Handler binds to the calling thread's looper.
     */
    void showWhenVisible(int ms) {

        Rect bounds = new Rect();
        rootLayout.getHitRect(bounds);
        if (!rootLayout.getLocalVisibleRect(bounds)) {
            new Handler().postDelayed(new ShowCloseDelayedRunnable(this, ms),ms);
        } else {
            animateRotation();
        }
    }

    /**
     * Scales by display density and truncates; for example 21 dp at density 2.0 gives 42 px.
     */
    private int dpToPx(int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return px;

    }

    /**
     * Builds the button and its tap area from one base length px: 21 dp, cut to 70% for MRAID ads.
     * At density 2.0 that is 42 px, so the button is 84 px square and the area 126 px, or 29, 58
     * and 87 px for MRAID. Until showCloseButton runs, both views carry listeners whose onClick
     * does nothing. contentView must already be set, since its layout params are replaced here.
     */
    private void createCloseViews() {
        closeButton = new TextView(context);
        closeArea = new RelativeLayout(context);

        int px = dpToPx(getCloseButtonSize());

        if(getBoolean("mraidAd")) {
            px = (int) (px * 0.7F);
        }

        closeButton.setTextColor(-1);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(px * 2, px * 2);

        // Pins the button to the parent's top right, with the END rule as well for layouts that
        // use start and end.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        closeButton.setLayoutParams(layoutParams);
        closeButton.setGravity(Gravity.CENTER);
        closeButton.setTypeface(closeButton.getTypeface(), Typeface.BOLD);
        applyCloseBackground(new int[]{0xffcccccc,0xff444444});

        closeButton.setOnClickListener(new IndicatorClickListener(this));

        closeArea.setOnClickListener(new CloseAreaClickListener(this));

        layoutParams = new RelativeLayout.LayoutParams(px * 3, px * 3);

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        int i = 5;

        layoutParams.addRule(RelativeLayout.RIGHT_OF, i);
        closeArea.setLayoutParams(layoutParams);
        closeArea.addView(closeButton);

        // MRAID content fills the root while other content takes its own height; both are inset by
        // px on every side, 42 px at density 2.0.
        layoutParams = getBoolean("mraidAd") ? new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT):
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(px, px, px, px);
        contentView.setLayoutParams(layoutParams);
    }

    /**
     * Call once, after setContentView, because each run adds contentView and closeArea as children
     * again. Padding is 0 when its key is absent. With rotate set, the root starts INVISIBLE until
     * animateRotation shows it.
     */
    public void layout() {
        int paddingY = hasInt("paddingY") ? getInt("paddingY") : 0;
        int paddingX = hasInt("paddingX") ? getInt("paddingX") : 0;
        if(getBoolean("rotate")) {
            rootLayout.setVisibility(View.INVISIBLE);
        }
        rootLayout.setPadding(paddingX, paddingY, paddingX, paddingY);

        // Content goes in at index 0 before the close area is added at index 1.
        rootLayout.addView(contentView, 0);

        // Posted so the visibility check runs after the root has been attached and laid out.
        rootLayout.post(new ShowCloseRunnable(this));

        createCloseViews();
        if(getBoolean("closeButton")) {
            // With closeButton set, the close area appears either after closeButtonAppearanceDelay
            // ms through ReaddCloseRunnable or right away with its countdown started; without
            // closeButton it is never added.
            if(hasInt("closeButtonAppearanceDelay")) {
                closeRunnable = new ReaddCloseRunnable(this);
                rootLayout.postDelayed(closeRunnable, getInt("closeButtonAppearanceDelay"));
            } else {
                startCloseCountdown();
                rootLayout.addView(closeArea, 1);
            }
        }
    }

    public int getCloseButtonSize() {
        return 21;
    }

    /**
     * Divides by densityDpi over the 160 dpi baseline: at 320 dpi, 100 px gives 50 dp. contentView
     * must be set.
     */
    public int pxToDp(int px) {
        return (int) (px / (contentView.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    public void setContentView(View view){

        contentView = view;
    }

    public void setShowListener(ShowListener listener){

        showListener = listener;

    }

    public void setCloseListener(CloseListener2 listener){

        closeListener = listener;

    }

    public void setExpandListener(ExpandListener listener){
        expandListener = listener;
    }

    public View getContentView(){
        return contentView;
    }

    public View getRootView(){
        return rootLayout;
    }

    public View getCloseArea() {
        return  closeArea;
    }

    /**
     * Stops a pending closeButtonAppearanceDelay task, so the close area is not added later.
     */
    public void cancelPendingClose() {
        if (rootLayout!=null) {
            rootLayout.removeCallbacks(closeRunnable);
        }
    }
}
