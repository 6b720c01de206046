/*
 * Drives a scan-and-clean screen. It loads up to 50 app entries, gives each a random size, and
 * steps through them on delayed handler messages that update a percentage, a progress bar and a
 * running total. It then flips a card to show the result and later slides selected rows off screen
 * one per tick. Views are bound before listeners are attached and data is loaded, because both
 * later steps use the bound views and adapter. The static accessors and trigger methods let the
 * listener, timer and runnable classes in pub.ads read and change this activity's private state.
 * The same scanIndex counter drives both the progress phase and the row-removal phase.
 */
package app.scan;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.ui.widget.NativeAdView2;

import com.greenapp.auto.optimizer.onetap.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import pub.ads.ActivityHandler;
import pub.ads.AdManager2;
import pub.ads.AlphaListener;
import pub.ads.AnimStarter;
import pub.ads.AppConfig;
import pub.ads.AppContext;
import pub.ads.AppInfo;
import pub.ads.AppRepository;
import pub.ads.BaseActivity;
import pub.ads.BoundsXListener;
import pub.ads.DeviceUtils2;
import pub.ads.DialogBuilder;
import pub.ads.DimenUtil;
import pub.ads.DismissClickListener2;
import pub.ads.EncryptedConstants;
import pub.ads.EndActionListener;
import pub.ads.FinishClickListener3;
import pub.ads.Flip3DAnimation;
import pub.ads.HeaderYListener;
import pub.ads.ImageResetTimerA;
import pub.ads.ImageResetTimerB;
import pub.ads.ImageResetTimerC;
import pub.ads.ImageXListener;
import pub.ads.ImageYListener;
import pub.ads.LaunchAndFinishListener;
import pub.ads.LoadAppsTask2;
import pub.ads.OpenActivityListener;
import pub.ads.PanelVisibilityListener;
import pub.ads.PanelXListener;
import pub.ads.PanelYListener;
import pub.ads.RefreshRunnable;
import pub.ads.ResultAdapter;
import pub.ads.ResultViewCallback;
import pub.ads.ResultViewHolder;
import pub.ads.ScanAnimationListener;
import pub.ads.ScanClickListener;
import pub.ads.ScanFlagResetListener;
import pub.ads.ScanStartListener;
import pub.ads.StartTaskRunnable;
import pub.ads.TaskRunner;
import pub.ads.TouchListener;
import pub.ads.ViewVisibilityListener2;
import pub.ads.ViewXListener;
import pub.ads.ViewYListener;

import ui.circleanim.AnimatedCircleView;
import ui.widget.CustomTextView;

public class ScanActivity extends BaseActivity {

    /**
     * Both sizes are read once when the activity is constructed. slideOffset is the screen height,
     * used to park slideLayout one full screen above its final position before it slides down.
     */
    private final int screenWidth = DimenUtil.getScreenWidth();
    private final int slideOffset = DimenUtil.getScreenHeight();
    /**
     * Scales the progress percentage: with 50 apps and a max of 100, after 10 apps the display
     * reads (10/50)*100 = 20.
     */
    private final int progressMax = AppConfig.getProgressMax();
    private boolean loading;
    private boolean scanning;
    private boolean cleaning;
    /**
     * Upper bound for the row-removal phase; scanTick stops once scanIndex passes it, and it is
     * set from outside through setStopIndex.
     */
    private int stopIndex;
    private boolean running = true;
    public Random random = new Random();
    /**
     * Keeps at most two decimals and drops trailing zeros, so 2.5 prints as "2.5", 3.456 as "3.46"
     * and 2.00 as "2".
     */
    public DecimalFormat sizeFormat = new DecimalFormat("#.##");

    private ValueAnimator currentAnimator;
    /**
     * Stays null until initData assigns it, which is why onDestroy checks for null first.
     */
    private List<Animator> animators;
    private boolean animating;

    private RecyclerView appList;
    private ResultAdapter appAdapter;
    private ArrayList<AppInfo> apps;
    /**
     * Parallel to apps: entry i says whether apps[i] counts toward the selected total; initData
     * adds one true per loaded app.
     */
    private ArrayList<Boolean> selected;
    /**
     * Sum of the sizes of the first scanIndex apps, rebuilt from scratch on each advanceScan step
     * rather than added to.
     */
    private int scannedSize;

