/*
 * Draws a circular gauge filled up to percent, with an optional rotating highlight arc. Each frame
 * paints a circle into an offscreen bitmap, then paints the fill path with SRC_ATOP so the fill
 * only lands on pixels the circle covers. That bitmap is drawn under a full outline ring and, when
 * needOutCircle is set, a half arc shaded by a rotated SweepGradient. rotateAnimator (0 to 360,
 * 2500 ms) and fillAnimator (0 to 2 * radius, 2000 ms) repeat endlessly. The static setters store
 * rotationAngle and waveOffset from outside code.
 */
package com.zenvafen;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import pub.ads.Sdk;
import pub.ads.ValueAnimUpdater;
import pub.ads.DelayedStartTask;
import pub.ads.ValueChangeUpdater;

public class CircleProgressView extends View {
    private int strokeWidth = 10;
    private RectF arcBounds;
    private float rotationAngle;
    private float radius;
    private Bitmap buffer;
    private Canvas bufferCanvas;
    private int width, height, centerX, centerY;
    private double percent;
    private ValueAnimator rotateAnimator;
    private ValueAnimator fillAnimator;
    private Shader ringShader;
    private float waveOffset;
    private Paint ringPaint;
    private Paint highlightPaint;
    private Paint fillPaint;
    private float diameter;
    private Path wavePath;
    private Matrix rotateMatrix;
    private Paint outlinePaint;
    private boolean needOutCircle;
    private Handler handler = new Handler();
    private boolean animationsRequested;

    public CircleProgressView(Context context) {
        super(context);
        initPaints();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public static float setRotationAngle(CircleProgressView progressView, float angle) {
        progressView.rotationAngle = angle;
        return angle;
    }

    public static float setWaveOffset(CircleProgressView progressView, float animatedValue) {
        progressView.waveOffset = animatedValue;
        return animatedValue;
    }

    private void initPaints() {
        percent = 0.50;
        needOutCircle = false;
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        // SRC_ATOP is what keeps the fill inside the circle already painted in the buffer.
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        fillPaint.setColor(Color.parseColor("#6260F7"));
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStrokeWidth(strokeWidth * 2);
        highlightPaint.setStyle(Paint.Style.STROKE);
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(strokeWidth * 2);
        ringPaint.setColor(Color.parseColor("#4B49C1"));
        wavePath = new Path();
        rotateMatrix = new Matrix();

        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStrokeWidth(strokeWidth * 2);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.parseColor("#4B49C1"));
        rotateAnimator = ValueAnimator.ofFloat(0, 360);
        rotateAnimator.setDuration(2500);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.addUpdateListener(new ValueAnimUpdater(this));
    }

    private void initFillAnimator() {
        // radius is only positive after onSizeChanged. For example, h = 200 gives 200 / 2 - 10 =
        // 90 and a range of 0 to 180; before layout no animator is made.
        if (fillAnimator == null && radius > 0) {
            fillAnimator = ValueAnimator.ofFloat(0, 2 * radius);
            fillAnimator.setDuration(2000);
            fillAnimator.setInterpolator(new LinearInterpolator());
            fillAnimator.setRepeatCount(ValueAnimator.INFINITE);
            fillAnimator.addUpdateListener(new ValueChangeUpdater(this));
        }
    }

