/*
 * Runs a staged boost animation screen, chaining each stage through listener and Runnable classes
 * that call back into this panel. createView inflates the views, loads an ad into its container,
 * reads used memory and starts the first stage. The stages run in this order: bubbleLayer rises
 * into place, rotorIcon spins while bubbles spawn, bubbleLayer scales away, centerLayer scales in,
 * the circle progress view runs, and the status texts fade in before resultLayer is shown. The
 * finished and ready flags are the shared state and are reset by each createView. The listeners
 * and Runnables reach the package-private views and the handler directly.
 */
package pub.ads;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

import java.util.Random;

import ui.circleanim.AnimatedCircleView;

public class BoostPanel {

    /**
     * Both statics are read once when the class loads, so a later change of screen size is not
     * seen here.
     */
    private static final int screenHeight = DimenUtil.getScreenHeight();
    private static final Context appContext = AppContext.get();

    private View rootView;
    private RelativeLayout clickArea;
    RelativeLayout bubbleLayer;
    ImageView rotorIcon;
    RelativeLayout centerLayer;
    private AnimatedCircleView progressView;
    TextView statusText;
    TextView sizeText;
    private RelativeLayout resultLayer;
    private RelativeLayout adContainer;
    private int usedMemory;
    private Random random = new Random();
    /**
     * Created with no Looper argument, so it posts to the thread that built the panel; create()
     * has to run on a thread that has a Looper.
     */
    Handler handler = new Handler();
    private boolean finished;
    boolean ready;

    private BoostPanel() {
    }

