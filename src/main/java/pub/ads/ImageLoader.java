package pub.ads;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads ad images from their URL into an ImageView through Picasso.
 */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    public void load(String url, ImageLoadOptions options) {
        if (!StringUtils.isEmpty(url) && options.target instanceof ImageView) {
            Picasso.with(options.target.getContext()).load(url).into((ImageView) options.target);
        }
    }
}