    private GifImageView animationView;
    private GifDrawable spinDrawable;
    private FrameLayout progressBar;

    private RelativeLayout flipLayout;
    private RelativeLayout progressLayout;
    private RelativeLayout resultLayout;
    private RelativeLayout doneLayout;
    private NativeAdView2 adView;

    private ImageView floatIcon;
    private ImageView checkView;
    private ImageView pulseView;

    private CustomTextView sizeText;
    private CustomTextView statusText;
    private CustomTextView unitText;
    private CustomTextView percentText;
    private CustomTextView percentSign;
    private CustomTextView statusLabel;
    private TextView currentAppText;

    private LinearLayoutManager layoutManager;
    /**
     * Shared by both phases: advanceScan uses it as the next app to report, and scanTick uses it
     * as the visible row to remove next.
     */
    private int scanIndex;

    private RelativeLayout slideLayout;
    private RelativeLayout startButton;
    private RelativeLayout cancelButton;
    private RelativeLayout topLayout;
    private RelativeLayout extraPanel;
    private RelativeLayout footerLayout;
    private RelativeLayout dialogHost;
    private LinearLayout bottomBar;
    private AnimatedCircleView toggleView;
    private CustomTextView counterText;
    private CustomTextView totalLabel;
    private TextView titleText;
    private TextView subtitleText;

    private RelativeLayout cleanButton;
    private final int initialCountdown = 5;
    /**
     * Starts at 5; decrementCountdown uses post-decrement, so successive calls return 5, 4, 3 and
     * so on.
     */
    private int countdown = initialCountdown;
    private boolean bounceDone;
    private boolean shouldShow;
    /**
     * Receives the delayed what=1 and what=2 messages posted by advanceScan, initData and
     * scanTick; how it reacts to them is decided in ActivityHandler.
     */
    private Handler handler = new ActivityHandler(this);

    private boolean accessibilityOn;

    /**
     * Static accessors take the activity as an explicit argument so that helper classes can reach
     * these private fields without holding their own references to the views.
     */
    public static NativeAdView2 getAdView(ScanActivity scanActivity) {
        return scanActivity.adView;
    }

    public static ResultAdapter getAppAdapter(ScanActivity scanActivity) {
        return scanActivity.appAdapter;
    }

    public static RecyclerView getAppList(ScanActivity scanActivity) {
        return scanActivity.appList;
    }

    public static ImageView getCheckView(ScanActivity scanActivity) {
        return scanActivity.checkView;
    }

    public static CustomTextView getCounterText(ScanActivity scanActivity) {
        return scanActivity.counterText;
    }

    public static ValueAnimator getCurrentAnimator(ScanActivity scanActivity) {
        return scanActivity.currentAnimator;
    }

    public static RelativeLayout getExtraPanel(ScanActivity scanActivity) {
        return scanActivity.extraPanel;
    }

    public static ImageView getFloatIcon(ScanActivity scanActivity) {
        return scanActivity.floatIcon;
    }

    public static RelativeLayout getFooterLayout(ScanActivity scanActivity) {
        return scanActivity.footerLayout;
    }

    public static Handler getHandler(ScanActivity scanActivity) {
        return scanActivity.handler;
    }

    public static LinearLayoutManager getLayoutManager(ScanActivity scanActivity) {
        return scanActivity.layoutManager;
    }

    public static ImageView getPulseView(ScanActivity scanActivity) {
        return scanActivity.pulseView;
    }

    public static RelativeLayout getScanLayout(ScanActivity scanActivity) {
        return scanActivity.slideLayout;
    }

    public static int getScannedSize(ScanActivity scanActivity) {
        return scanActivity.scannedSize;
    }

    public static ArrayList<Boolean> getSelected(ScanActivity scanActivity) {
        return scanActivity.selected;
    }

    public static CustomTextView getSizeText(ScanActivity scanActivity) {
        return scanActivity.sizeText;
    }

    public static CustomTextView getStatusText(ScanActivity scanActivity) {
        return scanActivity.statusText;
    }

    public static int getStopIndex(ScanActivity scanActivity) {
        return scanActivity.stopIndex;
    }

    public static TextView getSubtitleText(ScanActivity scanActivity) {
        return scanActivity.subtitleText;
    }

