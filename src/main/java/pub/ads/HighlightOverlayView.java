package pub.ads;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * A layer over the overlay's root on which a view bursts into particles: the generator turns the
 * view's picture into particles, which fly off and fade while the progress runs from 0 to 1.4.
 */
public class HighlightOverlayView extends View implements ValueAnimator.AnimatorUpdateListener {
    private final ParticleGenerator generator;
    private final ViewGroup root;
    private final Paint paint = new Paint();
    private Particle[][] particles;
    private float progress;

    public HighlightOverlayView(Context context, ParticleGenerator generator, View root) {
        super(context);
        this.generator = generator;
        this.root = (ViewGroup) root;
    }

    public void highlight(View view) {
        // The layer is added to root once, on first use, and reused by later calls.
        if (getParent() == null) {
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        Rect rect = new Rect();
        Rect origin = new Rect();
        // the generator needs at least 15 px a side
        if (!view.getGlobalVisibleRect(rect) || rect.width() < 15 || rect.height() < 15) {
            return;
        }
        // No image of the view means no particles.
        Bitmap bitmap = BitmapUtil2.captureView(view);
        if (bitmap == null) {
            return;
        }
        root.getGlobalVisibleRect(origin);
        // Moves the screen rect into root's coordinates: a view at 300,500 in a root at 0,200
        // gives 300,300.
        rect.offset(-origin.left, -origin.top);
        particles = generator.generateParticles(bitmap, rect);
        // The progress runs past 1 up to 1.4 over 1024 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1.4f).setDuration(1024);
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progress = (Float) animation.getAnimatedValue();
        // The particles are dropped at the end, so the layer draws nothing until the next
        // highlight.
        if (progress >= 1.4f) {
            particles = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (particles == null) {
            return;
        }
        for (Particle[] row : particles) {
            for (Particle particle : row) {
                particle.render(canvas, paint, progress);
            }
        }
    }
}
