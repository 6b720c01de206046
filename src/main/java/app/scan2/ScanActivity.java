/*
 * Runs a scan screen: creation binds the views, starts a background task on the shared thread pool
 * and loads an ad into a container. Helper classes in another package reach its private views and
 * counters only through the static accessors, and they call back through the ScanStateListener and
 * ItemRemovalListener methods. When a scan completes, the footer is hidden, the scan layout is
 * animated in from minus the screen height, a fresh ad is requested and an update broadcast is
 * sent. Each removed item lowers the selected count, and at zero the list is replaced by the
 * result layout. The refresh receiver is registered in onResume and unregistered in onDestroy.
 */
package app.scan2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import pub.ads.BaseActivity;
import pub.ads.EncryptedConstants;
import pub.ads.LoadItemGroupsTask;
import pub.ads.IntroClickListener;
import pub.ads.GifClickListener;
import pub.ads.SlideInEndListener;
import pub.ads.ScanHandler;
import pub.ads.FadeUpdateListener;
import pub.ads.CounterStartRunnable;
import pub.ads.AnimatedViewListener;
import pub.ads.RefreshReceiver;
import pub.ads.ItemSelector;
import pub.ads.ItemGroup;
import pub.ads.ScanStateListener;
import pub.ads.ItemRemovalListener;
import pub.ads.ScanActions;
import pub.ads.AppContext;
import pub.ads.DialogBuilder;
import pub.ads.AdManager2;

import applist.AppListActivity;

import ui.circleanim.AnimatedCircleView;

public class ScanActivity extends BaseActivity implements View.OnClickListener, ScanStateListener, ItemRemovalListener {

    private ListView itemList;

    /**
     * Counts down the animation steps and matches the cases in setStepImage. It is reset to 5 in
     * bindViews, and decrementRemainingSteps hands out 5, 4, 3 and so on in turn.
     */
    private int remainingSteps = 5;

    private RelativeLayout scanButton;
    private RelativeLayout resultLayout;
    private LinearLayout footerPanel;
    private RelativeLayout scanLayout;
    private AnimatedCircleView animatedCircleView;
    private TextView selectedCountText;
    private ImageButton backImageButton;
    private RelativeLayout progressContainer;
    private ProgressBar progressBar;

    private RelativeLayout doneLayout;

    private GifImageView gifImageView;
    private GifDrawable gifDrawable;

    private TextView countdownText;

    private RelativeLayout introLayout;
    private RelativeLayout adLayout;
    private RelativeLayout adContainer;

    /**
     * Keyed by a String with a list of groups per key. Outside helpers receive the live map, not a
     * copy, through getItemGroups.
     */
    private Map<String, List<ItemGroup>> itemGroups = new HashMap<>();

    /**
     * Public so helpers can post on it. animateCounter uses it to start the counter 300 ms later.
     */
    public Handler handler = new ScanHandler(this);

    /**
     * Set from outside through setSelectedCount and lowered by onItemRemoved. It feeds both the
     * countdown text and the "(n)" label.
     */
    private int selectedCount = 0;

    /**
     * Listens for ScanActions.refreshAction once registerRefreshReceiver has run.
     */
    public BroadcastReceiver refreshReceiver = new RefreshReceiver(this);

    /**
     * Stays null until a helper calls setItemSelector. A scan-button click before that throws
     * NullPointerException in onClick.
     */
    private ItemSelector itemSelector;

    /**
     * Each static accessor takes the activity as its first argument, so classes outside it can
     * read or change its private members.
     */
    public static void runLoadItemGroups(ScanActivity scanActivity) {
        scanActivity.loadItemGroups();
    }

    public static ProgressBar getProgressBar(ScanActivity scanActivity) {
        return scanActivity.progressBar;
    }

    public static RelativeLayout getAdContainer(ScanActivity scanActivity) {
        return scanActivity.adContainer;
    }

    public static AnimatedCircleView getAnimatedView(ScanActivity scanActivity) {
        return scanActivity.animatedCircleView;
    }

    public static RelativeLayout getResultLayout(ScanActivity scanActivity) {
        return scanActivity.resultLayout;
    }

    public static void updateGifStep(ScanActivity scanActivity, int step) {
        scanActivity.setStepImage(step);
    }