    public static AnimatedCircleView getToggleView(ScanActivity scanActivity) {
        return scanActivity.toggleView;
    }

    public static CustomTextView getTotalLabel(ScanActivity scanActivity) {
        return scanActivity.totalLabel;
    }

    public static CustomTextView getUnitText(ScanActivity scanActivity) {
        return scanActivity.unitText;
    }

    public static boolean isScanning(ScanActivity scanActivity) {
        return scanActivity.scanning;
    }

    public static boolean isAnimating(ScanActivity scanActivity) {
        return scanActivity.animating;
    }

    /**
     * Each setter stores the value and returns it, so a caller can use it inline.
     */
    public static boolean setAnimating(ScanActivity scanActivity, boolean value) {
        scanActivity.animating = value;
        return value;
    }

    public static boolean setBounceDone(ScanActivity scanActivity, boolean value) {
        scanActivity.bounceDone = value;
        return value;
    }

    public static boolean setCleaning(ScanActivity scanActivity, boolean value) {
        scanActivity.cleaning = value;
        return value;
    }

    public static ValueAnimator setCurrentAnimator(ScanActivity scanActivity, ValueAnimator value) {
        scanActivity.currentAnimator = value;
        return value;
    }

    public static boolean setLoading(ScanActivity scanActivity, boolean value) {
        scanActivity.loading = value;
        return value;
    }

    public static int setScanIndex(ScanActivity scanActivity, int value) {
        scanActivity.scanIndex = value;
        return value;
    }

    public static boolean setScanning(ScanActivity scanActivity, boolean value) {
        scanActivity.scanning = value;
        return value;
    }

    public static boolean setShouldShow(ScanActivity scanActivity, boolean value) {
        scanActivity.shouldShow = value;
        return value;
    }

    public static int setStopIndex(ScanActivity scanActivity, int value) {
        scanActivity.stopIndex = value;
        return value;
    }

    /**
     * Trigger methods expose the private animation and scan steps to the helper listener classes,
     * each forwarding to exactly one private method.
     */
    public static void triggerAdvance(ScanActivity scanActivity) {
        scanActivity.advanceScan();
    }

    public static void triggerScanTick(ScanActivity scanActivity) {
        scanActivity.scanTick();
    }

    public static void triggerShowResult(ScanActivity scanActivity) {
        scanActivity.showResultFlip();
    }

    public static void triggerBottomBar(ScanActivity scanActivity) {
        scanActivity.startBottomBar();
    }

    public static void triggerIconMove(ScanActivity scanActivity) {
        scanActivity.animateIconMove();
    }

    public static void triggerStop(ScanActivity scanActivity) {
        scanActivity.stopScan();
    }

    public static void triggerTimers(ScanActivity scanActivity) {
        scanActivity.startTimers();
    }

    public static void triggerAnimateIn(ScanActivity scanActivity) {
        scanActivity.animateBarIn();
    }

    public static void triggerAnimateOut(ScanActivity scanActivity) {
        scanActivity.animateStartButton();
    }

    public static void promptPermission(ScanActivity scanActivity) {
        scanActivity.showPermissionDialog();
    }

    /**
     * Returns the value before decrementing, so the caller sees 5 on the first call while the
     * field becomes 4.
     */
    public static int decrementCountdown(ScanActivity scanActivity) {
        return scanActivity.countdown--;
    }

    public static void updateGifLevel(ScanActivity scanActivity, int level) {
        scanActivity.setGifLevel(level);
    }

