/*
 * Plays an intro animation on three panels and a corner image, then fades in a start button.
 * SplashStartRunnable begins the sequence 500 ms after creation. The steps pass control through
 * listener classes that get the activity and reach its views through the static getters and run*
 * wrappers. Each panel animation starts four ValueAnimators with the same duration: two int ranges
 * ending at margins, an alpha from 1 to 0, and an int from startOffset to 0 applied to the panel's
 * layout params. runOpenAction ends the screen by launching an intent action, showing a floating
 * window and finishing, on KitKat or newer.
 */
package app.splash;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.greenapp.auto.optimizer.onetap.R;

import pub.ads.BaseActivity;
import pub.ads.EncryptedConstants;
import pub.ads.SplashStartRunnable;
import pub.ads.ThumbXUpdateListener;
import pub.ads.ThumbYUpdateListener;
import pub.ads.ThumbHideEndListener;
import pub.ads.ThumbAlphaUpdateListener;
import pub.ads.ThumbWidthUpdateListener;
import pub.ads.ThumbXOffsetUpdateListener;
import pub.ads.ThumbYOffsetUpdateListener;
import pub.ads.ThumbShowEndListener;
import pub.ads.ThumbAlphaUpdateListener2;
import pub.ads.ThumbWidthUpdateListener2;
import pub.ads.OnClickToggleListener;
import pub.ads.ScaleUpdateListener2;
import pub.ads.AlphaUpdateListener4;
import pub.ads.ScaleUpdateListener22;
import pub.ads.ThumbHideEndListener2;
import pub.ads.ThumbXUpdateListener2;
import pub.ads.ThumbYUpdateListener2;
import pub.ads.ThumbShowEndListener2;
import pub.ads.ThumbAlphaUpdateListener3;
import pub.ads.ThumbWidthUpdateListener3;
import pub.ads.OverlayManager;
import pub.ads.FloatingWindow;
import pub.ads.DimenUtil;

public class SplashActivity extends BaseActivity {

    private RelativeLayout rootLayout;
    private LinearLayout panelLeft, panelRight, panelTop;
    private ImageView iconLeft, iconRight, cornerImage;

    /**
     * The three dimensions are computed when the activity object is built, before onCreate.
     * startMargin is 26 dp and targetMargin 115 dp. startOffset is the screen width minus 132 dp:
     * a 1080 px wide screen at density 3 gives 1080 - 396 = 684 px.
     */
    private int startMargin = DimenUtil.dpToPx(26);
    private int targetMargin = DimenUtil.dpToPx(115);
    private int startOffset = DimenUtil.getScreenWidth() - DimenUtil.dpToPx(132);

    /**
     * Created while the activity is being constructed, which happens on the main thread, so posted
     * runnables run on the UI thread.
     */
    private Handler handler = new Handler();

