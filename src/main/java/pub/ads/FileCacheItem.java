/*
 * Represents one cleanable file or directory. Its size is measured lazily in kilobytes from path,
 * update deletes path, and the icon is a bundled drawable. listedPath is only recorded in paths,
 * while size and deletion use path alone.
 */
package pub.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.greenapp.auto.optimizer.onetap.R;

import java.util.ArrayList;
import java.util.List;

public class FileCacheItem extends CacheItem2 {

    public String name;
    public String path;
    public List<String> paths = new ArrayList<String>();

    public FileCacheItem(Context context, String listedPath, String name, String path) {
        this.context = context;
        paths.add(listedPath);
        this.name = name;
        this.path = path;
        setSelected(isSelectable());
    }

    @Override
    public double getSize() {
        // Measured once while size is negative, then reused.
        if (size < 0) {
            size = SizeFormatter.measureSize(path, 2);
        }
        return size;
    }

    @Override
    public void update() {
        FileDeleter.deletePath(path);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Bitmap getIcon() {
        // Decodes the drawable on every call; nothing is cached.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.h5);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
