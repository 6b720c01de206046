package pub.ads;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * getInstance().load(url, options) puts an ad image into an ImageView through Picasso.
 *
 * Fetches one image for the full-screen creatives. An http(s) URL is downloaded to a temporary
 * file on a background thread; any other URI (file, content, resource) is used as it is. The
 * callback hears the result on the main thread.
 */
public class ImageLoader {
    /**
     * The shared instance has no URL, so load() on it always reports failure; use it only for
     * load(url, options).
     */
    private static final ImageLoader instance = new ImageLoader(null);
    final String url;
    DualCallback callback;
    Uri uri;
    boolean loaded;

    public ImageLoader(String url) {
        this.url = url;
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    public void load(String url, ImageLoadOptions options) {
        // An empty URL or a target that is not an ImageView does nothing and raises no error.
        if (!StringUtils.isEmpty(url) && options.target instanceof ImageView) {
            Picasso.with(options.target.getContext()).load(url).into((ImageView) options.target);
        }
    }

    public void display(String url, ImageLoadOptions options) {
        load(url, options);
    }

    public void setCallback(DualCallback callback) {
        this.callback = callback;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public Uri getUri() {
        return uri;
    }

    public void load() {
        if (url == null || url.isEmpty()) {
            // A missing URL fails at once, on the caller's thread.
            finish(null);
        } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // Non-http URIs are passed through without a check, so loaded becomes true even if the
            // target does not exist.
            finish(Uri.parse(url));
        } else {
            // Bound to the main looper, so finish runs on the main thread whatever thread calls
            // load.
            final Handler handler = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Uri result = null;
                    try {
                        // Each load makes a new temporary file in the default temp folder.
                        File file = File.createTempFile("ad", ".img");
                        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            // read returns -1 at the end of the stream, which ends the loop.
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                            }
                        }
                        result = Uri.fromFile(file);
                    } catch (Exception e) {
                        // Any failure leaves result null, which leads to onFailure.
                        e.printStackTrace();
                    }
                    final Uri done = result;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finish(done);
                        }
                    });
                }
            }).start();
        }
    }

    void finish(Uri result) {
        uri = result;
        // loaded follows the latest result, so a later failure clears it.
        loaded = result != null;
        // Without a callback the result is only stored.
        if (callback != null) {
            if (loaded) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }
    }
}
