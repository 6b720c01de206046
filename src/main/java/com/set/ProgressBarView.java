package com.set;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import pub.ads.Callback;

/**
 * A bar that fills from its start percentage to 100 over the given time, drawn with the given
 * drawable at the given height, and then runs its callback.
 */
public class ProgressBarView extends View {
    private Callback callback;
    private Drawable drawable;
    private int barHeight;
    private int duration;
    private float progress;

    public ProgressBarView(Context context) {
        super(context);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    /**
     * Must be called before start: start animates from this percentage, and a null drawable draws
     * nothing.
     */
    public void setup(int startPercent, Drawable drawable, int barHeight, int duration) {
        this.progress = startPercent;
        this.drawable = drawable;
        this.barHeight = barHeight;
        this.duration = duration;
        invalidate();
    }

    public void start() {
        // The animation runs from the current progress to 100. With duration 0 it ends at once and
        // the callback runs immediately.
        ValueAnimator animator = ValueAnimator.ofFloat(progress, 100f).setDuration(duration);
        animator.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.run();
                }
            }
        });
        animator.start();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable != null) {
            // The bar is centred vertically; top is clamped at 0 when the bar is taller than the
            // view.
            int top = Math.max(0, (getHeight() - barHeight) / 2);
            // Width follows progress: a 400 px view at 25 percent draws 100 px.
            drawable.setBounds(0, top, Math.round(getWidth() * progress / 100f), top + barHeight);
            drawable.draw(canvas);
        }
    }
}
