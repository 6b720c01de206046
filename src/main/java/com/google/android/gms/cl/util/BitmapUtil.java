package com.google.android.gms.cl.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import pub.ads.DimenUtil;

/**
 * Bitmap helpers.
 */
public class BitmapUtil {

    /**
     * Null or sizeless drawables behave however DimenUtil.toBitmap handles them.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        return DimenUtil.toBitmap(drawable);
    }
}
