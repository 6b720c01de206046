package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * The tile icons: on/off tiles, stepped tiles (timeout, brightness, ringer, volume), launch tiles
 * and the add entry. The icon level shows the state.
 */
public class DrawableRes {
    /**
     * All on/off tiles share qs_toggle; the icon level, not the drawable, shows each tile's state.
     */
    public static final int iconBadge = R.drawable.qs_toggle;
    public static final int iconUp = R.drawable.qs_toggle;
    public static final int iconPlay = R.drawable.qs_toggle;
    public static final int iconDock = R.drawable.qs_toggle;
    public static final int iconKind = R.drawable.qs_toggle;
    public static final int iconWidget = R.drawable.qs_toggle;
    /**
     * Stepped tiles share qs_steps; each step is a level of the same drawable.
     */
    public static final int iconHalo = R.drawable.qs_steps;
    public static final int iconFlag = R.drawable.qs_steps;
    public static final int iconExit = R.drawable.qs_steps;
    public static final int iconWave = R.drawable.qs_steps;
    /**
     * Launch tiles share qs_action.
     */
    public static final int iconDivider = R.drawable.qs_action;
    public static final int iconArrow = R.drawable.qs_action;
    public static final int iconNote = R.drawable.qs_action;
    public static final int iconLock = R.drawable.qs_action;
    public static final int iconInfo = R.drawable.qs_action;
    public static final int iconPin = R.drawable.qs_action;
    /**
     * Only the add entry uses qs_add.
     */
    public static final int iconLabel = R.drawable.qs_add;
}
