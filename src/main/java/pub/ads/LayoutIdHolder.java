package pub.ads;

/**
 * Despite its name, this holds a style id, not a layout.
 */
public class LayoutIdHolder {
    // ConfirmDialog's theme
    public static final int layoutId = android.R.style.Theme_DeviceDefault_Light_Dialog;
}
