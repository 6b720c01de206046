package pub.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * An ImageView whose corners are clipped round once round() is called.
 */
public class RoundedImageView extends ImageView {
    boolean rounded;
    final Path clip = new Path();

    public RoundedImageView(Context context) {
        super(context);
    }

    public void round() {
        rounded = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rounded) {
            // A 10 dp corner radius; on a screen of density 3 that is 30 px.
            float radius = 10 * getResources().getDisplayMetrics().density;
            // Rebuilt each draw so the clip follows any size change.
            clip.reset();
            clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
            // The clip must be set before super.onDraw, or the image draws unclipped.
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
