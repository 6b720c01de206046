package pub.ads;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import ui.text.ScanningTextView;

import app.cooler2.CoolerActivity;
import ui.circleanim.AnimatedCircleView;

public class FloatingAdOverlay {
    static int currentDotCount = 5;

    private final int screenWidth;
    private final int screenHeight;

    private int totalCount;
    private int shownCount;

    private boolean canShow = false;

    Handler handler;
    private FrameLayout panelFrame;
    private ImageView bannerImage;
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    FrameLayout floatingFrame;
    ImageView iconImage;
    private TextView progressText;
    private TextView titleText;
    ImageView flyingImage;
    private RelativeLayout headerLayout;
    ImageView checkImage;
    FrameLayout pulseFrame;
    RelativeLayout contentLayout;
    private LinearLayout introLayout;
    private RelativeLayout adContainer;
    RelativeLayout actionButton;
    private TextView countText;
    private AnimatedCircleView loadingView;
    TextView hintText;
    RelativeLayout overlayLayout;
    GifImageView gifView;
    private GifDrawable gifDrawable;
    private Random rand;
    private ImageListAdapter listAdapter;
    private WindowManager.LayoutParams params;
    ViewGroup overlayView;
    WindowManager windowManager;
    boolean introShown;

    ArrayList<AppInfo> items;

    private ScanningTextView scanningEffect;
    LinearLayout bottomSheet;
    HighlightOverlayView iconEffect;
    private boolean fromService;

    private FloatingAdOverlay() {
        rand = new Random();
        handler = new OverlayHandler(this);
        screenWidth = DimenUtil.getScreenWidth();
        screenHeight = DimenUtil.getScreenHeight();
    }

