/*
 * Image-loader target that shows a loaded icon as a view's background. AppInfo2.loadIcon uses it
 * for views that are neither IconView nor ImageView.
 */
package pub.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.imageaware.ViewAware;

class BackgroundTarget extends ViewAware {
    final AppInfo2 appInfo;
    
    BackgroundTarget(AppInfo2 appInfo, View target) {
        super(target);
        this.appInfo = appInfo;
    }
    
    @Override
    protected void setImageBitmapInto(Bitmap bitmap, View target) {
        // A background takes a Drawable, so the bitmap is wrapped in a BitmapDrawable first.
        target.setBackgroundDrawable(new BitmapDrawable(bitmap));
    }
    
    @Override
    protected void setImageDrawableInto(Drawable drawable, View target) {
        target.setBackgroundDrawable(drawable);
    }
}
