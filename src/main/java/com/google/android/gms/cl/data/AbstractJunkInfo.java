package com.google.android.gms.cl.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * A piece of junk that can be sized and cleaned. fileSize is in bytes; the reported size is
 * fileSize times amplifyFactor.
 */
public abstract class AbstractJunkInfo implements BaseJunkInfo {

    protected JunkType type = JunkType.APPCACHE;
    protected Context mContext;
    protected long fileSize;
    /**
     * At 1.0 the true size is reported. At 1.5 a 2000000-byte file is reported as 3000000.
     */
    protected float amplifyFactor = 1.0F;
    protected Drawable junkDrawableIcon;
    protected Bitmap junkIcon;
    /**
     * Every new item starts unselected.
     */
    private boolean choosed;

    public abstract void clean();

    public abstract String getPath();

    @Override
    public JunkType getType() {
        return type;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
