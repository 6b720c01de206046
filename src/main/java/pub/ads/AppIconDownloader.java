package pub.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image-loader source for Constants.ICON_URI_PREFIX uris: the named package's icon as PNG.
 */
public class AppIconDownloader extends BaseImageDownloader {
    public AppIconDownloader(Context context) {
        super(context);
    }

    @Override
    protected InputStream getStreamFromOtherSource(String imageUri, Object extra) throws IOException {
        // Uris without the icon prefix go to the base loader unchanged.
        if (!imageUri.startsWith(Constants.ICON_URI_PREFIX)) {
            return super.getStreamFromOtherSource(imageUri, extra);
        }
        try {
            // The package name is the rest of the uri after the prefix. A package that is not
            // installed throws NameNotFoundException.
            Drawable icon = context.getPackageManager().getApplicationIcon(imageUri.substring(Constants.ICON_URI_PREFIX.length()));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality of 100 has no effect.
            DimenUtil.toBitmap(icon).compress(Bitmap.CompressFormat.PNG, 100, out);
            return new ByteArrayInputStream(out.toByteArray());
        } catch (Exception e) {
            // Any failure is wrapped, because the loader only expects IOException here.
            throw new IOException(e);
        }
    }
}