    public void startAnimations() {
        animationsRequested = true;
        initFillAnimator();
        // With no size yet, the start is handed to a DelayedStartTask posted 300 ms later. Once
        // fillAnimator exists, both animators start if they are not already running.
        if (fillAnimator == null) { // 如果还没有初始化, 则延后一段时间执行
            handler.postDelayed(new DelayedStartTask(this), 300);
        } else {
            if (fillAnimator != null && !fillAnimator.isRunning()) {
                fillAnimator.start();
            }
            if (rotateAnimator != null && !rotateAnimator.isRunning()) {
                rotateAnimator.start();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getWidth();
        height = getHeight();
        centerX = width / 2;
        centerY = height / 2;
        diameter = height;
        // The bitmap, arcBounds and ringShader are made on the first draw from that size, and they
        // are not rebuilt if the view resizes later.
        if (buffer == null) {
            buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bufferCanvas = new Canvas(buffer);
        }
        if (arcBounds == null) {
            // Inset by strokeWidth on each side of a square whose side equals the height, around
            // the center; a 200 by 200 view gives 10 to 190.
            arcBounds = new RectF(centerX - diameter / 2 + strokeWidth, centerY - diameter / 2 + strokeWidth,
                    centerX + diameter / 2 - strokeWidth, centerY + diameter / 2 - strokeWidth);
        }
        if (ringShader == null) {
            ringShader = new SweepGradient(centerX, centerY, new int[]{
                    0, Color.parseColor("#258FDD")
            }, null);
        }
        // This circle has radius diameter / 2 - 2 * strokeWidth, for example 80 in a 200 px view,
        // and it is the only area the fill can cover.
        bufferCanvas.drawCircle(centerX, centerY, diameter / 2 - strokeWidth * 2, ringPaint);
        if (percent < 1) {
            wavePath.reset();
            if (Sdk.enabled) {
                radius = diameter / 2 - strokeWidth;
                // The start x shifts left by waveOffset, and y is percent of the way up a span of
                // diameter - 4 * strokeWidth. With height 200 and percent 0.5, y = 200 - 0.5 * 160
                // = 120.
                wavePath.moveTo(-radius - waveOffset, (float) ((float) height - percent * (diameter - strokeWidth * 4)));
                // The loop runs three times (i = r, 2r, 3r). Each pass adds a crest and a trough 2
                // * radius wide, with control points 15 px above and below, so the edge covers 6 *
                // radius.
                for (float i = radius; i < 4 * radius; i = i + radius) {
                    wavePath.rQuadTo(radius / 2, -15, radius, 0);
                    wavePath.rQuadTo(radius / 2, 15, radius, 0);
                }
                // Closes the shape down to the bottom corners of the circle's bounding square, so
                // the region under the wave is filled.
                wavePath.lineTo(centerX + radius, centerY + radius);
                wavePath.lineTo(centerX - radius, centerY + radius);
            } else {
                // The flat top sits at height * (1 - percent); for example, 200 * (1 - 0.5) = 100,
                // filled down to the bottom edge.
                wavePath.moveTo(0, (float) (height * (1 - percent)));
                wavePath.lineTo(width, (float) (height * (1 - percent)));
                wavePath.lineTo(width, height);
                wavePath.lineTo(0, height);
            }
            wavePath.close();
            bufferCanvas.drawPath(wavePath, fillPaint);
        } else {
            bufferCanvas.drawCircle(centerX, centerY, diameter / 2 - strokeWidth * 2, fillPaint);
        }
        // The shader turns by the same angle that offsets the highlight arc, so the gradient and
        // the arc rotate together.
        rotateMatrix.setRotate(rotationAngle, centerX, centerY);
        ringShader.setLocalMatrix(rotateMatrix);
        highlightPaint.setShader(ringShader);
        canvas.drawBitmap(buffer, 0, 0, null);
        canvas.drawArc(arcBounds, 0, 360, false, outlinePaint);
        if (needOutCircle) {
            canvas.drawArc(arcBounds, rotationAngle + 3, 180, false, highlightPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        radius = h / 2 - strokeWidth;
    }

    /**
     * Resets the fill range to the current radius before starting; the new percent is read on the
     * next draw.
     */
    public void setChargePercent(double percent) {
        this.percent = percent;
        initFillAnimator();
        if (fillAnimator != null) {
            fillAnimator.setFloatValues(0, 2 * radius);
        }
        startAnimations();
    }

    public void setIsNeedOutCircle(boolean isNeedOutCircle) {
        this.needOutCircle = isNeedOutCircle;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if startAnimations has run before, either directly or through
        // setChargePercent.
        if (animationsRequested) {
            startAnimations();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes every pending post on this view's handler, including a queued DelayedStartTask.
        handler.removeCallbacksAndMessages(null);
        if (fillAnimator != null) {
            fillAnimator.cancel();
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
