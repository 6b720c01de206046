/*
 * Full-screen splash that either waits on a splash ad or goes straight to its main layout. When
 * splash is enabled it starts an ad load and posts a DismissRunnable2 after 1500 ms; otherwise
 * showContent runs at once. showContent builds the layout a single time. It starts a Lottie
 * animation, a text animator and a progress bar, loads a 300x250 native banner into
 * containerLayout, bumps a stored count and posts a FinishRunnable after the configured delay.
 */
package com.vi.dam;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.set.ProgressBarView;

import pub.ads.AdManager;
import pub.ads.AdContainer;
import pub.ads.AdRequestBuilder;
import pub.ads.BannerViewBuilder;
import pub.ads.StyleIdHolder;
import pub.ads.ViewIds;
import pub.ads.LayoutIds;
import pub.ads.DismissRunnable2;
import pub.ads.CallbackAdapterA;
import pub.ads.FinishRunnable;
import pub.ads.VisibleTask;
import pub.ads.CloseClickListener5;
import pub.ads.TextAnimatorListener;
import pub.ads.AnimatorEndListener;
import pub.ads.CallbackAdapterB;
import pub.ads.ConfigKeys;
import pub.ads.AppState;
import pub.ads.SettingsStore;
import pub.ads.EventLogger;
import pub.ads.AppContextHolder;
import pub.ads.AppUtils;
import pub.ads.PermissionUtils;

public class SplashActivity extends Activity {

    private LottieAnimationView loadingAnimation;
    private TextView progressText, hintView;
    private RelativeLayout containerLayout;
    private ProgressBarView progressBar;
    private ImageView logoView;
    private RelativeLayout skipLayout;
    private Handler handler = new Handler();
    private boolean splashReady;
    private boolean adLoaded;
    private TextView messageView;
    private boolean initialized;
    private boolean countdownFinished;

    /**
     * These static accessors let classes that are handed this activity read or set its private
     * flags and views; each setter returns the value it stored.
     */
    public static boolean isAdLoaded(SplashActivity activity) {
        return activity.adLoaded;
    }

    public static boolean setAdLoaded(SplashActivity activity, boolean loaded) {
        activity.adLoaded = loaded;
        return loaded;
    }

    public static boolean isSplashReady(SplashActivity activity) {
        return activity.splashReady;
    }

    public static boolean setSplashReady(SplashActivity activity, boolean ready) {
        activity.splashReady = ready;
        return ready;
    }

    public static boolean setCountdownFinished(SplashActivity activity, boolean finished) {
        activity.countdownFinished = finished;
        return finished;
    }

    public static void showContent(SplashActivity activity) {
        activity.showContent();
    }

    public static TextView getProgressText(SplashActivity activity) {
        return activity.progressText;
    }

    public static ImageView getLogoView(SplashActivity activity) {
        return activity.logoView;
    }

    public static TextView getHintView(SplashActivity activity) {
        return activity.hintView;
    }

    public static RelativeLayout getContainerLayout(SplashActivity activity) {
        return activity.containerLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#b3000000"));

        // A null AppState.current counts as splash disabled, so the main layout appears without
        // waiting for an ad.
        if (AppState.current != null && AppState.current.isSplashEnabled()) {
            loadSplashAd();
            // This 1500 ms post is queued whether or not the ad has loaded by then.
            handler.postDelayed(new DismissRunnable2(this), 1500);
        } else {
            showContent();
        }
    }

    /**
     * 加载闪屏广告
     */
    private void loadSplashAd() {
        String splashUnitId = ConfigKeys.splashUnitId;
        AdManager.getInstance((Context) this).loadAd(this, buildRequest(splashUnitId), new CallbackAdapterA(this));
    }

    private static AdContainer buildRequest(String splashUnitId) {
        return new AdRequestBuilder(AppContextHolder.getContext(), splashUnitId).build();
    }