    public static Map getItemGroups(ScanActivity scanActivity) {
        return scanActivity.itemGroups;
    }

    public static RelativeLayout getDoneLayout(ScanActivity scanActivity) {
        return scanActivity.doneLayout;
    }

    public static int getRemainingSteps(ScanActivity scanActivity) {
        return scanActivity.remainingSteps;
    }

    /**
     * Returns the stored value so a caller can assign it and use it in one expression.
     */
    public static int setSelectedCount(ScanActivity scanActivity, int count) {
        scanActivity.selectedCount = count;
        return count;
    }

    public static GifImageView getGifView(ScanActivity scanActivity) {
        return scanActivity.gifImageView;
    }

    public static RelativeLayout getScanButton(ScanActivity scanActivity) {
        return scanActivity.scanButton;
    }

    public static ListView getItemList(ScanActivity scanActivity) {
        return scanActivity.itemList;
    }

    public static LinearLayout getFooterPanel(ScanActivity scanActivity) {
        return scanActivity.footerPanel;
    }

    public static int decrementRemainingSteps(ScanActivity scanActivity) {
        // Post-decrement: with 5 stored, the call returns 5 and leaves 4 behind.
        return scanActivity.remainingSteps--;
    }

    public static ItemSelector setItemSelector(ScanActivity scanActivity, ItemSelector itemSelector) {
        scanActivity.itemSelector = itemSelector;
        return itemSelector;
    }

    public static TextView getSelectedCountText(ScanActivity scanActivity) {
        return scanActivity.selectedCountText;
    }

    public static ItemSelector getItemSelector(ScanActivity scanActivity) {
        return scanActivity.itemSelector;
    }

    public static TextView getCountdownText(ScanActivity scanActivity) {
        return scanActivity.countdownText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must run before loadItemGroups and setupAds, because the ad call passes
        // adContainer, which is still null until then.
        setContentView(R.layout.cj);
        bindViews();
        loadItemGroups();
        setupAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the unregister call. The field is assigned at construction, so this is only false
        // if something cleared it.
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerRefreshReceiver();
    }

    private void loadItemGroups() {
        LoadItemGroupsTask task = new LoadItemGroupsTask(this);
        // Passes an empty parameter array. The thread-pool executor lets the task run alongside
        // other AsyncTasks instead of queueing on the serial default.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    private void bindViews() {
        itemList = (ListView) findViewById(R.id.qa);
        scanButton = (RelativeLayout) findViewById(R.id.qb);
        resultLayout = (RelativeLayout) findViewById(R.id.qg);
        footerPanel = (LinearLayout) findViewById(R.id.q_);
        scanLayout = (RelativeLayout) findViewById(R.id.qi);
        progressContainer = (RelativeLayout) findViewById(R.id.qm);
        doneLayout = (RelativeLayout) findViewById(R.id.qo);
        backImageButton = (ImageButton) findViewById(R.id.qn);
        progressBar = (ProgressBar) findViewById(R.id.qf);
        adLayout = (RelativeLayout) findViewById(R.id.q8);
        adContainer = (RelativeLayout) findViewById(R.id.ql);

        // Both views send clicks to onClick, which tells them apart by view id.
        scanButton.setOnClickListener(this);
        backImageButton.setOnClickListener(this);


        animatedCircleView = (AnimatedCircleView) findViewById(R.id.qj);
        selectedCountText = (TextView) findViewById(R.id.qe);
        countdownText = (TextView) findViewById(R.id.qk);

        introLayout = (RelativeLayout) findViewById(R.id.hw);
        introLayout.setOnClickListener(new IntroClickListener(this));

        gifImageView = (GifImageView) findViewById(R.id.qp);
        // This cast throws if the view's drawable is not a GifDrawable.
        this.gifDrawable = (GifDrawable) this.gifImageView.getDrawable();

        this.gifDrawable = (GifDrawable) this.gifImageView.getDrawable();
        // Restarts the step countdown at 5 whenever the views are bound.
        this.remainingSteps = 5;

        gifImageView.setOnClickListener(new GifClickListener(this));
    }


