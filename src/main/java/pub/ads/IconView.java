package pub.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A tile: its label under its icon. The icon's level shows the tile's state.
 */
public class IconView extends TextView {
    private int iconLevel;

    public IconView(Context context) {
        this(context, null);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setIcon(Drawable icon) {
        if (icon != null) {
            // mutate gives this tile its own drawable state, so its level does not change other
            // tiles that share the drawable.
            icon = icon.mutate();
            // Applies a level that was set before the icon arrived.
            icon.setLevel(iconLevel);
        }
        setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }

    public void setIconLevel(int level) {
        iconLevel = level;
        // Index 1 is the top drawable, where setIcon puts the icon.
        Drawable icon = getCompoundDrawables()[1];
        if (icon != null) {
            icon.setLevel(level);
        }
    }
}
