/*
 * Holds a loaded icon bitmap and its label for IconLoader's cache.
 */
package pub.ads;

import android.graphics.Bitmap;

class IconEntry {
    public Bitmap icon;
    public String label;
}
