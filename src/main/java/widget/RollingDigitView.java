package widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import pub.ads.AnimatedText;
import pub.ads.ProgressEndListener;
import pub.ads.ProgressUpdater2;
import pub.ads.TextMetrics;

/**
 * Text whose characters roll through the character list to their new values, one column per
 * character, built on AnimatedText. Size and colour come from android:textSize and
 * android:textColor.
 */
public class RollingDigitView extends View {

    // Sorted by attribute id, as obtainStyledAttributes requires.
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextMetrics metrics;
    private final AnimatedText animatedText;
    /**
     * Runs once per text change; the listeners added in the constructor receive each frame and the
     * end.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(1.0F);
    private int lastWidth;
    private int lastHeight;

    public RollingDigitView(Context context) {
        this(context, null);
    }

    public RollingDigitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices follow ATTRS: 0 is textSize, read by getDimension(0), and 1 is textColor, read
        // by getColor(1).
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // The 48 sp default is converted to pixels, e.g. 96 px at density 2.
        paint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 48, getResources().getDisplayMetrics())));
        paint.setColor(a.getColor(1, Color.BLACK));
        a.recycle();
        // Built after the paint has its size and colour, so the measurements use them.
        metrics = new TextMetrics(paint);
        animatedText = new AnimatedText(metrics);
        animator.setDuration(350);
        animator.addUpdateListener(new ProgressUpdater2(this));
        animator.addListener(new ProgressEndListener(this));
    }

    public void setCharacterList(char[] chars) {
        animatedText.setCharSet(chars);
    }

    /**
     * Rolls to the text; the same text as the current target is ignored.
     */
    public void setText(String text) {
        char[] chars = text.toCharArray();
        // Text equal to the current target does not restart the roll.
        if (animatedText.matches(chars)) return;
        // The running roll is cancelled, ending it with its listeners, before the new target is
        // set.
        if (animator.isRunning()) animator.cancel();
        animatedText.setText(chars);
        setContentDescription(text);
        animator.start();
    }

    public static AnimatedText getAnimatedText(RollingDigitView view) {
        return view.animatedText;
    }

    /**
     * Asks for a new layout when the columns need another size than the last measured one.
     */
    public static void updateLayout(RollingDigitView view) {
        // Layout is requested only when the size changes, not on every frame.
        if (view.lastWidth != view.desiredWidth() || view.lastHeight != view.desiredHeight()) {
            view.requestLayout();
        }
    }

    private int desiredWidth() {
        // Rounded up so that the last column is not cut off: a width of 120.2 px becomes 121.
        return (int) Math.ceil(animatedText.totalWidth()) + getPaddingLeft() + getPaddingRight();
    }

    private int desiredHeight() {
        return (int) Math.ceil(metrics.getLineHeight()) + getPaddingTop() + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        lastWidth = desiredWidth();
        lastHeight = desiredHeight();
        setMeasuredDimension(resolveSize(lastWidth, widthMeasureSpec), resolveSize(lastHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        float width = animatedText.currentWidth();
        // Centres the current width in the padded area: width 100 in 300 px with 10 px padding on
        // each side gives left = 10 + (280 - 100) / 2 = 100.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2;
        canvas.translate(left, getPaddingTop());
        // Clipping to one line hides the characters rolling in above and below.
        canvas.clipRect(0, 0, width, metrics.getLineHeight());
        canvas.translate(0, metrics.getAscent());
        animatedText.draw(canvas, paint);
        canvas.restore();
    }
}
