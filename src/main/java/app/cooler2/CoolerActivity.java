/*
 * Runs a home screen that shows a storage-based level, a count label and buttons that open other
 * activities. onCreate attaches or reuses the content fragment, handles the first-run flag and
 * entry ad, binds views and schedules a RetryRunnable one second later. Each onResume shows the
 * loading label, schedules a ResumeRunnable and starts a LoadTask in the background. The static
 * methods at the end give outside classes access to private state: callers set pendingCount with
 * setPendingCount before calling refreshLabels, or refreshLabels shows the old count.
 */
package app.cooler2;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.jdata.rating.RatingActivity;
import app.scan.ScanActivity;
import app.uninstall.UninstallActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.greenapp.auto.optimizer.onetap.R;

import widget.RollingDigitView;

import java.util.Random;

import pl.droidsonroids.gif.GifImageView;

import pub.ads.BaseActivity2;
import pub.ads.EncryptedConstants;
import pub.ads.AdManager2;
import pub.ads.ContentFragment;
import pub.ads.DialogFragmentBase;
import pub.ads.DigitChars;
import pub.ads.ImageClickListener;
import pub.ads.LoadTask;
import pub.ads.MessageCallback;
import pub.ads.SettingsStore;
import pub.ads.PermissionRequest;
import pub.ads.ProgressAnimatorListener;
import pub.ads.ResumeRunnable;
import pub.ads.RetryRunnable;
import pub.ads.ScanPrefs;
import pub.ads.ShortcutUtil;
import pub.ads.StorageUtils;
import pub.ads.AppContext;
import pub.ads.PrefsUtils;

public class CoolerActivity extends BaseActivity2 implements View.OnClickListener {
    private TextView rescanLabel, secondLabel, thirdLabel, resultText, normalLabel, loadingLabel;
    private Button actionButton;
    private ImageButton menuButton;
    private GifImageView gifView;
    private RollingDigitView digitView;
    private LottieAnimationView lottieView;
    private ContentFragment listFragment;

    /**
     * Last target of the level animation, starting at 0; each animateToRandomLevel call animates
     * from this value.
     */
    private int currentLevel = 0;
    private ValueAnimator animator;
    private AsyncTask scanTask;

    private String countFormat;
    private String titleText;
    private StringBuilder textBuffer;
    private StringBuilder secondaryBuffer;
    private Handler handler;
    /**
     * Number shown in resultText; while it is 0 or below, normalLabel is shown instead.
     */
    private int pendingCount = 0;