    private void slideIn() {
        panelFrame.setVisibility(View.VISIBLE);
        float centerX = screenWidth / 2.0f;
        float centerY = DimenUtil.dpToPx(305f) / 2.0f;
        Flip3DAnimation rotation = new Flip3DAnimation(0, 900, centerX, centerY, 310.0f, false, false);
        rotation.setDuration(1000);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateDecelerateInterpolator());
        panelFrame.startAnimation(rotation);
    }

    final void raiseBottomSheet() {
        bottomSheet.setY(screenHeight);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomSheet.getLayoutParams();
        layoutParams.height = screenHeight - DimenUtil.dpToPx(210f);
        bottomSheet.setLayoutParams(layoutParams);
        ValueAnimator animator = ValueAnimator.ofFloat(screenHeight, DimenUtil.dpToPx(210f)).setDuration(1000);
        animator.addUpdateListener(new OverlayYAnimatorListener(this));
        animator.addListener(new AutoHideAnimatorListener(this));
        animator.start();
    }

    private void initWindowParams() {
        if (params == null) {
            params = new WindowManager.LayoutParams();
            params.width = -1;
            params.height = -1;
            params.type = getWindowType();
            params.format = 1;
            params.gravity = 83;
            params.flags = 6816009;
            params.screenOrientation = 1;
        }
    }

    public static FloatingAdOverlay newInstance() {
        return new FloatingAdOverlay();
    }

    private void showStep(int step) {
        switch (step) {
            case 0:
                gifView.setVisibility(View.GONE);
                gifDrawable.stop();
                return;
            case 1:
                gifView.setImageResource(R.drawable.im);
                return;
            case 2:
                gifView.setImageResource(R.drawable.in);
                return;
            case 3:
                gifView.setImageResource(R.drawable.io);
                return;
            case 4:
                gifView.setImageResource(R.drawable.ip);
                return;
            case 5:
                gifView.setImageResource(R.drawable.iq);
                return;
            default:
                return;
        }
    }

    private void hideSystemUi(View overlayView) {
        if (Build.VERSION.SDK_INT >= 19 && overlayView != null) {
            overlayView.setSystemUiVisibility(5895);
            overlayView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, overlayView));
        }
    }

    private void bindViews(ViewGroup overlayView) {
        panelFrame = (FrameLayout) overlayView.findViewById(R.id.lv);
        bannerImage = (ImageView) overlayView.findViewById(R.id.lw);
        recyclerView = (RecyclerView) overlayView.findViewById(R.id.hc);
        layoutManager = new LinearLayoutManager(AppContext.get(), 0, false);
        recyclerView.setLayoutManager(layoutManager);
        listAdapter = new ImageListAdapter(this);
        recyclerView.setAdapter(listAdapter);
        floatingFrame = (FrameLayout) overlayView.findViewById(R.id.lz);
        iconImage = (ImageView) overlayView.findViewById(R.id.hr);
        progressText = (TextView) overlayView.findViewById(R.id.lt);
        titleText = (TextView) overlayView.findViewById(R.id.la);
        flyingImage = (ImageView) overlayView.findViewById(R.id.lx);
        headerLayout = (RelativeLayout) overlayView.findViewById(R.id.lu);
        checkImage = (ImageView) overlayView.findViewById(R.id.ly);
        panelFrame.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.GONE);
        floatingFrame.setVisibility(View.GONE);
        pulseFrame = (FrameLayout) overlayView.findViewById(R.id.m0);
        contentLayout = (RelativeLayout) overlayView.findViewById(R.id.hh);
        introLayout = (LinearLayout) overlayView.findViewById(R.id.hi);
        bottomSheet = (LinearLayout) overlayView.findViewById(R.id.ho);
        adContainer = (RelativeLayout) overlayView.findViewById(R.id.hp);
        actionButton = (RelativeLayout) overlayView.findViewById(R.id.hw);
        scanningEffect = (ScanningTextView) overlayView.findViewById(R.id.m3);
        countText = (TextView) overlayView.findViewById(R.id.hs);
        loadingView = (AnimatedCircleView) overlayView.findViewById(R.id.hj);
        hintText = (TextView) overlayView.findViewById(R.id.m1);
        overlayLayout = (RelativeLayout) overlayView.findViewById(R.id.m2);
        gifView = (GifImageView) overlayView.findViewById(R.id.hv);
        gifDrawable = (GifDrawable) gifView.getDrawable();
        gifView.setVisibility(View.GONE);
    }

    final void playIntro() {
        slideIn();
        slideListIn();
    }

    final void showIntroPanel() {
        if (!introShown) {
            introLayout.setVisibility(View.VISIBLE);
            hintText.setAlpha(0.0f);
            overlayLayout.setAlpha(0.0f);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(1000);
            animator.addUpdateListener(new PanelAlphaAnimatorListener(this));
            animator.addListener(new PanelStateAnimatorListener(this));
            loadingView.startAnimation();
            loadingView.setListener(new AnimatorStarter(this, animator));
        }
    }

    private void setClickListeners() {
        actionButton.setOnClickListener(new DismissClickListener(this));
        gifView.setOnClickListener(new CounterClickListener(this));
    }

    final void loadNativeAd() {
        AdManager2.loadAd(AppContext.get(), EncryptedConstants.NATIVE_AD_ID, adContainer, new  DialogBuilder()
                .setLayoutId( R.layout.a)
                .setCtaButtonId(R.id.df)
                .setChoicesIconId(R.id.da)
                .setIconId(R.id.dc)
                .setCoverImageId( R.id.d_)
                .setSubtitleId( R.id.de)
                .setTitleId(R.id.dd).build(), null);
    }

    private void slideListIn() {
        recyclerView.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(screenWidth, 0.0f);
        animator.addUpdateListener(new ImageXAnimatorListener(this));
        animator.addListener(new ShowViewOnEndListener(this));
        animator.setDuration(1000);
        animator.start();
    }

    private void loadItems() {
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        ArrayList<AppInfo> cached = AppListCache.getInstance().getApps();
        if (cached == null || cached.size() == 0) {
            items = AppRepository.loadApps(10);
        } else {
            Iterator<AppInfo> it = cached.iterator();
            while (it.hasNext()) {
                items.add(it.next());
            }
        }
        if (items != null && items.size() > 0) {
            countText.setText("" + items.size());
            handler.sendEmptyMessageDelayed(1, 1000);
            ScanPrefs.getInstance();
            ScanPrefs.scanStarted = true;
            handler.sendEmptyMessageDelayed(2, 3000);
            totalCount = items.size();
            progressText.setText("" + 0 + "/" + totalCount);
            iconImage.setImageDrawable(items.get(0).getIcon());
            listAdapter.setItems(items);
            listAdapter.notifyDataSetChanged();
        }
    }

    final void updateGifState() {
        if (!canShow || currentDotCount <= 0) {
            gifView.setVisibility(View.GONE);
            gifDrawable.stop();
            return;
        }
        gifView.setEnabled(true);
        gifView.setVisibility(View.VISIBLE);
        gifDrawable.reset();
        gifDrawable.setLoopCount(1);
        gifDrawable.start();
    }

    final void onFinished() {
        scaleUpFrame();
    }

    private void scaleUpFrame() {
        ValueAnimator animator = ValueAnimator.ofInt(1, 100).setDuration(500);
        animator.addUpdateListener(new PulseUpdateListener(this));
        animator.addListener(new ContentShowListener(this));
        animator.start();
    }

    final void openAppDetails() {
        if (items.size() > 0) {
            Intent intent = createAppDetailsIntent(items.get(0).getPackageName());
            intent.addFlags(268435456);
            intent.addFlags(1073741824);
            AppContext.get().startActivity(intent);
        }
    }

    final void goHome() {
        Intent homeIntent = new Intent("android.intent.action.MAIN");
        homeIntent.addCategory("android.intent.category.HOME");
        homeIntent.setFlags(268435456);
        AppContext.get().startActivity(homeIntent);
    }

    final void advanceItem() {
        if (items.size() > 0) {
            items.remove(0);
            recyclerView.setX(DimenUtil.dpToPx(50f));
            listAdapter.setItems(items);
            listAdapter.notifyDataSetChanged();
            ValueAnimator xAnim = ValueAnimator.ofFloat(DimenUtil.dpToPx(50f), 0.0f);
            xAnim.addUpdateListener(new SecondaryXAnimatorListener(this));
            xAnim.setDuration(1000);
            xAnim.start();
        }
    }

    final void popCheckmark() {
        checkImage.setScaleX(0.001f);
        checkImage.setScaleY(0.001f);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 5.0f).setDuration(300);
        animator.addUpdateListener(new CheckScaleListener(this));
        animator.addListener(new CheckAnimEndListener(this));
        animator.start();
    }

    final void showNextItem() {
        if (items != null && items.size() != 0) {
            shownCount++;
            progressText.setText(shownCount + "/" + totalCount);
            titleText.setText(items.get(0).getName());

            int headerTop = headerLayout.getTop();

            float startX = DimenUtil.dpToPx(10f);
            float startY = screenHeight - DimenUtil.dpToPx(70f);
            float endX = (screenWidth / 2.0f) - DimenUtil.dpToPx(25f);
            float endY = (DimenUtil.dpToPx(305f) / 2.0f) - DimenUtil.dpToPx(25f) + headerTop;

            floatingFrame.setX(startX);
            floatingFrame.setY(startY);

            iconImage.setImageDrawable(items.get(0).getIcon());

            ValueAnimator xAnimator = ValueAnimator.ofFloat(new float[]{startX, endX});
            xAnimator.addUpdateListener(new FloatingXAnimatorListener(this));
            xAnimator.setDuration(1500);
            xAnimator.start();

            ValueAnimator yAnimator = ValueAnimator.ofFloat(new float[]{startY, endY});
            yAnimator.addUpdateListener(new ImageYAnimatorListener(this));
            yAnimator.addListener(new ListAdvanceListener(this));
            yAnimator.setDuration(1500);
            yAnimator.start();

            Flip3DAnimation flipAnimation = new Flip3DAnimation(0, 360, DimenUtil.dpToPx(30f), DimenUtil.dpToPx(30f), 310.0f, false, false);
            flipAnimation.setDuration(1500);
            flipAnimation.setFillAfter(true);
            flipAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            iconImage.startAnimation(flipAnimation);
        }
    }

    final void pulseFloating() {
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f, 1.2f, 1.0f);
        animator.addUpdateListener(new FloatingScaleListener(this));
        animator.addListener(new IconEffectListener(this));
        animator.setDuration(1500);
        animator.start();
    }

    final void randomizeFlyingPosition() {
        float xStart;
        float xEnd;
        float yStart;
        float yEnd;
        int direction = rand.nextInt(4);
        float finalX;
        float finalY;
        if (direction == 0) {
            xStart = (((float) screenWidth) / 4.0f) - DimenUtil.dpToPx(40f);
            xEnd = ((((float) screenWidth) / 4.0f) * 3.0f) - DimenUtil.dpToPx(40f);
            finalX = (((float) screenWidth) / 2.0f) - DimenUtil.dpToPx(40f);
            yStart = DimenUtil.dpToPx(20f);
            yEnd = ((DimenUtil.dpToPx(305f) / 4.0f) * 3.0f) - DimenUtil.dpToPx(40f);
            finalY = ((float) (DimenUtil.dpToPx(305f) / 2)) - DimenUtil.dpToPx(40f);
        } else if (direction == 1) {
            xStart = ((float) screenWidth) - DimenUtil.dpToPx(100f);
            xEnd = (((float) screenWidth) / 4.0f) - DimenUtil.dpToPx(40f);
            finalX = (((float) screenWidth) / 2.0f) - DimenUtil.dpToPx(40f);
            yStart = DimenUtil.dpToPx(20f);
            yEnd = ((DimenUtil.dpToPx(305f) / 4.0f) * 3.0f) - DimenUtil.dpToPx(40f);
            finalY = ((float) (DimenUtil.dpToPx(305f) / 2)) - DimenUtil.dpToPx(40f);
        } else if (direction == 2) {
            xStart = (((float) screenWidth) / 4.0f) - DimenUtil.dpToPx(40f);
            xEnd = ((((float) screenWidth) / 4.0f) * 3.0f) - DimenUtil.dpToPx(40f);
            finalX = (((float) screenWidth) / 2.0f) - DimenUtil.dpToPx(40f);
            yStart = DimenUtil.dpToPx(305f) - DimenUtil.dpToPx(120f);
            yEnd = (DimenUtil.dpToPx(305f) / 4.0f) - DimenUtil.dpToPx(40f);
            finalY = ((float) (DimenUtil.dpToPx(305f) / 2)) - DimenUtil.dpToPx(40f);
        } else {
            xStart = ((((float) screenWidth) / 4.0f) * 3.0f) - DimenUtil.dpToPx(40f);
            xEnd = (((float) screenWidth) / 4.0f) - DimenUtil.dpToPx(40f);
            finalX = (((float) screenWidth) / 2.0f) - DimenUtil.dpToPx(40f);
            yStart = DimenUtil.dpToPx(305f) - DimenUtil.dpToPx(120f);
            yEnd = (DimenUtil.dpToPx(305f) / 4.0f) - DimenUtil.dpToPx(40f);
            finalY = ((float) (DimenUtil.dpToPx(305f) / 2)) - DimenUtil.dpToPx(40f);
        }

        flyingImage.setX(xStart);
        flyingImage.setY(yStart);

        ValueAnimator xAnimator = ValueAnimator.ofFloat(xStart, xEnd, finalX, finalX, finalX);
        xAnimator.addUpdateListener(new PanelXAnimatorListener(this));
        xAnimator.addListener(new PanelVisibilityAnimatorListener(this));
        xAnimator.setDuration(1500);
        xAnimator.start();

        ValueAnimator yAnimator = ValueAnimator.ofFloat(yStart, yEnd, finalY, finalY, finalY);
        yAnimator.addUpdateListener(new PanelYAnimatorListener(this));
        yAnimator.setDuration(1500);
        yAnimator.start();
    }

    public Intent createAppDetailsIntent(String packageName) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 9) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setFlags(268435456);
            intent.setData(Uri.parse(EncryptedConstants.PACKAGE_URI_PREFIX + packageName));
        } else if (Build.VERSION.SDK_INT == 8) {
            intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(268435456);
            intent.setClassName(EncryptedConstants.SETTINGS_PACKAGE, EncryptedConstants.APP_DETAILS_CLASS);
            intent.putExtra(EncryptedConstants.EXTRA_PACKAGE_SDK8, packageName);
        } else {
            intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(268435456);
            intent.setClassName(EncryptedConstants.SETTINGS_PACKAGE, EncryptedConstants.APP_DETAILS_CLASS);
            intent.putExtra(EncryptedConstants.EXTRA_PACKAGE_LEGACY, packageName);
        }
        return intent;
    }


    public boolean show(boolean isStartup) {
        if (AppListCache.loaded) {
            return false;
        }
        AppListCache.loaded = true;
        shownCount = 0;
        currentDotCount = 5;
        fromService = isStartup;
        overlayView = (ViewGroup) View.inflate(AppContext.get(), R.layout.b7, null);
        windowManager = (WindowManager) AppContext.get().getSystemService("window");
        initWindowParams();
        bindViews(overlayView);
        loadItems();
        setClickListeners();
        loadNativeAd();
        scanningEffect.setText("" + (rand.nextInt(20) + 40));
        if (items == null || items.size() <= 0) {
            return false;
        }
        hideSystemUi(overlayView);
        windowManager.addView(overlayView, params);
        ScanPrefs.getInstance().markCheckTime();
        return true;
    }

    public void launchMainActivity() {
        if (overlayView != null) {
            try {
                Intent mainIntent = new Intent(AppContext.get(), CoolerActivity.class);
                mainIntent.addFlags(268435456);
                mainIntent.addFlags(67108864);
                mainIntent.addFlags(32768);
                AppContext.get().startActivity(mainIntent);
                handler.postDelayed(new RemovePanelRunnable(this), 500);
            } catch (Exception e) {
            }
        }
    }

    public int getWindowType() {
        return WindowTypes.desired();
    }
}
