/*
 * Shows the device's apps and cache in a four-tab pager and keeps the uninstall button in step
 * with what is selected. onCreate binds the views, builds the pager and starts LoadAppsTask in the
 * background. Helper classes outside the activity reach its private fields through the static
 * accessors, for example to store the loaded lists with setAllItems and setLoaded. Each time the
 * selection changes, refreshSelection rebuilds selectedItems from allItems and notifies the
 * selection listeners. A click on the button opens a confirm dialog, launchUninstall opens one
 * delete prompt per item, and onActivityResult counts the returns before totalling the freed size
 * and sliding in the result layout.
 */
package app.uninstall;

import ui.widget.tabs.TabLayoutView;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import pub.ads.AdManager2;
import pub.ads.AlphaUpdateListener;
import pub.ads.AnimationStarter;
import pub.ads.AppCacheFragment;
import pub.ads.AppContext;
import pub.ads.AppInfo;
import pub.ads.AppListFragment;
import pub.ads.AppRepository;
import pub.ads.BaseActivity;
import pub.ads.CacheItem;
import pub.ads.CacheListFragment;
import pub.ads.ClearCacheClickListener;
import pub.ads.CloseClickListener;
import pub.ads.ConfirmClickListener;
import pub.ads.ConfirmDialogFragment;
import pub.ads.DialogBuilder;
import pub.ads.EncryptedConstants;
import pub.ads.HideViewsAnimatorListener;
import pub.ads.ItemUpdateHandler;
import pub.ads.JunkListFragment;
import pub.ads.LoadAppsTask;
import pub.ads.RefreshListener;
import pub.ads.TabPagerAdapter;
import pub.ads.UpdateCallback;

import ui.circleanim.AnimatedCircleView;

/**
 * Lists apps and cache in tabs and keeps the uninstall button in step with the selection. Each
 * uninstall goes through the system delete prompt. Once every prompt has returned, the freed size
 * is totalled and a result layout slides in.
 */
public class UninstallActivity extends BaseActivity implements View.OnClickListener {
    private TabLayoutView tabLayout;

    private TabPagerAdapter pagerAdapter;

    //list of update listeners
    private ArrayList<RefreshListener> sizeListeners;

    //list of update listeners
    private List<UpdateCallback> selectionListeners;

    private ViewPager viewPager;

    /**
     * Holds the number part of the freed size; sizeLabel beside it gets the KB or MB unit that
     * showTotalSize picks.
     */
    private TextView totalSizeText;
    private TextView sizeLabel;
    private TextView footerLabel;

    private RelativeLayout emptyLayout;

    /**
     * Set in onCreate to the pattern "##.#", which rounds to at most one decimal and drops a
     * trailing zero, so 2.0 prints as "2" and 12.34 as "12.3".
     */
    private DecimalFormat sizeFormat;

    //layout shown together with the circle animation
    private LinearLayout bottomBar;

    //layout that slides into view after an uninstall
    private RelativeLayout slideLayout;

    //button that shows the number of selected items
    private TextView uninstallButton;

    private RelativeLayout contentLayout;

    //list of selected items
    private List<CacheItem> selectedItems;

    //list of animators
    private List<Animator> animators;

    /**
     * Built in the constructor as an ItemUpdateHandler bound to this activity, so it exists before
     * onCreate; other classes get it through getHandlerOf.
     */
    private Handler handler;

    /**
     * Screen height in pixels, read in onCreate; slideInBar starts the result layout at minus this
     * value and animates it to 0.
     */
    private int screenHeight;

    //animated circle view
    private AnimatedCircleView circleView;

    /**
     * Stays false until setLoaded sets it; addSizeListener uses it to decide whether a new
     * listener is refreshed at once.
     */
    private boolean loaded;

    //number of delete prompts that have returned
    private int resultCount;

    //loading animation
    private GifImageView loadingGif;