    /*
     * onCreate - Bind all views, initialize state, set up click listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_);

        // After a configuration change the fragment manager restores the earlier ContentFragment,
        // so it is reused here rather than adding a second one to the same container.
        Fragment existing = getFragmentManagerCompat().findFragmentById(R.id.ie);
        if (existing instanceof ContentFragment) {
            listFragment = (ContentFragment) existing;
        } else {
            FragmentTransaction transaction = getFragmentManagerCompat().beginTransaction();
            listFragment = new ContentFragment();
            transaction.add(R.id.ie, listFragment);
            transaction.commit();
        }

        requestPermissions();

        // The first launch only clears the flag, so the entry ad and the splash check happen from
        // the second launch onward.
        if (PrefsUtils.getBoolean(EncryptedConstants.FIRST_RUN_KEY, true)) {
            PrefsUtils.putBoolean(EncryptedConstants.FIRST_RUN_KEY, false);
        } else {
            AdManager2.loadAd(this, EncryptedConstants.ENTRY_PLACEMENT, null, null, null);
            // The ad splash pops up over the home screen when it is due again.
            if (SettingsStore.getInstance().isSplashDue()) {
                startActivity(new Intent(this, com.vi.dam.SplashActivity.class));
            }
        }

        lottieView = findViewById(R.id.iq);
        lottieView.setAnimation(EncryptedConstants.LOADING_ANIMATION);
        lottieView.setImageAssetsFolder(EncryptedConstants.LOADING_IMAGES_FOLDER);
        lottieView.loop(true);

        actionButton = findViewById(R.id.il);
        secondLabel = findViewById(R.id.ih);
        thirdLabel = findViewById(R.id.ii);
        rescanLabel = findViewById(R.id.ik);
        menuButton = findViewById(R.id.ic);
        gifView = findViewById(R.id.id);

        bindClickListeners();

        digitView = findViewById(R.id.im);
        digitView.setCharacterList(DigitChars.getDigitChars());

        normalLabel = findViewById(R.id.in);
        resultText = findViewById(R.id.io);
        loadingLabel = findViewById(R.id.ip);

        countFormat = getResources().getString(R.string.bu);
        titleText = getResources().getString(R.string.fm);
        textBuffer = new StringBuilder();
        secondaryBuffer = new StringBuilder();
        handler = new Handler();

        // Starts the digit view at "00" so it has a value before the delayed RetryRunnable runs
        // one second later.
        digitView.setText("00");
        handler.postDelayed(new RetryRunnable(this), 1000);
    }

    private void bindClickListeners() {
        rescanLabel.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        secondLabel.setOnClickListener(this);
        thirdLabel.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        gifView.setOnClickListener(new ImageClickListener(this));
    }

    private void initSdk() {
        // Initialization happens once per ScanPrefs state; an exception from adding the shortcut
        // is caught, so initialization still counts as done.
        if (!ScanPrefs.getInstance().isInitialized()) {
            ScanPrefs.getInstance().initialize();
            if (!ShortcutUtil.hasShortcut()) {
                try { ShortcutUtil.addShortcut(); } catch (Exception ex) {}
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // resultText gets this listener only in updateCountLabel when pendingCount is
            // positive, so this case is reachable only then.
            case R.id.io:
                onEmptyAction();
                break;
            case R.id.ih:
            // Both this view and the action button open the same ScanActivity.
            case R.id.il:
                openBatterySaver();
                break;
            case R.id.ii:
                openToolActivity();
                break;
            case R.id.ik:
                openMainActivity();
                break;
            case R.id.ic:
                openSettings();
                break;
        }
    }

    /*
     * onResume - Show the loading label, schedule the delayed refresh
     * and start the scan if it is not already running.
     */
    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        handler.postDelayed(new ResumeRunnable(this), 1000);
        startScan();
    }

    private void startScan() {
        // onResume calls this on every return to the screen, so a running task is kept rather than
        // starting a second one; a finished or cancelled task is replaced by a new LoadTask.
        if (scanTask != null && scanTask.getStatus() == AsyncTask.Status.RUNNING) return;
        scanTask = new LoadTask(this);
        // Runs on the thread pool so the task does not wait behind other AsyncTasks on the default
        // serial executor.
        scanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    private void updateCountLabel() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        loadingLabel.setVisibility(View.GONE);
        if (pendingCount > 0) {
            normalLabel.setVisibility(View.GONE);
            // Fills the count into the format string from resources, for example a count of 3
            // fills that format with 3.
            resultText.setText(String.format(countFormat, pendingCount));
            resultText.setVisibility(View.VISIBLE);
            resultText.setOnClickListener(this);
            resultText.setClickable(true);
        } else {
            normalLabel.setVisibility(View.VISIBLE);
            resultText.setVisibility(View.GONE);
            resultText.setClickable(false);
        }
    }

    private void animateToRandomLevel() {
        int newLevel;
        int usage = computeUsagePercent();
        // Picks the target level from a band chosen by storage use: for example usage 45 falls
        // under 50 and yields 85 to 89, while usage 70 reaches the last branch and yields 50 to
        // 74.
        if (usage < 20) {
            newLevel = new Random().nextInt(5) + 95;
        } else if (usage < 40) {
            newLevel = new Random().nextInt(5) + 90;
        } else if (usage < 50) {
            newLevel = new Random().nextInt(5) + 85;
        } else if (usage < 60) {
            newLevel = new Random().nextInt(10) + 75;
        } else {
            newLevel = new Random().nextInt(25) + 50;
        }
        // Animates over one second from the previous target; currentLevel is set to the new target
        // at once, so a call made mid-animation starts from that target, not from the value on
        // screen.
        ValueAnimator levelAnimator = ValueAnimator.ofInt(currentLevel, newLevel).setDuration(1000);
        levelAnimator.addUpdateListener(new ProgressAnimatorListener(this));
        levelAnimator.start();
        currentLevel = newLevel;
    }

    private int computeUsagePercent() {
        long free = StorageUtils.getAvailableSize(AppContext.get());
        long total = StorageUtils.getTotalSize(AppContext.get());
        // Used space divided by total space, cast to a whole percent that is truncated: 30 GB used
        // of 64 GB gives 0.468, so 46. A zero total gives NaN when nothing is free, which the int
        // cast turns into 0.
        double ratio = (double) (total - free) / (double) total;
        return (int) (ratio * 100);
    }

    private void openToolActivity() {
        startActivity(new Intent(this, app.scan2.ScanActivity.class));
    }

    private void openBatterySaver() {
        startActivity(new Intent(this, ScanActivity.class));
    }

    private void openMainActivity() {
        startActivity(new Intent(this, UninstallActivity.class));
    }

    private void openSettings() {
        startActivity(new Intent(this, RatingActivity.class));
        // Plays the R.anim.k enter animation and no exit animation for this screen.
        overridePendingTransition(R.anim.k, 0);
    }

    private void onEmptyAction() {}

    private void showLoading() {
        resultText.setVisibility(View.GONE);
        normalLabel.setVisibility(View.GONE);
        loadingLabel.setVisibility(View.VISIBLE);
    }

    private void requestPermissions() {
        // Runtime permission requests exist only from API 23, so older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionRequest request = new PermissionRequest(this);
            request.permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.SYSTEM_ALERT_WINDOW)
                   .request();
        }
    }

    public void loadAndShow(String placement) {
        // Shows and plays the looping loading animation while the ad for the given placement
        // loads; the MessageCallback receives this activity and the placement.
        lottieView.setVisibility(View.VISIBLE);
        lottieView.playAnimation();
        AdManager2.loadAd(this, placement, null, null, new MessageCallback(this, placement));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanTask != null && scanTask.getStatus() == AsyncTask.Status.RUNNING) {
            // Passing true lets the running task be interrupted, so background work stops once the
            // activity is gone.
            scanTask.cancel(true);
        }
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Fragment dialog = getFragmentManagerCompat().findFragmentByTag(EncryptedConstants.DIALOG_TAG);
        if (dialog != null) {
            // Assumes any fragment with this tag is a DialogFragmentBase; the cast throws for any
            // other fragment type.
            DialogFragmentBase dialogFragment = (DialogFragmentBase) dialog;
            dialogFragment.dismiss();
        }
    }

    public static void refreshLabels(CoolerActivity activity) {
        activity.updateCountLabel();
    }

    public static int setPendingCount(CoolerActivity activity, int count) {
        // Returns the value it stored so a caller can use it in the same expression.
        activity.pendingCount = count;
        return count;
    }

    public static void initSdk(CoolerActivity activity) {
        activity.initSdk();
    }

    public static void triggerAnimation(CoolerActivity activity) {
        activity.animateToRandomLevel();
    }

    public static StringBuilder getTextBuffer(CoolerActivity activity) {
        return activity.textBuffer;
    }

    public static LottieAnimationView getLottieView(CoolerActivity activity) {
        return activity.lottieView;
    }

    public static RollingDigitView getDigitView(CoolerActivity activity) {
        return activity.digitView;
    }
}
