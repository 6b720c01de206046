/*
 * Image-loader target that passes a loaded icon to an IconView through setIcon. AppInfo2.loadIcon
 * creates it only for IconView targets, which is what keeps the casts below valid.
 */
package pub.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.imageaware.ViewAware;

class IconTarget extends ViewAware {
    final AppInfo2 appInfo;
    
    IconTarget(AppInfo2 appInfo, View target) {
        super(target);
        this.appInfo = appInfo;
    }
    
    @Override
    protected void setImageBitmapInto(Bitmap bitmap, View target) {
        ((IconView)target).setIcon(new BitmapDrawable(bitmap));
    }
    
    @Override
    protected void setImageDrawableInto(Drawable drawable, View target) {
        ((IconView)target).setIcon(drawable);
    }
}
