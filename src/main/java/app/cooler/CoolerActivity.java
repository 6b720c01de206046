package app.cooler;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import pub.ads.AdManager2;
import pub.ads.AlphaUpdateListener2;
import pub.ads.AnimationEndHideListener;
import pub.ads.AppContext;
import pub.ads.BaseActivity;
import pub.ads.CountdownStartRunnable;
import pub.ads.CountdownStepCallback;
import pub.ads.DialogBuilder;
import pub.ads.DimenUtil;
import pub.ads.EncryptedConstants;
import pub.ads.FadeInEndListener;
import pub.ads.FinishClickListener;
import pub.ads.IconSlideEndListener;
import pub.ads.PrefsUtils;
import pub.ads.ScanCompleteListener;
import pub.ads.ScanResetAnimationListener;
import pub.ads.StartScanClickListener;

import ui.circleanim.AnimatedCircleView;

/**
 * The CPU cooler: shows the temperature, runs the cooling animation, then slides in the result
 * with its tick, a 30 s cooldown countdown and an ad. Within the cooldown of the last run the
 * result is shown at once. The static accessors let the listener classes reach its views.
 */
public class CoolerActivity extends BaseActivity {

    /**
     * A run less than this long ago (the length of the countdown) leaves the CPU cooled; 0 is no
     * run yet.
     */
    private static final long COOLDOWN = 30000L;

    /**
     * This is static, so all instances share it. bindViews resets it to 5.
     */
    private static int countdown = 5;

    /**
     * Read once when the instance is built. slideIcon and slideInResult use it as the travel
     * distance, so a later change of screen size does not change it.
     */
    private final int screenHeight = DimenUtil.getScreenHeight();
    private Handler handler = new Handler();

