// Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable): the library's native GIF
// decoder can't load under Robolectric. This one shows the GIF's first frame, decoded by the
// platform, and keeps the play state and loop count that the callers set.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable implements Animatable {

    private boolean running = true;
    private int loopCount;

    public GifDrawable(Resources res, int id) {
        super(res, BitmapFactory.decodeResource(res, id));
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void reset() {
        running = true;
        invalidateSelf();
    }

    /**
     * Only stored here; the library applies it to the animation's loops.
     */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public int getLoopCount() {
        return loopCount;
    }
}