    /**
     * 显示主要内容
     */
    private void showContent() {
        // The initialized flag turns every call after the first into a no-op, so the layout,
        // animations, ad load and count increment happen once per activity.
        if (!initialized) {
            initialized = true;
            setContentView(LayoutIds.activityLayout);
            // initViews must run before startProgress and loadMainAd, because those use
            // progressBar, skipLayout and containerLayout, which are only looked up there.
            initViews();
            startProgress();
            AdManager adManager = AdManager.getInstance(AppContextHolder.getContext());
            if (adManager.isEnabled(ConfigKeys.bannerUnitId)) {
                EventLogger.logEvent(ConfigKeys.splashEventKey, "1");
            } else {
                EventLogger.logEvent(ConfigKeys.splashEventKey, "0");
            }
            loadMainAd();
            // This is a read-modify-write of the stored count, giving one increment per shown
            // splash.
            int count = SettingsStore.getInstance().getCount();
            SettingsStore.getInstance().setCount(count + 1);
            SettingsStore.getInstance().markCheckTime();
            // The delay is in seconds and falls back to 8 when AppState.current is null; 8 becomes
            // 8 * 1000 = 8000 ms before FinishRunnable runs.
            int delay = AppState.current != null ? AppState.current.getSplashDelay() : 8;
            handler.postDelayed(new FinishRunnable(this), delay * 1000);
        }
    }

    /**
     * 加载主要内容的广告
     */
    private void loadMainAd() {
        AdManager.getInstance((Context) this).loadAd(this, buildBannerRequest(ConfigKeys.bannerUnitId), new CallbackAdapterB(this));
    }


    AdContainer buildBannerRequest(String unitId) {
        // The request renders into containerLayout at 300 by 250 using the native ad layout, with
        // each ad asset mapped to a view id in that layout. containerLayout is null until
        // initViews has run.
        return new AdRequestBuilder(this, unitId).setSize(300, 250).setContainer(containerLayout)
                .setBannerView(new BannerViewBuilder(this)
                        .setLayout(LayoutIds.nativeAdLayout)
                        .setTitleView(ViewIds.titleViewId)
                        .setIconView(ViewIds.iconViewId)
                        .setDescView(ViewIds.descViewId)
                        .setMediaView(ViewIds.mediaViewId)
                        .setCtaView(ViewIds.ctaViewId)
                        .setCloseView(ViewIds.closeViewId)
                        .setAdChoicesView(ViewIds.adChoicesViewId)
                        .setExtraView(ViewIds.extraViewId)
                        .setSkipView(ViewIds.skipViewId)
                        .build()).build();
    }

    /**
     * 设置动画
     */
    private void startProgressAnimation() {
        // Counts from 0 to 100 over 4000 ms, the same duration given to the progress bar in
        // startProgress.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100).setDuration(4 * 1000);
        animator.addUpdateListener(new TextAnimatorListener(this));
        animator.addListener(new AnimatorEndListener(this));
        animator.start();
    }

    /**
     * 设置视图状态
     */
    private void initViews() {
        loadingAnimation = (LottieAnimationView) findViewById(ViewIds.lottieViewId);
        loadingAnimation.setAnimation(ConfigKeys.animationFile);
        loadingAnimation.loop(false);
        loadingAnimation.setImageAssetsFolder(ConfigKeys.imageAssetsFolder);
        loadingAnimation.playAnimation();
        progressText = (TextView) findViewById(ViewIds.progressTextId);
        hintView = (TextView) findViewById(ViewIds.hintViewId);
        startProgressAnimation();
        containerLayout = (RelativeLayout) findViewById(ViewIds.containerId);
        skipLayout = (RelativeLayout) findViewById(ViewIds.skipId);
        logoView = (ImageView) findViewById(ViewIds.logoId);
        // The logo starts as GONE and takes no space; this class never makes it visible again.
        logoView.setVisibility(View.GONE);
        progressBar = (ProgressBarView) findViewById(ViewIds.progressBarId);
        messageView = (TextView) findViewById(ViewIds.messageId);
        // The layout's own text is kept when AppState.splashMessage is null or empty.
        if (!TextUtils.isEmpty(AppState.splashMessage)) {
            messageView.setText(AppState.splashMessage);
        }
        // INVISIBLE keeps the message's space in the layout; with a null AppState.current the
        // message stays visible.
        if (AppState.current != null && !AppState.current.isMessageShown()) {
            messageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 开始进度条动画
     */
    private void startProgress() {
        progressBar.setCallBack(new VisibleTask(this));
        // The arguments are a start value of 0, a drawable built from StyleIdHolder.styleId, 10 dp
        // converted to pixels, and a 4000 ms duration.
        progressBar.setup(0, PermissionUtils.createDrawable(AppContextHolder.getContext(), StyleIdHolder.styleId), AppUtils.dpToPx(10.0F), 4 * 1000);
        progressBar.start();
        skipLayout.setOnClickListener(new CloseClickListener5(this));
    }
}
