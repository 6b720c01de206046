package com.google.android.gms.cl.data;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * One line of junk as the lists show it.
 */
public interface BaseJunkInfo {
    long getFileSize();

    Drawable getIconDrawable();

    Bitmap getImage();

    String getJunkName();

    /**
     * AbstractJunkInfo answers APPCACHE unless a subclass sets type.
     */
    JunkType getType();

    boolean isAdviceClean();
}
