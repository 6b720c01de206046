package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * The tile labels.
 */
public class IdRes {
    /**
     * String resource ids from the generated R class; each holds the label of the tile that its
     * resource name gives.
     */
    public static final int viewCaption = R.string.tile_home;
    public static final int viewRoot = R.string.tile_torch;
    public static final int viewDetail = R.string.tile_dnd;
    public static final int viewFooter = R.string.tile_rotation;
    public static final int viewYoke = R.string.tile_timeout;
    public static final int viewDivider = R.string.tile_brightness;
    public static final int viewHint = R.string.tile_alarm;
    public static final int viewInset = R.string.tile_bluetooth;
    public static final int viewEdge = R.string.tile_wifi;
    public static final int viewZone = R.string.tile_camera;
    public static final int viewIcon = R.string.tile_ringer;
    public static final int viewGroup = R.string.tile_volume;
    public static final int viewBadge = R.string.tile_settings;
    public static final int viewUpper = R.string.tile_airplane;
    public static final int viewUnderline = R.string.tile_mobile_data;
    public static final int viewOverlay = R.string.tile_calendar;
    /**
     * The label of the add entry, which is drawn with DrawableRes.iconLabel.
     */
    public static final int viewLabel = R.string.tile_add;
}
