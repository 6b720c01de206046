/*
 * Holds one app's package name, label, icon resource and launch intent, and fills the label and
 * launch intent lazily from the package manager or a ResolveInfo, caching them in its fields.
 * loadIcon picks how to draw the icon. A positive resource id is set directly. Otherwise the image
 * loader fetches a URI built from the package name and hands the result to the view itself, to
 * IconTarget or to BackgroundTarget, depending on the view type. Methods that need the package
 * manager take a Context on each call and do not keep it.
 */
package pub.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class AppInfo2 {
    /**
     * One options object for every loadIcon call: loaded icons are cached on disk but not in
     * memory.
     */
    static final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(true).build();
    
    private String packageName;
    private String label;
    private int iconResId;
    private ResolveInfo resolveInfo;
    private Intent launchIntent;
    
    public AppInfo2(){
        super();
    }
    
    public AppInfo2(String packageName, int iconResId, String label){
        this.packageName = packageName;
        this.iconResId = iconResId;
        this.label = label;
    }
    
    public String getPackageName() {
        return packageName;
    }
    
    /**
     * Returns the stored label if one is set. Otherwise it loads the label from resolveInfo and
     * caches it in label, so later calls skip the package manager. Returns null when neither
     * source exists or loading throws.
     */
    public String getLabel(Context context) {
        String ret = null;
        if (label != null) {
            ret = label;
        }
        else if (resolveInfo != null) {
            try {
                CharSequence s = resolveInfo.loadLabel(context.getPackageManager());
                // A null result from loadLabel leaves label null, so the next call tries loading
                // again.
                this.label = s != null ? s.toString() : null;
                ret = label;
            }
            catch (Exception e) {
            }
        }
        return ret;
    }
    	
    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
    
    public void loadIcon(Context context, View v) {
        // Zero or a negative id means there is no bundled icon, so the image loader branch below
        // is taken instead.
        if (iconResId > 0) {
            if (v instanceof IconView) {
                ((IconView)v).setIcon(context.getResources().getDrawable(iconResId));
            }
            else if (v instanceof ImageView) {
                ((ImageView)v).setImageResource(iconResId);
            }
            else {
                // A view that is neither an IconView nor an ImageView shows the icon as its
                // background.
                v.setBackgroundResource(iconResId);
            }
        }
        else {
            // Other views than ImageView go through a target that applies the result.
            if (v instanceof IconView) {
                ImageLoader.getInstance().displayImage(Constants.ICON_URI_PREFIX + packageName, new IconTarget(this, v), displayOptions);
            }
            else if (v instanceof ImageView) {
                ImageLoader.getInstance().displayImage(Constants.ICON_URI_PREFIX + packageName,(ImageView)v, displayOptions);
            }
            else {
                ImageLoader.getInstance().displayImage(Constants.ICON_URI_PREFIX + packageName, new BackgroundTarget(this, v), displayOptions);
            }
        }
    }
    
    public void setLaunchIntent(Intent launchIntent) {
        this.launchIntent = launchIntent;
    }
    
    public void setResolveInfo(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }
    
    public void setPackageName(String string) {
        this.packageName = string;
    }
    
    /**
     * Returns the cached intent if there is one. Otherwise it asks the package manager for the
     * package's launch intent and caches whatever it gets.
     */
    public Intent getLaunchIntent(Context context) {
        Intent ret = null;
        if (launchIntent != null) {
            ret = launchIntent;
        }
        else {
            try {
                launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                // Fallback for a package with no launch intent: build an intent aimed at the
                // activity named in resolveInfo.
                if (launchIntent == null && resolveInfo != null && resolveInfo.activityInfo != null) {
                    launchIntent = QuickTiles.componentIntent(packageName, resolveInfo.activityInfo.name);
                }
                // A null result leaves the field null, so a later call repeats the lookup. Any
                // exception also yields null.
                ret = launchIntent;
            }
            catch (Exception e) {
            }
        }
        return ret;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }
 
}
