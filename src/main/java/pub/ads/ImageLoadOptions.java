package pub.ads;

import android.view.View;

/**
 * Where a loaded image goes.
 */
public class ImageLoadOptions {
    final View target;

    private ImageLoadOptions(View target) {
        this.target = target;
    }

    /**
     * Only an ImageView target receives an image from load.
     */
    public static ImageLoadOptions forView(View view) {
        return new ImageLoadOptions(view);
    }
}
