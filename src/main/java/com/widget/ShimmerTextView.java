/*
 * Draws one centered line of text: a prefix and a space, then an on or off word chosen by
 * switchOn. The text is painted through a horizontal LinearGradient that runs primary, accent,
 * primary. startAnimation runs an endless ValueAnimator whose ShimmerUpdater receives this view.
 * The static accessors expose the gradient, shader matrix, text bounds and centerY to outside
 * code.
 */
package com.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import pub.ads.ColorRes;
import pub.ads.StringRes;
import pub.ads.DisplayUtils;
import pub.ads.ShimmerUpdater;

public class ShimmerTextView extends View {
    private Paint paint;
    private Rect textBounds;
    private LinearGradient gradient;
    private Matrix matrix;
    private float centerX, centerY;
    private ValueAnimator animator;
    private boolean switchOn;
    private int gap = 10;
    private int width, height;

    public ShimmerTextView(Context context) {
        super(context);
        initPaint();
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public static float getCenterY(ShimmerTextView view) {
        return view.centerY;
    }

    public static LinearGradient setGradient(ShimmerTextView view, LinearGradient gradient) {
        view.gradient = gradient;
        return gradient;
    }

    public static Matrix getShaderMatrix(ShimmerTextView view) {
        return view.matrix;
    }

    public static LinearGradient getGradient(ShimmerTextView view) {
        return view.gradient;
    }

    public static Rect getTextBounds(ShimmerTextView view) {
        return view.textBounds;
    }

    private void initPaint() {
        switchOn = true;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(DisplayUtils.spToPx(16.0F));
        paint.setColor(getResources().getColor(ColorRes.primaryColor));
        textBounds = new Rect();
        matrix = new Matrix();
    }

    public void startAnimation() {
        // The animator is created once. Later calls restart the same animator, so its range stays
        // tied to the text width measured on the first call.
        if (animator == null) {
            // measures the label so textBounds is filled before sizing the animation
            buildLabel();
            // The range is twice the text width; for example, 120 px of text gives 0 to 240.
            animator = ValueAnimator.ofFloat(0, textBounds.width() * 2);
            animator.setDuration(2500);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ShimmerUpdater(this));
        }
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getWidth();
        height = getHeight();
        centerX = width / 2;
        centerY = height / 2;
        String content = buildLabel();
        // The gradient is built once from the first measured width w and spans -w/2 to w/2 around
        // x = 0 at the vertical center. Later label changes keep that span.
        if (gradient == null) {
            gradient = new LinearGradient(-textBounds.width() / 2, centerY, textBounds.width() / 2, centerY,
                    new int[]{
                            getResources().getColor(ColorRes.primaryColor),
                            getResources().getColor(ColorRes.accentColor),
                            getResources().getColor(ColorRes.primaryColor),
                    }, null,
                    Shader.TileMode.CLAMP);
        }
        paint.setShader(gradient);
        // Centers the text: x = centerX - w/2 and the baseline sits at centerY + h/2. For example,
        // a 300 px view with 120 px of text starts at x = 90.
        canvas.drawText(content, centerX - textBounds.width() / 2, centerY + textBounds.height() / 2, paint);
    }

    private String buildLabel() {
        String text = getResources().getString(StringRes.prefix) + " ";
        if (switchOn) {
            text += getResources().getString(StringRes.switchOnText);
        } else {
            text += getResources().getString(StringRes.switchOffText);
        }
        // Refills textBounds as a side effect; startAnimation and onDraw both read the bounds
        // after this call.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        return text;
    }

    /**
     * Does not invalidate the view, so the new word appears on the next draw.
     */
    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }
}
