/*
 * Draws a spinning icon in place of the image while loading is unfinished; once finishLoading is
 * set, it draws as a plain ImageView. Each frame turns the icon 5 degrees and calls invalidate, so
 * the spin keeps going by itself until setFinishLoading(true).
 */
package ui.spinner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.greenapp.auto.optimizer.onetap.R;

import pub.ads.DimenUtil;

public class SpinnerView extends ImageView {

    private Bitmap icon = null;
    private int rotation = 0;
    private Paint paint;
    private Rect iconRect;
    private Rect barRect;
    private boolean finishLoading = false;

    private int iconWidth = 0;
    private int iconHeight = 0;
    private int barWidth = 0;
    private int barHeight = 0;

    public SpinnerView(Context context) {
        this(context, null);
    }

    public SpinnerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ix);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconRect = new Rect();
        barRect = new Rect();
        iconWidth = DimenUtil.dpToPx(24);
        iconHeight = DimenUtil.dpToPx(24);
        barWidth = DimenUtil.dpToPx(5);
        barHeight = DimenUtil.dpToPx(7);
    }

    public void stopSpin() {
    }

    public boolean getFinishLoading() {
        return finishLoading;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopSpin();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (finishLoading) {
            super.onDraw(canvas);
        } else {
            // Turns 5 degrees counterclockwise per frame and wraps to 0 at -360, so one full turn
            // takes 72 frames.
            rotation = rotation - 5;
            if (rotation <= -360) {
                rotation = 0;
            }
            int width = getWidth();
            int height = getHeight();
            // Moves the origin to the view's centre so the rects below can be laid out around 0,0.
            canvas.translate(width / 2, height / 2);

            // A 24 dp square centred on the origin, turned by the current rotation.
            iconRect.set(-iconWidth / 2, -iconHeight / 2, iconWidth / 2, iconHeight / 2);
            canvas.save();
            canvas.rotate(rotation);
            canvas.drawBitmap(icon, null, iconRect, paint);
            canvas.restore();

            canvas.save();
            // The bar's bottom grows with the turn, in integer maths: at rotation -180 it is
            // -barHeight/2 + barHeight/2 = 0, halfway down the bar.
            barRect.set(-barWidth / 2, -barHeight / 2, barWidth / 2, -barHeight / 2 + (barHeight * rotation / -360));
            iconRect.set(-barWidth / 2, -barHeight / 2, barWidth / 2, barHeight / 2);
            canvas.clipRect(barRect);
            canvas.restore();
            // Asks for another draw at once, which keeps the frames coming while loading is
            // unfinished.
            invalidate();
        }
    }

    /**
     * Takes effect on the next onDraw; while spinning, invalidate already schedules one.
     */
    public void setFinishLoading(boolean finishLoading) {
        this.finishLoading = finishLoading;
    }
}