    /**
     * Requests an ad for the placement into adContainer. The DialogBuilder maps the ad layout's
     * view ids for call-to-action, choices icon, icon, cover, subtitle and title, and the last
     * argument is null. This runs in onCreate and again on every completed scan.
     */
    public void setupAds() {
        AdManager2.loadAd(AppContext.get(), EncryptedConstants.adPlacementId, adContainer,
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

    @Override
    public void showScanComplete() {
        // Runs when a scan finishes: hides the footer, shows the scan view and then notifies
        // listeners by broadcast.
        footerPanel.setVisibility(View.GONE);
        animateInScanView();
        sendScanBroadcast();
    }

    public void animateCounter() {
        // The 0-to-1 animator over 1000 ms is not started here. It goes to the
        // AnimatedViewListener on the circle view, and the counter runnable is posted 300 ms
        // later.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(new FadeUpdateListener(this));
        valueAnimator.setDuration(1000L);
        this.handler.postDelayed(new CounterStartRunnable(this), 300L);
        animatedCircleView.setListener(new AnimatedViewListener(this, valueAnimator));
    }

    private void animateInScanView() {

        // Null-checked because the layout may lack this view. The other views here are used
        // unchecked.
        if (adLayout != null) {
            adLayout.setVisibility(View.GONE);
        }

        setupAds();
        progressContainer.setVisibility(View.GONE);
        // The countdown text starts fully transparent. Its text is the prefix constant, then
        // selectedCount, then the suffix constant, so 3 selected items put "3" between them.
        countdownText.setAlpha(0.0f);
        scanLayout.setVisibility(View.VISIBLE);
        String countText = EncryptedConstants.countdownPrefix + selectedCount + EncryptedConstants.countdownSuffix;
        countdownText.setText(countText);

        // Uses the default display's height as the start offset. On a 1920 px tall screen the
        // property runs from -1920 to 0 over 500 ms at a constant rate.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;


        ObjectAnimator slideUpAnim = ObjectAnimator.ofFloat(scanLayout, EncryptedConstants.slideProperty, -screenHeight, 0f);
        slideUpAnim.setDuration(500);
        slideUpAnim.setInterpolator(new LinearInterpolator());
        slideUpAnim.start();

        // The listener is attached after start(), but the end callback still arrives because the
        // animation ends on a later frame.
        slideUpAnim.addListener(new SlideInEndListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qb:

                // Selects every item through the selector with the flag true, then resets the
                // label to "(0)".
                itemSelector.selectAll(true, this);
                selectedCountText.setText("(0)");
                break;
            case R.id.qn:
                // Hides the result before opening the app list, so returning does not show it
                // again.
                resultLayout.setVisibility(View.GONE);
                startActivity(new Intent(this, AppListActivity.class));
                break;
        }

    }


    /**
     * Maps a step to an image: 5 down to 2 swap in a drawable, 0 and 1 hide the view and stop the
     * GIF drawable captured in bindViews, and any other value does nothing.
     */
    private void setStepImage(int step) {
        switch (step) {
            case 0:
            case 1:

                gifImageView.setVisibility(View.GONE);
                gifDrawable.stop();
                break;
            case 2:
                gifImageView.setImageResource(R.drawable.in);
                break;
            case 3:
                gifImageView.setImageResource(R.drawable.io);
                break;
            case 4:
                gifImageView.setImageResource(R.drawable.ip);
                break;
            case 5:
                gifImageView.setImageResource(R.drawable.iq);
                break;
            default:

                break;
        }
    }


    public void registerRefreshReceiver() {
        // The filter holds just the refresh action. Calling this on each resume registers the same
        // receiver again.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ScanActions.refreshAction);
        registerReceiver(refreshReceiver, filter);
    }

    public void sendScanBroadcast() {
        // A plain broadcast with no extras, sent both after a completed scan and after each item
        // removal.
        Intent intent = new Intent(ScanActions.scanUpdateAction);
        sendBroadcast(intent);
    }

    @Override
    public void onItemRemoved() {
        // Dropping from 4 to 3 shows "(3)". Reaching 0 hides the scan button and footer and shows
        // the result layout. Called again at 0, the count goes negative and the label reads
        // "(-1)".
        selectedCount--;
        if (selectedCount == 0) {
            scanButton.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
            footerPanel.setVisibility(View.GONE);

        } else {
            selectedCountText.setText("(" + selectedCount + ")");
        }
        sendScanBroadcast();
    }
}
