package pub.ads;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

public class TextMetrics {

    private final Paint paint;
    private final Map<Character, Float> widthCache = new HashMap<>(256);
    private float lineHeight;
    private float ascent;

    public TextMetrics(Paint paint) {
        this.paint = paint;
        this.refreshMetrics();
    }

    float measureChar(char c) {
        if (c == '\u0000') return 0.0F;

        Float width = this.widthCache.get(c);
        if (width != null) return width;

        float realWidth = this.paint.measureText(Character.toString(c));
        this.widthCache.put(c, realWidth);
        return realWidth;
    }

    public void refreshMetrics() {
        this.widthCache.clear();
        Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
        this.lineHeight = fontMetrics.bottom - fontMetrics.top;
        this.ascent = -fontMetrics.top;
    }

    public float getLineHeight() {
        return this.lineHeight;
    }

    public float getAscent() {
        return this.ascent;
    }
}
