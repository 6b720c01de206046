package pub.ads;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens files shipped in the app's assets.
 */
public class AssetHelper {

    public static InputStream open(Context context, String name) throws IOException {
        // The caller must close the stream. A missing asset throws IOException.
        return context.getAssets().open(name);
    }
}