    private Button startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ck);

        bindViews();
        bindClickListeners();

        // Waits 500 ms after the layout is set before the animation chain begins.
        handler.postDelayed(new pub.ads.SplashStartRunnable(this), 500);
    }

    private void bindViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.qr);
        panelLeft = (LinearLayout) findViewById(R.id.qs);
        panelRight = (LinearLayout) findViewById(R.id.qu);
        panelTop = (LinearLayout) findViewById(R.id.qw);
        iconLeft = (ImageView) findViewById(R.id.qt);
        iconRight = (ImageView) findViewById(R.id.qv);
        cornerImage = (ImageView) findViewById(R.id.qx);
        startButton = (Button) findViewById(R.id.qy);
    }

    private void bindClickListeners() {
        // The listener gets the activity so it can reach the button and run* wrappers through the
        // static methods.
        startButton.setOnClickListener(new pub.ads.OnClickToggleListener(this));

    }


    /**
     * Static getters and run* wrappers let the listener classes reach private views and trigger
     * the private animation methods.
     */
    public static RelativeLayout getRootLayout(SplashActivity activity) {
        return activity.rootLayout;
    }

    public static void runLeftAnimation(SplashActivity activity) {
        activity.animatePanelLeft();
    }

    public static void runRightPanelAnimation(SplashActivity activity) {
        activity.animatePanelRight();
    }

    public static void runPulseIn(SplashActivity activity) {
        activity.animatePulseIn();
    }

    public static LinearLayout getPanelRight(SplashActivity activity) {
        return activity.panelRight;
    }

    public static void runPulseOut(SplashActivity activity) {
        activity.animatePulseOut();
    }

    public static void runTopPanelAnimation(SplashActivity activity) {
        activity.animateTopPanel();
    }

    public static Button getStartButton(SplashActivity activity) {
        return activity.startButton;
    }


    public static ImageView getCornerImage(SplashActivity activity) {
        return activity.cornerImage;
    }

    public static LinearLayout getPanelLeft(SplashActivity activity) {
        return activity.panelLeft;
    }

    public static LinearLayout getPanelTop(SplashActivity activity) {
        return activity.panelTop;
    }

    public static ImageView getIconLeft(SplashActivity activity) {
        return activity.iconLeft;
    }

    public static ImageView getIconRight(SplashActivity activity) {
        return activity.iconRight;
    }

    /**
     * Animates the top panel over 400 ms. The first value goes from 26 dp to 82 dp, the second
     * from 247 dp down to 115 dp, and the last from startOffset to 0 on the panel's own layout
     * params.
     */
    private void animateTopPanel() {
        int offsetAmount = DimenUtil.dpToPx(56);
        int newMargin = startMargin + offsetAmount;
        int targetTranslationY = DimenUtil.dpToPx(247);

        RelativeLayout.LayoutParams layoutParams;

        ValueAnimator marginStartAnim = ValueAnimator.ofInt(startMargin, newMargin).setDuration(400);
        marginStartAnim.addUpdateListener(new ThumbXOffsetUpdateListener(this));

        ValueAnimator translationYAnim = ValueAnimator.ofInt(targetTranslationY, targetMargin).setDuration(400);
        translationYAnim.addUpdateListener(new ThumbYOffsetUpdateListener(this));
        // Only the Y animator has an end listener. All four animators share one duration, so it
        // fires when the whole group is about done.
        translationYAnim.addListener(new ThumbShowEndListener(this));

        ValueAnimator alphaAnim = ValueAnimator.ofFloat(1f, 0f).setDuration(400);
        alphaAnim.addUpdateListener(new ThumbAlphaUpdateListener2(this));

        // Fetched once and handed to the listener, which changes these params on each frame
        // instead of looking them up again.
        layoutParams = (RelativeLayout.LayoutParams) panelTop.getLayoutParams();
        ValueAnimator marginEndAnim = ValueAnimator.ofInt(startOffset, 0).setDuration(400);
        marginEndAnim.addUpdateListener(new ThumbWidthUpdateListener2(this, layoutParams));

        marginStartAnim.start();
        translationYAnim.start();
        alphaAnim.start();
        marginEndAnim.start();
    }

    /**
     * The slowest panel, at 800 ms. Its second value starts at 159 dp, 44 dp below the right
     * panel's 203 dp and 88 dp below the top panel's 247 dp, and all three end at 115 dp.
     */
    private void animatePanelLeft() {
        int newMargin = startMargin;
        int targetTranslationY = DimenUtil.dpToPx(159);

        RelativeLayout.LayoutParams layoutParams;

        // newMargin equals startMargin, so this animator holds a constant value but still sends
        // updates for 800 ms.
        ValueAnimator marginStartAnim = ValueAnimator.ofInt(startMargin, newMargin).setDuration(800);
        marginStartAnim.addUpdateListener(new ThumbXUpdateListener2(this));

        ValueAnimator translationYAnim = ValueAnimator.ofInt(targetTranslationY, targetMargin).setDuration(800);
        translationYAnim.addUpdateListener(new ThumbYUpdateListener2(this));
        translationYAnim.addListener(new ThumbShowEndListener2(this));

        ValueAnimator alphaAnim = ValueAnimator.ofFloat(1f, 0f).setDuration(800);
        alphaAnim.addUpdateListener(new ThumbAlphaUpdateListener3(this));

        layoutParams = (RelativeLayout.LayoutParams) panelLeft.getLayoutParams();
        ValueAnimator marginEndAnim = ValueAnimator.ofInt(startOffset, 0).setDuration(800);
        marginEndAnim.addUpdateListener(new ThumbWidthUpdateListener3(this, layoutParams));

        marginStartAnim.start();
        translationYAnim.start();
        alphaAnim.start();
        marginEndAnim.start();
    }

    /**
     * The middle panel, at 600 ms. Its first value goes from 26 dp to 54 dp, and its end listener
     * is ThumbHideEndListener rather than a show listener.
     */
    private void animatePanelRight() {
        int offsetAmount = DimenUtil.dpToPx(28);
        int newMargin = startMargin + offsetAmount;
        int targetTranslationY = DimenUtil.dpToPx(203);

        RelativeLayout.LayoutParams layoutParams;

        ValueAnimator marginStartAnim = ValueAnimator.ofInt(startMargin, newMargin).setDuration(600);
        marginStartAnim.addUpdateListener(new ThumbXUpdateListener(this));

        ValueAnimator translationYAnim = ValueAnimator.ofInt(targetTranslationY, targetMargin).setDuration(600);
        translationYAnim.addUpdateListener(new ThumbYUpdateListener(this));
        translationYAnim.addListener(new ThumbHideEndListener(this));

        ValueAnimator alphaAnim = ValueAnimator.ofFloat(1f, 0f).setDuration(600);
        alphaAnim.addUpdateListener(new ThumbAlphaUpdateListener(this));

        layoutParams = (RelativeLayout.LayoutParams) panelRight.getLayoutParams();
        ValueAnimator marginEndAnim = ValueAnimator.ofInt(startOffset, 0).setDuration(600);
        marginEndAnim.addUpdateListener(new ThumbWidthUpdateListener(this, layoutParams));

        marginStartAnim.start();
        translationYAnim.start();
        alphaAnim.start();
        marginEndAnim.start();
    }

    private void animatePulseIn() {
        // Scales from 1.0 to 1.1 over 500 ms, and its end listener is attached before start.
        ValueAnimator pulseInAnim = ValueAnimator.ofFloat(1.0f, 1.1f).setDuration(500);
        pulseInAnim.addUpdateListener(new ScaleUpdateListener22(this));
        pulseInAnim.addListener(new ThumbHideEndListener2(this));
        pulseInAnim.start();
    }

    private void animatePulseOut() {
        // Scales back from 1.1 to 1.0 over 800 ms. No listener is attached, so nothing follows
        // from this method.
        ValueAnimator pulseOutAnim = ValueAnimator.ofFloat(1.1f, 1.0f).setDuration(800);
        pulseOutAnim.addUpdateListener(new ScaleUpdateListener2(this));
        pulseOutAnim.start();
    }

    private void openActionAndFinish() {
        // KITKAT is API level 19. On older devices the method does nothing, and the splash screen
        // stays open.
        boolean hasValidSdk = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        if (hasValidSdk) {
            Intent intent = new Intent();
            intent.setAction(EncryptedConstants.openAction);
            // NEW_TASK puts the target activity in its own task when the intent is launched.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            FloatingWindow.getInstance().show();
            OverlayManager.getInstance().stop();
            // Runs last, after the intent is sent, the floating window is shown and the overlay
            // manager is stopped.
            finish();
        }
    }
    private void fadeInButton() {
        ValueAnimator fadeAnim = ValueAnimator.ofFloat(0f, 1f).setDuration(800);
        fadeAnim.addUpdateListener(new AlphaUpdateListener4(this));
        // The button is made visible before the fade so the alpha change from 0 to 1 over 800 ms
        // can be seen.
        startButton.setVisibility(View.VISIBLE);
        fadeAnim.start();
    }


    public static void runFadeIn(SplashActivity activity) {
        activity.fadeInButton();
    }


    public static void runOpenAction(SplashActivity activity) {
        activity.openActionAndFinish();
    }
}