    /**
     * Runs after bubbleLayer has scaled away. It scales centerLayer from 0 to 1 over 500 ms and
     * starts the scan 300 ms in, while the scale is still running.
     */
    final void playIntro() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(500);
        animator.addUpdateListener(new CenterScaleUpdater(this));
        animator.addListener(new CenterScaleListener(this));
        animator.start();
        handler.postDelayed(new StartScanRunnable(this), 300);
    }

    private void moveGaugeUp() {
        // The target Y centres a 69 dp band vertically. The animation starts at screenHeight, just
        // below the visible area, and ends at that target after 500 ms.
        int endY = (screenHeight - DimenUtil.dpToPx(69)) / 2;
        ValueAnimator animator = ValueAnimator.ofInt(screenHeight, endY).setDuration(500);
        animator.addUpdateListener(new GaugeMoveUpdater(this));
        animator.addListener(new GaugeMoveListener(this));
        animator.start();
    }

    private void resetState() {
        ready = false;
        finished = false;
    }

    public static BoostPanel create() {
        return new BoostPanel();
    }

    final void spawnBubble() {
        // Called on every spin frame, so a bubble appears on about one frame in four; once
        // fadeOutIntro sets finished, no new bubbles are added.
        if (!finished && random.nextInt(4) == 0) {
            final ImageView bubble = new ImageView(appContext);
            bubble.setImageResource(R.drawable.k1);
            // Each coordinate falls in [14 dp, 54 dp) of bubbleLayer, and each 7 dp bubble is
            // removed 300 ms after it is added.
            int x = random.nextInt(DimenUtil.dpToPx(40)) + DimenUtil.dpToPx(14);
            int y = random.nextInt(DimenUtil.dpToPx(40)) + DimenUtil.dpToPx(14);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DimenUtil.dpToPx(7), DimenUtil.dpToPx(7));
            lp.leftMargin = x;
            lp.topMargin = y;
            bubbleLayer.addView(bubble, lp);
            handler.postDelayed(new BubbleRemover(this, bubble), 300);
        }
    }

    final void fadeOutIntro() {
        // Setting finished first stops spawnBubble, since the spin keeps sending frames for about
        // 500 ms more.
        finished = true;
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(500);
        animator.addUpdateListener(new ScaleUpdater(this));
        animator.addListener(new FadeOutListener(this));
        animator.start();
    }

    final void startScan() {
        progressView.setListener(new ScanListener2(this));
        progressView.setVisibility(View.VISIBLE);
        progressView.startAnimation();
    }

    final void spinIcon() {
        // Three full turns over 1500 ms with acceleration. The fade-out is posted at 1000 ms, so
        // it overlaps the last third of the spin.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1080.0f).setDuration(1500);
        animator.addUpdateListener(new SpinUpdater(this));
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
        handler.postDelayed(new FadeOutRunnable(this), 1000);
    }

    private void initViews() {
        rootView = View.inflate(appContext, R.layout.ea, null);
        clickArea = (RelativeLayout) rootView.findViewById(R.id.es);
        bubbleLayer = (RelativeLayout) rootView.findViewById(R.id.py);
        rotorIcon = (ImageView) rootView.findViewById(R.id.vx);
        centerLayer = (RelativeLayout) rootView.findViewById(R.id.mq);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) centerLayer.getLayoutParams();
        // The top margin is a third of the screen height that is left after a 60 dp block.
        lp.topMargin = (screenHeight - DimenUtil.dpToPx(60)) / 3;
        centerLayer.setLayoutParams(lp);
        progressView = (AnimatedCircleView) rootView.findViewById(R.id.hj);
        statusText = (TextView) rootView.findViewById(R.id.h5);
        sizeText = (TextView) rootView.findViewById(R.id.h3);
        resultLayer = (RelativeLayout) rootView.findViewById(R.id.vy);
        adContainer = (RelativeLayout) rootView.findViewById(R.id.f1);
    }

    private void loadAd() {
        AdManager2.loadAd(AppContext.get(), EncryptedConstants.BOOST_AD_PLACEMENT, adContainer, new DialogBuilder()
                .setLayoutId(R.layout.a)
                .setCtaButtonId(R.id.df)
                .setChoicesIconId(R.id.da)
                .setIconId(R.id.dc)
                .setCoverImageId(R.id.d_)
                .setSubtitleId(R.id.de)
                .setTitleId(R.id.dd).build(), null);
    }

    private void bindClick() {
        // The listener does nothing, but giving clickArea a click listener makes it clickable, so
        // taps on it are consumed there.
        clickArea.setOnClickListener(new EmptyClickListener(this));
    }

    private void showGauge() {
        moveGaugeUp();
    }

    final void showResult() {
        resultLayer.setVisibility(View.VISIBLE);
    }

    final void fadeInStats() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(500);
        animator.addUpdateListener(new StatsFadeUpdater(this));
        animator.addListener(new StatsFadeListener(this));
        animator.start();
    }

    final void updateStats() {
        statusText.setVisibility(View.VISIBLE);
        sizeText.setVisibility(View.VISIBLE);
        int randomMB;
        // The MB figure is not measured: it is drawn at random from a band chosen by usedMemory,
        // and under 20 only "Optimal" shows and sizeText is hidden. For example, usedMemory 100
        // falls in [60, 3600) and gives 100 + nextInt(100), a value from 100 to 199.
        if (usedMemory < 20) {
            statusText.setText("Optimal");
            sizeText.setVisibility(View.GONE);
            return;
        }
        if (usedMemory >= 20 && usedMemory < 60) {
            randomMB = random.nextInt(50) + 50;
        } else if (usedMemory >= 60 && usedMemory < 3600) {
            randomMB = random.nextInt(100) + 100;
        } else if (usedMemory >= 3600 && usedMemory < 14400) {
            randomMB = random.nextInt(100) + 200;
        } else {
            randomMB = random.nextInt(100) + 300;
        }

        sizeText.setText(randomMB + "MB");
    }

    /**
     * Order matters: initViews must run before loadAd, bindClick and showGauge, which use the
     * views it finds. Each call inflates a new view tree and clears finished and ready.
     */
    public View createView() {
        resetState();
        initViews();
        loadAd();
        bindClick();
        usedMemory = DeviceUtils2.getUsedMemory();
        ScanPrefs.getInstance().markShowTime();
        showGauge();
        return rootView;
    }
}