    /**
     * Static, so one value is shared by every instance; bindViews resets it to 5, and
     * takePendingCount counts it down.
     */
    private static int pendingCount = 5;

    /**
     * Stored by setAllItems; refreshSelection loops over it with no null check, so it must be set
     * before a selection change is reported.
     */
    private ArrayList<CacheItem> allItems;

    private List<AppInfo> apps;

    /**
     * The drawable inside loadingGif, captured in bindViews; updateLoadingImage stops it for
     * stages 0 and 1.
     */
    private GifDrawable gifDrawable;

    public UninstallActivity() {
        this.handler = new ItemUpdateHandler(this);
        loaded = false;
    }

    /**
     * This and the static methods below give helper classes access to the activity's private
     * state; each reads a field, writes a field or forwards one call, and each setter returns the
     * value it stored.
     */
    public static Handler getHandlerOf(UninstallActivity activity) {
        return activity.handler;
    }

    public static LinearLayout getBottomBar(UninstallActivity activity) {
        return activity.bottomBar;
    }

    public static ArrayList getAllItemsOf(UninstallActivity activity) {
        return activity.allItems;
    }

    public static TextView getFooterLabel(UninstallActivity activity) {
        return activity.footerLabel;
    }

    public static TabLayoutView getTabLayout(UninstallActivity activity) {
        return activity.tabLayout;
    }

    public static TextView getUninstallButton(UninstallActivity activity) {
        return activity.uninstallButton;
    }

    public static ViewPager getViewPager(UninstallActivity activity) {
        return activity.viewPager;
    }

    public static List getAppsOf(UninstallActivity activity) {
        return activity.apps;
    }

    public static void callRequest(UninstallActivity activity) {
        activity.requestUninstall();
    }

    /**
     * Returns the list it stores, so a caller can assign it and use it in one expression.
     */
    public static ArrayList setAllItems(UninstallActivity activity, ArrayList par) {
        activity.allItems = par;
        return par;
    }

    public static void callLaunchUninstall(UninstallActivity activity, CacheItem item, int position) {
        activity.launchUninstall(item, position);
    }

    public static boolean setLoaded(UninstallActivity activity, boolean par) {
        activity.loaded = par;
        return par;
    }

    public static ArrayList getSizeListeners(UninstallActivity activity) {
        return activity.sizeListeners;
    }

    public static void callReveal(UninstallActivity activity) {
        activity.revealCircle();
    }

    public static List setPendingItems(UninstallActivity activity, List par) {
        activity.apps = par;
        return par;
    }

    /**
     * Post-decrement: the first call after bindViews returns 5 and leaves 4 behind.
     */
    public static int takePendingCount() {
        return pendingCount--;
    }

    public static int getPendingCount() {
        return pendingCount;
    }

    public static GifImageView getLoadingGif(UninstallActivity activity) {
        return activity.loadingGif;
    }

    public static void callUpdateLoading(UninstallActivity activity, int resId) {
        activity.updateLoadingImage(resId);
    }

    /**
     * Returns the stored list itself when it has items, otherwise a new empty list, so callers
     * never get null; adding to that empty list does not change the activity's state.
     */
    public List<CacheItem> getAllItems() {
        if (allItems != null && allItems.size() > 0) {
            return allItems;
        }
        return new ArrayList<CacheItem>();
    }

    public List<AppInfo> getApps() {
        if (apps != null && apps.size() > 0) {
            return apps;
        }
        return new ArrayList<AppInfo>();
    }

    /**
     * Picks the unit by size: 512,000 bytes is about 0.49 MB, below 1, so it shows 512000 / 1024 =
     * "500" with the KB label, while 3,145,728 bytes shows "3" with the MB label.
     */
    public void showTotalSize(long totalSize) {
        float sizeMB = totalSize / (float) (1024 * 1024);
        if (sizeMB < 1) {
            totalSizeText.setText(sizeFormat.format(new Double(totalSize / (float) 1024)));
            sizeLabel.setText(EncryptedConstants.KB_LABEL);
        } else {
            totalSizeText.setText(sizeFormat.format(new Double(sizeMB)));
            sizeLabel.setText(EncryptedConstants.MB_LABEL);
        }
    }

