/*
 * Loads and shows a single image ad. The call order is: setUrl, load (which starts an
 * ImageLoader), init (which creates the AdCloseView layout), then setupViews. setupViews builds a
 * rounded image view in a frame container. It shows the image at once if it has loaded, or else
 * hands the loader to ImageLoadCallback. The click, close, skip and complete listeners are kept in
 * package fields that the callback classes read directly.
 */
package pub.ads;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Extends PropertyStore so options such as "roundFrame" can be put on it before setupViews reads
 * them.
 */
public class ImageAd extends PropertyStore {
    Context context;
    ImageLoader loader;
    RoundedImageView imageView;
    FrameLayout container;
    CloseListener closeListener;
    SkipListener skipListener;
    ClickListener2 clickListener;
    CompleteListener completeListener;
    String url;
    AdCloseView layout;

    /**
     * The image spans the full width with wrapped height at the top, and adjustViewBounds keeps
     * its aspect ratio. Call this once per setupViews: adding the same image view again makes
     * addView throw, because the view already has a parent.
     */
    void showImage(Uri uri) {
        imageView.setImageURI(uri);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP;
        imageView.setLayoutParams(layoutParams);
        imageView.setAdjustViewBounds(true);
        container.addView(imageView);
        layout.setContentView(container);
        layout.layout();
    }

    public void load() {
        // Only the first call creates and starts a loader. Later calls do nothing, even if the
        // first load failed.
        if (loader == null) {
            loader = new ImageLoader(url);
            // LoadListener sends success to completeListener and failure to skipListener until
            // setupViews may replace it.
            loader.setCallback(new LoadListener(this));
            loader.load();
        }
    }

    public void init(Context context) {
        layout = new AdCloseView(context);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setClickListener(ClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setSkipListener(SkipListener skipListener) {
        this.skipListener = skipListener;
    }

    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public AdCloseView getLayout() {
        return layout;
    }

    /**
     * Needs load() first, because it reads loader. Needs init() first, because showImage uses
     * layout.
     */
    public void setupViews(Context context) {
        this.context = context;
        container = new FrameLayout(context);

        imageView = new RoundedImageView(context);
        // getBoolean gives false when "roundFrame" was never set, so corners stay square by
        // default.
        if (getBoolean("roundFrame")) {
            imageView.round();
        }

        imageView.setOnClickListener(new ClickHandler(this));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        container.setLayoutParams(params);

        // If the image has not loaded yet, ImageLoadCallback is installed so the image shows on
        // success and the close listener runs on failure.
        if (loader.isLoaded()) {
            showImage(loader.getUri());
        } else {
            loader.setCallback(new ImageLoadCallback(this));
        }
    }
}
