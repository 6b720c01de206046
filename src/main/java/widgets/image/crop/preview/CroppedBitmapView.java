/*
 * Draws only the top of a bitmap, cut to the view's current height, with no scaling. setBitmap
 * stores the bitmap, onSizeChanged records the height, and onDraw crops and draws from the
 * top-left corner.
 */
package widgets.image.crop.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CroppedBitmapView extends View {

    private Bitmap bitmap;

    private Paint paint;

    /**
     * Set by setBitmap; until then onDraw draws only what the base View draws.
     */
    private boolean hasBitmap;

    private int visibleHeight;

    public CroppedBitmapView(Context context) {
        this(context, null);
    }

    public CroppedBitmapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CroppedBitmapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a bitmap 400 pixels tall, a view 300 high draws rows 0 to 299, while a view 500 high
        // draws all 400 rows because of the Math.min.
        if (hasBitmap) {
            // draw only the top part of the bitmap, visibleHeight pixels high
            Bitmap cropped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), Math.min(visibleHeight, bitmap.getHeight()));
            canvas.drawBitmap(cropped, 0, 0, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // the crop is the view's own height
        visibleHeight = h;
    }

    /**
     * Does not request a redraw, so the new bitmap shows at the next draw pass.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        hasBitmap = true;
    }
}
