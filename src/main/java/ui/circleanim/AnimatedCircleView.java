package ui.circleanim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.greenapp.auto.optimizer.onetap.R;

import pub.ads.AlphaUpdateListener3;
import pub.ads.ActionRunnable;
import pub.ads.AnimationTask;
import pub.ads.AppContext;
import pub.ads.DimenUtil;
import pub.ads.EncryptedConstants;
import pub.ads.ExpandEndListener;
import pub.ads.ExpandRadiusUpdater;
import pub.ads.ExpandXUpdater;
import pub.ads.HideOnEndListener;
import pub.ads.PermissionUtils;
import pub.ads.ProgressUpdateListener;
import pub.ads.ScaleUpdateListener;
import pub.ads.ShowOnStartListener;

/**
 * A filled circle that scales in, then draws a tick in two segments and finally an icon at the top
 * right. The static accessors below let listener classes outside this package read and set its
 * private state.
 */
public class AnimatedCircleView extends View {

    //paint to draw the tick path and the icon
    private Paint strokePaint;
    //paint to fill the circle with color
    private Paint fillPaint;

    //measured width and height of the view
    private int viewWidth, viewHeight;

    //whether the first segment of the tick is drawn
    private boolean drawTick = false;

    //whether the second segment of the tick is drawn
    private boolean drawLine = false;

    //whether the icon in the top right corner is drawn
    private boolean drawIcon = false;

    //the path that holds the points of the tick
    private Path tickPath;

    //the handler to delay the 'symbol drawing animation'
    private Handler handler;

    /**
     * These are tick coordinates. radiusStart and radiusEnd hold the start point of the second
     * segment, which is set to the end point of the first.
     */
    private float startX, startY, crossEndX, crossEndY, radiusStart, radiusEnd, lineX2, lineY2;

    //the listener used by the animation callbacks
    private AnimationTask listener;

    private Bitmap icon;

    public AnimatedCircleView(Context context) {
        this(context, null);
    }

    public AnimatedCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler();
        initPaints();
    }

    private void initPaints() {
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(DimenUtil.dpToPx(2));
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(Color.WHITE);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.parseColor(EncryptedConstants.CIRCLE_COLOR));

        tickPath = new Path();

        Drawable drawable = PermissionUtils.getDrawable(AppContext.get(), R.drawable.lt);
        icon = DimenUtil.toBitmap(drawable);
    }

    //this function runs on the measure step of the view, storing the view's size
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize takes the spec size for EXACTLY and AT_MOST. Only for UNSPECIFIED does it
        // fall back to the suggested minimum.
        viewWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.TRANSPARENT);

        // The radius is half the width, so the whole circle shows only when the view is at least
        // as tall as it is wide.
        canvas.drawCircle(viewWidth / 2.0f, viewHeight / 2.0f, viewWidth / 2.0f, fillPaint);

        if (drawTick) {
            tickPath.moveTo(startX, startY);
            tickPath.lineTo(crossEndX, crossEndY);
        }

        if (drawLine) {
            tickPath.lineTo(lineX2, lineY2);
        }

        canvas.drawPath(tickPath, strokePaint);

        if (drawIcon) {
            // Pins the icon 23dp left of the right edge, touching the top.
            canvas.drawBitmap(icon, getWidth() - DimenUtil.dpToPx(23), 0, strokePaint);
        }
    }

    //set the listener
    public void setListener(AnimationTask listener) {
        this.listener = listener;
    }

    //this function is called when the view need to be animated in order to be shown
    public void startAnimation() {
        //animation running from 0.0 to 1.4 then to 1.0
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.4f, 1.0f).setDuration(400);

        //add update listener to the 1st animation
        animator.addUpdateListener(new ScaleUpdateListener(this));
        //add listener for the start and end of the animation
        animator.addListener(new ShowOnStartListener(this));

        //start the animation
        animator.start();

        //with some delay start the 'symbol' animation
        handler.postDelayed(new ActionRunnable(this), 200);
    }

    /**
     * Sets up the first tick segment, from (w/4, h/2) to (w/2.25, 0.7h). For a 100x100 view that
     * is (25, 50) to about (44.4, 70). The X and Y animators share a 200 ms duration and start
     * together, so the point moves along a straight line.
     */
    private void animateCollapse() {
        startX = viewWidth / 4.0f;
        startY = viewHeight / 2.0f;
        crossEndX = viewWidth / 2.25f;
        crossEndY = viewHeight / 4.0f * 2.8f;

        ValueAnimator valueAnimatorCrossX = ValueAnimator.ofFloat(startX, crossEndX).setDuration(200);
        ValueAnimator valueAnimatorCrossY = ValueAnimator.ofFloat(startY, crossEndY).setDuration(200);

        //add the update listeners respectively
        valueAnimatorCrossX.addUpdateListener(new ProgressUpdateListener(this));
        valueAnimatorCrossY.addUpdateListener(new AlphaUpdateListener3(this));

        //add listener that handles the end of the first segment
        valueAnimatorCrossY.addListener(new HideOnEndListener(this));

        //start the animations
        valueAnimatorCrossX.start();
        valueAnimatorCrossY.start();
    }

    /**
     * Sets up the second segment, from the first segment's end to (0.75w, 0.3h). For 100x100 that
     * is about (44.4, 70) to (75, 30), over 400 ms.
     */
    private void animateExpand() {
        radiusStart = viewWidth / 2.25f;
        radiusEnd = viewHeight / 4.0f * 2.8f;
        lineX2 = viewWidth / 4.0f * 3.0f;
        lineY2 = viewHeight / 4.0f * 1.2f;

        ValueAnimator valueAnimatorCrossX = ValueAnimator.ofFloat(radiusStart, lineX2).setDuration(400);
        ValueAnimator valueAnimatorCrossY = ValueAnimator.ofFloat(radiusEnd, lineY2).setDuration(400);

        //add the update listeners respectively
        valueAnimatorCrossX.addUpdateListener(new ExpandRadiusUpdater(this));
        valueAnimatorCrossY.addUpdateListener(new ExpandXUpdater(this));

        //add listener that handles the end of the 'symbol' animation
        valueAnimatorCrossX.addListener(new ExpandEndListener(this));

        //start the animations
        valueAnimatorCrossX.start();
        valueAnimatorCrossY.start();
    }

    public static void callCollapse(AnimatedCircleView view) {
        view.animateCollapse();
    }

    /**
     * Each setter below stores the value and returns that same argument.
     */
    public static float setCrossEndX(AnimatedCircleView view, float par) {
        view.crossEndX = par;
        return par;
    }

    public static float setCrossEndY(AnimatedCircleView view, float par) {
        view.crossEndY = par;
        return par;
    }

    public static boolean setDrawTick(AnimatedCircleView view, boolean par) {
        view.drawTick = par;
        return par;
    }

    public static boolean setDrawIcon(AnimatedCircleView view, boolean par) {
        view.drawIcon = par;
        return par;
    }

    public static void callExpand(AnimatedCircleView view) {
        view.animateExpand();
    }


    public static float setLineX2(AnimatedCircleView view, float par) {
        view.lineX2 = par;
        return par;
    }


    public static float setLineY2(AnimatedCircleView view, float par) {
        view.lineY2 = par;
        return par;
    }

    public static Handler getHandler(AnimatedCircleView view) {
        return view.handler;
    }

    public static AnimationTask getListener(AnimatedCircleView view) {
        return view.listener;
    }

    public static boolean setDrawLine(AnimatedCircleView view, boolean par) {
        view.drawLine = par;
        return par;
    }
}