    private TextView temperatureText;
    private ImageView iconView;
    private RelativeLayout slideLayout;
    private AnimatedCircleView circleView;
    private RelativeLayout resultLayout;
    private TextView statusText;
    private TextView subtitleText;
    private TextView messageText;
    private RelativeLayout adContainer;
    private GifImageView animationView;
    private GifDrawable gifDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpu_cooler);
        bindViews();
        // A float is concatenated, so 312 tenths shows as "31.2°C" and a missing battery status
        // shows "0.0°C".
        temperatureText.setText(readTemperature() + "°C");
        long lastScan = PrefsUtils.getLong(EncryptedConstants.LAST_SCAN_TIME_KEY, 0);
        // A run saved 12000 ms ago gives 12000 < 30000, so the result is shown at once. At 30000
        // ms or more the cooling animation runs again.
        if (lastScan > 0 && System.currentTimeMillis() - lastScan < COOLDOWN) {
            // Cooled already: the result is shown without the cooling animation.
            iconView.setVisibility(View.GONE);
            slideLayout.setVisibility(View.VISIBLE);
            loadAd();
            // Posted on this activity's handler, so CountdownStartRunnable runs 300 ms later on
            // the main thread.
            handler.postDelayed(new CountdownStartRunnable(this), 300);
        } else {
            // The temperature fades in over 500 ms. IconSlideEndListener takes the run on from the
            // end of the fade.
            ObjectAnimator animator = ObjectAnimator.ofFloat(temperatureText, "alpha", 0f, 1f);
            animator.setDuration(500);
            animator.addListener(new IconSlideEndListener(this));
            animator.start();
        }
    }

    /**
     * Must run right after setContentView and before anything else in onCreate: every later step
     * reads these fields.
     */
    private void bindViews() {
        temperatureText = (TextView) findViewById(R.id.cpu_temperature);
        iconView = (ImageView) findViewById(R.id.cpu_icon);
        slideLayout = (RelativeLayout) findViewById(R.id.cpu_panel);
        circleView = (AnimatedCircleView) findViewById(R.id.cpu_circle);
        resultLayout = (RelativeLayout) findViewById(R.id.cpu_result);
        statusText = (TextView) findViewById(R.id.cpu_status);
        subtitleText = (TextView) findViewById(R.id.cpu_subtitle);
        messageText = (TextView) findViewById(R.id.cpu_message);
        adContainer = (RelativeLayout) findViewById(R.id.cpu_ad);
        animationView = (GifImageView) findViewById(R.id.cpu_gift);
        // The cast holds only while the image given to cpu_gift in the layout is a GIF. The field
        // keeps that first drawable.
        gifDrawable = (GifDrawable) animationView.getDrawable();
        countdown = 5;
        animationView.setOnClickListener(new StartScanClickListener(this));
        findViewById(R.id.cpu_back).setOnClickListener(new FinishClickListener(this));
    }

    /**
     * The battery temperature, which the system reports in tenths of a degree Celsius; 0 when no
     * battery status has been sent.
     */
    private float readTemperature() {
        // A null receiver returns the sticky battery intent without registering anything, so
        // nothing has to be unregistered.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Dividing by 10f keeps the tenths: 312 gives 31.2.
        return battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }

    /**
     * Animates SLIDE_PROPERTY from screenHeight to 0 at constant speed over 800 ms.
     * AnimationEndHideListener takes over when it ends.
     */
    private void slideIcon() {
        iconView.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(iconView, EncryptedConstants.SLIDE_PROPERTY, screenHeight, 0);
        animator.setDuration(800);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimationEndHideListener(this));
        animator.start();
    }

    private void bounceIcon() {
        // Three bounces of 800 ms stand for the cooling; the result follows the last one.
        ObjectAnimator animator = ObjectAnimator.ofFloat(iconView, EncryptedConstants.SLIDE_PROPERTY, -DimenUtil.dpToPx(60), 0);
        animator.setDuration(800);
        // A repeat count of 2 means three plays: 3 × 800 = 2400 ms before ScanCompleteListener
        // sees the end.
        animator.setRepeatCount(2);
        animator.setInterpolator(new BounceInterpolator());
        animator.addListener(new ScanCompleteListener(this));
        animator.start();
    }

    /**
     * The icon is hidden before the panel shows, so the two are never visible together.
     */
    private void slideInResult() {
        iconView.setVisibility(View.GONE);
        slideLayout.setVisibility(View.VISIBLE);
        // The panel comes down from one screen height above over 800 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(slideLayout, EncryptedConstants.SLIDE_PROPERTY, -screenHeight, 0);
        animator.setDuration(800);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new ScanResetAnimationListener(this));
        animator.start();
    }

    private void fadeInResult() {
        // Runs from 0 to 1 over 1000 ms, and AlphaUpdateListener2 receives each step.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(1000);
        animator.addUpdateListener(new AlphaUpdateListener2(this));
        animator.addListener(new FadeInEndListener(this, null));
        // The listener is set first: the circle reports its start as soon as it begins.
        circleView.setListener(new CountdownStepCallback(this, animator));
        // The fade animator goes to the callback and is not started here.
        circleView.startAnimation();
    }

    /**
     * Passes the application context, not this activity. The builder maps the ad's title,
     * subtitle, icon, cover, choices icon and button to views of layout a.
     */
    private void loadAd() {
        AdManager2.loadAd(AppContext.get(), EncryptedConstants.COOLER_AD_PLACEMENT, adContainer,
                new DialogBuilder()
                        .setLayoutId(R.layout.a)
                        .setCtaButtonId(R.id.df)
                        .setChoicesIconId(R.id.da)
                        .setIconId(R.id.dc)
                        .setCoverImageId(R.id.d_)
                        .setSubtitleId(R.id.de)
                        .setTitleId(R.id.dd)
                        .build(), null);
    }

    /**
     * Level 0 hides the gift and stops its drawable. Levels 1 to 5 swap the image, and any other
     * value does nothing.
     */
    private void setLevel(int level) {
        switch (level) {
            case 0:
                animationView.setVisibility(View.GONE);
                gifDrawable.stop();
                break;
            case 1:
                animationView.setImageResource(R.drawable.im);
                break;
            case 2:
                animationView.setImageResource(R.drawable.in);
                break;
            case 3:
                animationView.setImageResource(R.drawable.io);
                break;
            case 4:
                animationView.setImageResource(R.drawable.ip);
                break;
            case 5:
                animationView.setImageResource(R.drawable.iq);
                break;
            default:
                break;
        }
    }

    /**
     * Each accessor returns null until bindViews has run in onCreate.
     */
    public static TextView getTemperatureText(CoolerActivity activity) {
        return activity.temperatureText;
    }

    public static RelativeLayout getResultLayout(CoolerActivity activity) {
        return activity.resultLayout;
    }

    public static TextView getStatusText(CoolerActivity activity) {
        return activity.statusText;
    }

    public static TextView getSubtitleText(CoolerActivity activity) {
        return activity.subtitleText;
    }

    public static TextView getMessageText(CoolerActivity activity) {
        return activity.messageText;
    }

    public static GifImageView getAnimationView(CoolerActivity activity) {
        return activity.animationView;
    }

    public static void applyLevel(CoolerActivity activity, int level) {
        activity.setLevel(level);
    }

    /**
     * This value is shared by all instances, so a second cooler screen also resets the count of
     * the first.
     */
    public static int getCountdown() {
        return countdown;
    }

    /**
     * Post-decrement returns the value before the decrease.
     */
    public static int nextCountdown() {
        // Starting from 5, calls return 5, 4, 3, 2, 1, 0 and then negatives. Nothing here stops
        // the count at zero.
        return countdown--;
    }

    public static void startLoadAd(CoolerActivity activity) {
        activity.loadAd();
    }

    /**
     * These start animators and touch views, so they must be called on the main thread.
     */
    public static void startIconSlide(CoolerActivity activity) {
        activity.slideIcon();
    }

    public static void startBounceAnimation(CoolerActivity activity) {
        activity.bounceIcon();
    }

    public static void startSlideIn(CoolerActivity activity) {
        activity.slideInResult();
    }

    public static void startFadeIn(CoolerActivity activity) {
        activity.fadeInResult();
    }
}