    public static List getSelectedItems(UninstallActivity activity) {
        return activity.selectedItems;
    }

    public void addSizeListener(RefreshListener listener) {
        // Null listeners are ignored. A tab made after the load gets the items at once.
        if (listener != null) {
            sizeListeners.add(listener);
            if (loaded) {
                listener.onRefresh();
            }
        }
    }

    public void addSelectionListener(UpdateCallback listener) {
        if (listener != null) {
            selectionListeners.add(listener);
        }
    }

    //disables the tabs and the button, then animates the sliding layout into view
    public void slideInBar() {
        // The tabs, button and pager are disabled before the result layout is shown, so they stop
        // taking input while it covers them.
        tabLayout.setEnabled(false);
        uninstallButton.setEnabled(false);
        viewPager.setEnabled(false);
        slideLayout.setVisibility(View.VISIBLE);
        // Runs from -screenHeight to 0 over 800 ms at a constant speed; it goes into animators so
        // onDestroy can cancel it if it is still running.
        ObjectAnimator animator = ObjectAnimator.ofFloat(slideLayout, EncryptedConstants.SLIDE_PROPERTY, -screenHeight, 0);
        animators.add(animator);
        animator.setDuration(800);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        animator.addListener(new HideViewsAnimatorListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The prompts are all open at once and may return in any order, so they are counted.
        if (selectedItems.size() == ++resultCount) {
            // Only items whose package AppRepository no longer reports as installed are added, so
            // a prompt the user dismissed adds nothing to the total.
            long totalSize = 0;
            for (CacheItem item : selectedItems) {
                if (!AppRepository.isInstalled(item.getPackageName())) {
                    totalSize += item.getSize();
                }
            }
            showTotalSize(totalSize);
            slideInBar();
        }
    }

    /**
     * Describes a native ad layout by its resource ids and asks AdManager2 to load an ad with
     * NATIVE_AD_KEY into emptyLayout; it opens no delete prompt itself.
     */
    private void requestUninstall() {
        DialogBuilder builder = new DialogBuilder();
        AdManager2.loadAd(AppContext.get(),
                EncryptedConstants.NATIVE_AD_KEY,
                emptyLayout,
                builder.setLayoutId(R.layout.a)
                        .setCtaButtonId(R.id.df)
                        .setChoicesIconId(R.id.da)
                        .setIconId(R.id.dc)
                        .setCoverImageId(R.id.d_)
                        .setSubtitleId(R.id.de)
                        .setTitleId(R.id.dd).build(), null);
    }

    /**
     * Opens the system delete prompt for one package, using the URI prefix plus the package name,
     * with the item's position as the request code. onActivityResult counts returns and does not
     * read that code. Any exception is caught and printed, so that item's prompt never returns and
     * the count there stays below the size of the selection.
     */
    private void launchUninstall(CacheItem item, int position) {
        try {
            Uri packageUri = Uri.parse(EncryptedConstants.PACKAGE_URI_PREFIX + item.getPackageName());
            Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
            uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(uninstallIntent, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Only R.id.fa, the uninstall button bound in bindViews, is handled; clicks from other
        // views that reach here are ignored.
        switch (view.getId()) {
            case R.id.fa:
                showSizeDialog();
                break;
        }
    }

    /**
     * Every call first hides loadingGif. Stages 0 and 1 also stop the gif. Stages 2 to 5 only swap
     * its image, so it stays hidden until other code shows it again. Any other stage leaves it
     * hidden and changes nothing more.
     */
    private void updateLoadingImage(int stage) {
        loadingGif.setVisibility(View.GONE);
        switch (stage) {
            case 0:
            case 1:
                loadingGif.setVisibility(View.GONE);
                gifDrawable.stop();
                break;
            case 2:
                loadingGif.setImageResource(R.drawable.in);
                break;
            case 3:
                loadingGif.setImageResource(R.drawable.io);
                break;
            case 4:
                loadingGif.setImageResource(R.drawable.ip);
                break;
            case 5:
                loadingGif.setImageResource(R.drawable.iq);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a5);

        // The lists are created before the pager is built and the loader is started, because
        // addSizeListener, addSelectionListener, refreshSelection and onActivityResult write into
        // or read from them.
        sizeListeners = new ArrayList<RefreshListener>();
        selectionListeners = new ArrayList<UpdateCallback>();
        animators = new ArrayList<Animator>();
        selectedItems = new ArrayList<CacheItem>();
        sizeFormat = new DecimalFormat("##.#");

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        screenHeight = metrics.heightPixels;

        loaded = false;

        // bindViews has to run first, because setupPager uses viewPager and tabLayout.
        bindViews();
        setupPager();

        // Runs on the thread-pool executor, so the load can run alongside other AsyncTasks instead
        // of queueing behind them on the default serial executor.
        LoadAppsTask loadTask = new LoadAppsTask(this);
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * One item gives its label and its own size. Several give the count and the summed size: items
     * of 700 KB and 600 KB total 1,331,200 bytes, or about 1.27 MB, which shows as "1.3" with the
     * MB suffix. An empty selection takes the count branch and shows "0" with the KB suffix.
     */
    private void showSizeDialog() {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        String message;
        if (selectedItems.size() == 1) {
            long size = selectedItems.get(0).getSize();
            float sizeMb = size / (float) (1024 * 1024);
            if (sizeMb < 1) {
                message = selectedItems.get(0).getLabel() + EncryptedConstants.SINGLE_SIZE_SEPARATOR + sizeFormat.format(new Double(size / (float) 1024)) + EncryptedConstants.KB_SUFFIX;
            } else {
                message = selectedItems.get(0).getLabel() + EncryptedConstants.SINGLE_SIZE_SEPARATOR + sizeFormat.format(new Double(sizeMb)) + EncryptedConstants.MB_SUFFIX;
            }
        } else {
            long size = 0;
            for (CacheItem item : selectedItems) {
                size = item.getSize() + size;
            }
            float sizeMB = size / (float) (1024 * 1024);
            if (sizeMB < 1) {
                message = selectedItems.size() + EncryptedConstants.MULTI_SIZE_SEPARATOR + sizeFormat.format(new Double(size / (float) 1024)) + EncryptedConstants.KB_SUFFIX;
            } else {
                message = selectedItems.size() + EncryptedConstants.MULTI_SIZE_SEPARATOR + sizeFormat.format(new Double(sizeMB)) + EncryptedConstants.MB_SUFFIX;
            }
        }
        fragment.setMessage(message);
        // The confirm listener is handed both the activity and the dialog, so it can act on the
        // selection and dismiss the dialog.
        fragment.setConfirmListener(new ConfirmClickListener(this, fragment));
        fragment.show(getFragmentManager(), "");
    }

    private void setupPager() {
        // The fragment classes and the tab titles pair up by index, so both arrays must keep the
        // same order and length.
        Class[] fragments = new Class[]{AppListFragment.class, CacheListFragment.class, JunkListFragment.class, AppCacheFragment.class};
        String[] titles = new String[]{getString(R.string.d6), getString(R.string.dr), getString(R.string.fv), getString(R.string.br)};
        pagerAdapter = new TabPagerAdapter(getPagerFragmentManager(), fragments);
        pagerAdapter.setTitles(titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    //shows the animated circle together with the labels below it
    private void revealCircle() {
        // Returns without doing anything if any of the three views is missing.
        if (circleView == null || footerLabel == null || bottomBar == null) {
            return;
        }

        // Both start fully transparent so the animator's AlphaUpdateListener can fade them in from
        // 0 to 1.
        footerLabel.setAlpha(0.0f);
        bottomBar.setAlpha(0.0f);

        bottomBar.setVisibility(View.VISIBLE);
        footerLabel.setVisibility(View.VISIBLE);
        circleView.setVisibility(View.VISIBLE);
        circleView.startAnimation();

        //get a new ValueAnimator
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(1000);

        //add an update listener
        animator.addUpdateListener(new AlphaUpdateListener(this));

        //hand the animator to the circle view's listener
        circleView.setListener(new AnimationStarter(this, animator));
    }

    private void bindViews() {
        tabLayout = (TabLayoutView) findViewById(R.id.f9);
        contentLayout = (RelativeLayout) findViewById(R.id.fj);
        viewPager = (ViewPager) findViewById(R.id.f_);
        // With four pages, a limit of 4 keeps every tab's fragment alive while the user moves
        // between tabs.
        viewPager.setOffscreenPageLimit(4);
        bottomBar = (LinearLayout) findViewById(R.id.ff);
        totalSizeText = (TextView) findViewById(R.id.fg);
        sizeLabel = (TextView) findViewById(R.id.fh);
        emptyLayout = (RelativeLayout) findViewById(R.id.fi);

        slideLayout = (RelativeLayout) findViewById(R.id.fb);
        circleView = (AnimatedCircleView) findViewById(R.id.fd);
        footerLabel = (TextView) findViewById(R.id.fe);
        uninstallButton = (TextView) findViewById(R.id.fa);
        loadingGif = (GifImageView) findViewById(R.id.fl);

        // INVISIBLE keeps these views' layout space, so the screen does not shift when they
        // appear; loadingGif is GONE and takes no space.
        slideLayout.setVisibility(View.INVISIBLE);
        circleView.setVisibility(View.INVISIBLE);
        footerLabel.setVisibility(View.INVISIBLE);
        bottomBar.setVisibility(View.INVISIBLE);
        loadingGif.setVisibility(View.GONE);

        uninstallButton.setOnClickListener(this);
        uninstallButton.setText("UNINSTALL(0)");
        uninstallButton.setEnabled(false);
        // Reset here on every new activity, because the static count may hold an earlier
        // instance's value.
        pendingCount = 5;
        uninstallButton.setBackgroundResource(R.color.as);
        contentLayout.setOnClickListener(new CloseClickListener(this));
        // The cast needs the layout to give loadingGif a GifDrawable; any other drawable throws
        // ClassCastException here.
        gifDrawable = (GifDrawable) loadingGif.getDrawable();
        loadingGif.setOnClickListener(new ClearCacheClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops running animators so they no longer update this activity's views after it is
        // destroyed; in this class only slideInBar adds to the list.
        if (animators != null) {
            for (Animator animator : animators) {
                if (animator.isRunning()) {
                    animator.cancel();
                }
            }
        }
    }

    /**
     * Rebuilds selectedItems from the isSelected flags in allItems. With 3 of 5 selected, the
     * button is enabled, uses the am colour and shows the label followed by "(3)"; with none, it
     * is disabled and uses the as colour. Listeners run last, so they see the new list.
     */
    public void refreshSelection() {
        selectedItems.clear();
        int count = 0;
        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).isSelected()) {
                count++;
                selectedItems.add(allItems.get(i));
            }
        }
        if (count == 0) {
            uninstallButton.setEnabled(false);
            uninstallButton.setBackgroundResource(R.color.as);
        } else {
            uninstallButton.setEnabled(true);
            uninstallButton.setBackgroundResource(R.color.am);
        }
        uninstallButton.setText(EncryptedConstants.UNINSTALL_LABEL + "(" + count + ")");
        if (selectionListeners != null) {
            for (UpdateCallback listener : selectionListeners) {
                listener.onUpdate();
            }
        }
    }
}
