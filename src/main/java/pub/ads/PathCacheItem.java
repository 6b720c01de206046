/*
 * Represents a group of paths relative to the storage root, shown under one name with a bundled
 * icon. Its size is the sum of each path's kilobyte measure, and update deletes each path. The
 * constructor records one path, and more can be added to the public paths list before size is
 * first measured.
 */
package pub.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.greenapp.auto.optimizer.onetap.R;

import java.util.ArrayList;
import java.util.List;

public class PathCacheItem extends CacheItem2 {

    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    public String name;
    public List<String> paths = new ArrayList<String>();

    public PathCacheItem(Context context, String name, String path) {
        this.context = context;
        this.name = name;
        paths.add(path);
        setSelected(isSelectable());
    }

    @Override
    public double getSize() {
        if (size < 0) {
            size = 0;
            for (String path : paths) {
                // ROOT_DIR is prefixed here, so stored paths are relative and must begin with a
                // separator.
                size += SizeFormatter.measureSize(ROOT_DIR + path, 2);
            }
        }
        return size;
    }

    @Override
    public void update() {
        for (String path : paths) {
            FileDeleter.deletePath(ROOT_DIR + path);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Bitmap getIcon() {
        // Decoded fresh on each call.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.h5);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