    public static int getSelectedSize(ScanActivity scanActivity) {
        return scanActivity.computeSelectedSize();
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a7);
		bindViews();
        setClickListeners();
		initData();
		// Short-circuits below KitKat, so isAccessibilityEnabled is not called there and the flag
		// stays false.
		accessibilityOn = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && isAccessibilityEnabled();
        // When scanning is disabled, the top and extra panels are hidden and the screen goes
        // straight to the slide layout and its bottom bar.
        if (!DeviceUtils2.isScanEnabled()) {
            topLayout.setVisibility(View.GONE);
            subtitleText.setText(EncryptedConstants.SUBTITLE_TEXT);
            extraPanel.setVisibility(View.GONE);
            slideLayout.setVisibility(View.VISIBLE);
            startBottomBar();
        }
	}

    // Treated as enabled when the setting cannot be read
    private boolean isAccessibilityEnabled() {
        try {
            // A null setting makes contains throw a NullPointerException, which the catch
            // swallows, so the method then returns true.
            String settingValue = Settings.Secure.getString(getContentResolver(), EncryptedConstants.SECURE_SETTINGS_KEY);
            return settingValue.contains(getApplicationContext().getPackageName());
        } catch (Exception ignored) {
        }
        return true;
    }

	private void bindViews() {
        cleanButton = (RelativeLayout) findViewById(R.id.hw);
		flipLayout = (RelativeLayout) findViewById(R.id.h2);
		percentText = (CustomTextView) findViewById(R.id.h3);
		percentSign = (CustomTextView) findViewById(R.id.h4);
		statusLabel = (CustomTextView) findViewById(R.id.h5);
		resultLayout = (RelativeLayout) findViewById(R.id.h6);
		sizeText = (CustomTextView) findViewById(R.id.h7);
		statusText = (CustomTextView) findViewById(R.id.h8);
		unitText = (CustomTextView) findViewById(R.id.h9);
        // The result layout starts hidden; showResultFlip reveals it after the card flip.
        resultLayout.setVisibility(View.GONE);
		percentText.setText("0");
		percentSign.setText(EncryptedConstants.SIZE_UNIT);
		topLayout = (RelativeLayout) findViewById(R.id.h1);
		progressLayout = (RelativeLayout) findViewById(R.id.h_);
		doneLayout = (RelativeLayout) findViewById(R.id.hd);
		adView = (NativeAdView2) findViewById(R.id.ch);
		floatIcon = (ImageView) findViewById(R.id.he);
		checkView = (ImageView) findViewById(R.id.hf);
		pulseView = (ImageView) findViewById(R.id.hg);
		progressBar = (FrameLayout) findViewById(R.id.ha);
		currentAppText = (TextView) findViewById(R.id.hb);
		appList = (RecyclerView) findViewById(R.id.hc);
		// Vertical and not reversed, so adapter position 0 is the top row.
		layoutManager = new LinearLayoutManager(ScanActivity.this, LinearLayoutManager.VERTICAL, false);
		appList.setLayoutManager(layoutManager);
		// The adapter starts with no items; initData supplies the list later through setItems.
		appAdapter = new ResultAdapter(ScanActivity.this, null);
		appList.setAdapter(appAdapter);
		slideLayout = (RelativeLayout) findViewById(R.id.hh);
		startButton = (RelativeLayout) findViewById(R.id.hq);
		cancelButton = (RelativeLayout) findViewById(R.id.ht);
		extraPanel = (RelativeLayout) findViewById(R.id.hl);
		footerLayout = (RelativeLayout) findViewById(R.id.ho);
		dialogHost = (RelativeLayout) findViewById(R.id.hp);
		bottomBar = (LinearLayout) findViewById(R.id.hi);
		counterText = (CustomTextView) findViewById(R.id.hm);
		totalLabel = (CustomTextView) findViewById(R.id.hn);
		titleText = (TextView) findViewById(R.id.hs);
		subtitleText = (TextView) findViewById(R.id.hk);
		toggleView = (AnimatedCircleView) findViewById(R.id.hj);
		totalLabel.setText(" " + EncryptedConstants.SIZE_UNIT);
		animationView = (GifImageView) findViewById(R.id.hv);
        // The GIF view's drawable must be a GifDrawable here, or this cast throws ClassCastException.
        spinDrawable = (GifDrawable) animationView.getDrawable();
	}

	/**
	 * The value runs from minus the screen height to 0 over 800 ms. HeaderYListener receives each
	 * value, and ScanStartListener is notified of the animator's lifecycle.
	 */
	private void animateScanLayout() {
        slideLayout.setY(-slideOffset);
        ValueAnimator animator = ValueAnimator.ofInt(-slideOffset, 0);
        animator.setDuration(800L);
        animator.addUpdateListener(new HeaderYListener(this));
        animator.addListener(new ScanStartListener(this));
        animator.start();
	}

	private void startBottomBar() {
        animateBottomBar();
    }

    /**
     * Subtitle and extra panel are set transparent before the 0 to 1 fade is built. The animator
     * is not started here: it is handed to AnimStarter on toggleView, while StartTaskRunnable is
     * posted to run after 300 ms.
     */
    private void animateBottomBar() {
        bottomBar.setVisibility(View.VISIBLE);
        subtitleText.setAlpha(0f);
        extraPanel.setAlpha(0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new AlphaListener(this));
        animator.addListener(new EndActionListener(this));
        animator.setDuration(1000);
        handler.postDelayed(new StartTaskRunnable(this), 300);
        toggleView.setListener(new AnimStarter(this, animator));
    }

    private void setClickListeners() {
        // Each listener receives the activity so it can use the static accessors and triggers
        // above.
        animationView.setOnClickListener(new DismissClickListener2(this));
        cleanButton.setOnClickListener(new FinishClickListener3(this));
        startButton.setOnClickListener(new OpenActivityListener(this));
        cancelButton.setOnClickListener(new LaunchAndFinishListener(this));
        appList.setOnTouchListener(new TouchListener(this));
        doneLayout.setOnClickListener(new ScanClickListener(this));
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
        if (animators == null) {
            return;
        }
        for (Animator a : animators) {
            if (a.isRunning()) {
                a.cancel();
            }
        }
	}

	private void initData() {
        // The background task is queued first, while the list used below comes from the
        // synchronous loadApps call that follows.
        TaskRunner.execute(new LoadAppsTask2(ScanActivity.this, null));
		if (apps == null) {
			apps = new ArrayList<AppInfo>();
		}
		if (selected == null) {
			selected = new ArrayList<Boolean>();
        }
		scanIndex = 0;
		scannedSize = 0;

		// Replaces whatever list was created above, so apps now holds only what the repository
		// returns.
		apps = AppRepository.loadApps(50);
        if (apps != null && apps.size() > 0) {
			for (AppInfo app : apps) {
                // nextInt(9) yields 0 to 8, so each size is 2 to 10. The label is (200 + 0..199) *
                // 0.01, i.e. 2.00 to 3.99, printed for example as "2.5".
                app.setSize(random.nextInt(9) + 2);
                app.setSizeText(sizeFormat.format((200 + random.nextInt(200)) * 0.01));
				selected.add(true);
			}
            appAdapter.setItems(apps);
            appAdapter.notifyDataSetChanged();
            percentText.setText("0");
			// Starts the progress loop only when at least one app loaded; an empty or null list
			// leaves the percentage at 0 and posts nothing.
			handler.sendEmptyMessageDelayed(1, 100);
		}
		// Assigned last, so if an earlier step throws it stays null and onDestroy skips the cancel
		// loop.
		animators = new ArrayList<Animator>();
	}

    private void startTimers() {
        // Each timer's total time equals its interval, so the three finish about 800, 1000 and
        // 1200 ms after start, staggering their resets.
        CountDownTimer timerA = new ImageResetTimerA(this, 800, 800);
        CountDownTimer timerB = new ImageResetTimerB(this, 1000, 1000);
        CountDownTimer timerC = new ImageResetTimerC(this, 1200, 1200);
        timerA.start();
        timerB.start();
        timerC.start();
    }

    private void showPermissionDialog() {
        // The builder maps the ad's title, subtitle, icon, cover, choices icon and call-to-action
        // to view ids in layout a. The ad is placed into dialogHost, and ResultViewCallback
        // receives the load outcome.
        AdManager2.loadAd(AppContext.getContext(), EncryptedConstants.AD_PLACEMENT_KEY, dialogHost, new DialogBuilder().setLayoutId(R.layout.a).setCtaButtonId(R.id.df).setChoicesIconId(R.id.da).setIconId(R.id.dc).setCoverImageId(R.id.d_).setSubtitleId(R.id.de).setTitleId(R.id.dd).build(), new ResultViewCallback(this));
    }

    private void animateBarIn() {
        // Runs only until bounceDone is set. The two 100 ms animators run together: one from 70dp
        // down to 20dp through PanelXListener, and one from 50dp up to 70dp through
        // PanelYListener.
        if (!bounceDone) {
            ValueAnimator animator = ValueAnimator.ofInt(DimenUtil.dpToPx(70), DimenUtil.dpToPx(20));
            animator.setDuration(100);
            animator.addUpdateListener(new PanelXListener(this));
            animator.addListener(new PanelVisibilityListener(this));
            animator.start();
            ValueAnimator animator2 = ValueAnimator.ofInt(DimenUtil.dpToPx(50), DimenUtil.dpToPx(70));
            animator2.setDuration(100);
            animator2.addUpdateListener(new PanelYListener(this));
            animator2.start();
        }
    }

    private void animateStartButton() {
        // Skipped while loading is true. The first animator runs from 70dp to 20dp, the second
        // from 20dp to 50dp, both over 100 ms.
        if (!loading) {
            ValueAnimator animator = ValueAnimator.ofInt(DimenUtil.dpToPx(70), DimenUtil.dpToPx(20));
            animator.setDuration(100);
            animator.addUpdateListener(new ViewXListener(this));
            animator.addListener(new ViewVisibilityListener2(this));
            animator.start();
            ValueAnimator animator2 = ValueAnimator.ofInt(DimenUtil.dpToPx(20), DimenUtil.dpToPx(50));
            animator2.setDuration(100);
            animator2.addUpdateListener(new ViewYListener(this));
            animator2.start();
        }
    }

    /**
     * Worked example with 50 apps and scanIndex 9: shows app 9's name, scanIndex becomes 10,
     * scannedSize sums apps 0 to 9, the percentage is 20 when progressMax is 100, and the bar is
     * one fifth of the screen wide.
     */
    private void advanceScan() {
		if (scanIndex < apps.size()) {
			currentAppText.setText(EncryptedConstants.CURRENT_APP_PREFIX + apps.get(scanIndex).getName());
			// Removing pending what=1 messages before reposting keeps at most one queued, so the
			// loop cannot speed up into parallel chains.
			handler.removeMessages(1);
			scanIndex++;
			scannedSize = 0;
			for (int i = 0; i < scanIndex; i++) {
				scannedSize += apps.get(i).getSize();
			}
			// The 1.0f forces float division; in integer math 10/50 would be 0 and the percentage
			// would stay 0 until the end.
			int percent = (int) ((scanIndex * 1.0f / apps.size()) * progressMax);
			percentText.setText(percent + "");
			percentSign.setText("%");
			statusLabel.setText(EncryptedConstants.PROGRESS_LABEL);
			handler.sendEmptyMessageDelayed(1, 100);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
			params.width = (int) (screenWidth * 1.0f * scanIndex / apps.size());
			progressBar.setLayoutParams(params);
		} else {
			// Final step: the bar is snapped to full width even if rounding left it short, the
			// progress view is swapped for the done view, and the card flip begins.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
			params.width = screenWidth;
			progressBar.setLayoutParams(params);
			progressLayout.setVisibility(View.GONE);
			doneLayout.setVisibility(View.VISIBLE);
			running = false;
			handler.postDelayed(new RefreshRunnable(this), 300);
            // Rotates 0 to 90 degrees so the card ends edge-on; showResultFlip continues from 270
            // to 360, so the result layout appears as the card's back face.
            flipCard(0, 90);
		}
	}

	/**
	 * Level 0 hides the view and stops spinDrawable; levels 1 to 5 swap in a different image; any
	 * other value does nothing.
	 */
	private void setGifLevel(int level) {
		switch (level) {
		case 0:
			animationView.setVisibility(View.GONE);
            spinDrawable.stop();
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

	private void flipCard(final float startAngle, final float endAngle) {
		if (flipLayout != null) {
			final float centerX = flipLayout.getWidth() / 2.0f;
			final float centerY = flipLayout.getHeight() / 2.0f;
            // A layout not yet measured has zero width or height; the flip is then skipped and
            // ScanAnimationListener is never called.
            if (centerX != 0 && centerY != 0) {
				Flip3DAnimation animation = new Flip3DAnimation(startAngle, endAngle, centerX, centerY, 0, true, true);
				animation.setDuration(200);
				animation.setInterpolator(new AccelerateInterpolator());
				animation.setAnimationListener(new ScanAnimationListener(this));
				flipLayout.startAnimation(animation);
			}
		}
	}

	private void showResultFlip() {
        if (flipLayout != null) {
            flipLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
            // Pivot is the centre of flipLayout, matching the pivot flipCard used, so the two
            // halves of the flip line up.
            float centerX = flipLayout.getWidth() / 2.0f;
            float centerY = flipLayout.getHeight() / 2.0f;
            if (centerX != 0 && centerY != 0) {
                Flip3DAnimation animation = new Flip3DAnimation(270, 360, centerX, centerY, 0, true, true);
                animation.setDuration(500);
                animation.setInterpolator(new AccelerateInterpolator());
                resultLayout.startAnimation(animation);
            }
        }
    }

	/**
	 * Uses selected.get(i) for every app index, so selected must be at least as long as apps or
	 * this throws IndexOutOfBoundsException.
	 */
	private int computeSelectedSize() {
		int size = 0;
		for (int i = 0; i < apps.size(); i++) {
            if (selected.get(i)) {
                size += apps.get(i).getSize();
            }
		}
        // Strictly above 1000 the total is shown divided by 1000 with the large unit (1500 becomes
        // "1.5"); exactly 1000 stays "1000" in the small unit.
        if (size > 1000) {
			statusText.setText(EncryptedConstants.SIZE_UNIT_LARGE);
            sizeText.setText(sizeFormat.format(size / 1000f));
		} else {
			statusText.setText(EncryptedConstants.SIZE_UNIT);
			sizeText.setText(size + "");
		}
		return size;
	}

    private void animateIconMove() {
        // Moves from the icon's current position to 70dp across and 50dp above the origin; both
        // 200 ms animators start together.
        ValueAnimator animatorX = ValueAnimator.ofInt((int) floatIcon.getX(), DimenUtil.dpToPx(70));
        animatorX.setDuration(200);
        animatorX.addUpdateListener(new ImageXListener(this));
        ValueAnimator animatorY = ValueAnimator.ofInt((int) floatIcon.getY(), -DimenUtil.dpToPx(50));
        animatorY.setDuration(200);
        animatorY.addUpdateListener(new ImageYListener(this));
        animatorX.start();
        animatorY.start();
    }

    private void scanTick() {
        // Refreshes the displayed total on every tick, before any bound check.
        computeSelectedSize();
        try {
            if (scanIndex > stopIndex) {
                stopScan();
                return;
            }
            // getChildAt takes an index among the currently attached child views, while the
            // selection lookup uses the holder's own position field.
            View itemView = appList.getChildAt(scanIndex);
            if (itemView != null) {
                ResultViewHolder holder = (ResultViewHolder) appList.getChildViewHolder(itemView);
                if (holder != null && selected.get(holder.position)) {
                    ResultViewHolder.getCheckIcon(holder).setVisibility(View.INVISIBLE);
                    ResultViewHolder.getProgress(holder).setVisibility(View.VISIBLE);
                    animateRowOut(holder);
                }
            }
            // Reposting what=2 after 100 ms keeps the ticks going; if anything above throws, the
            // catch swallows it and no new tick is posted.
            scanIndex++;
            handler.sendEmptyMessageDelayed(2, 100);
        } catch (Exception ignored) {
        }
        // Runs on every tick that does not return early; when no app is selected, the scan ends
        // even if scanIndex has not reached stopIndex.
        boolean hasSelected = false;
        for (Boolean sel : selected) {
            if (sel) {
                hasSelected = true;
            }
        }
        if (!hasSelected) {
            stopScan();
        }
    }

    private void animateRowOut(final ResultViewHolder holder) {
        // Slides a row fully off the left edge, for example on a 1080 px screen with 16dp = 48 px
        // the end value is -1128. ScanFlagResetListener is notified of the animator's lifecycle.
        ValueAnimator animator = ValueAnimator.ofInt(0, -screenWidth - DimenUtil.dpToPx(16));
        animator.addUpdateListener(new BoundsXListener(this, holder));
        animator.addListener(new ScanFlagResetListener(this));
        animator.setDuration(300);
        animator.start();
    }

	private void stopScan() {
        // Cancel then end stops the shared animator, and the field is then cleared so a later call
        // skips this block.
        if (currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator.end();
            currentAnimator.addUpdateListener(null);
            currentAnimator = null;
        }
		// The done view is hidden before the slide-in so the two layouts are not visible together.
		doneLayout.setVisibility(View.GONE);
        animateScanLayout();
	}

}
