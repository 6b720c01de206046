/*
 * Holds three integer constants, named as colour ids, set in a static initializer.
 */
package pub.ads;

public final class ColorIdHolder {

    public static final int colorJ;
    public static final int colorj;
    public static final int colorl;

    static {
        colorJ = 2130968738;
        colorj = 2130968739;
        colorl = 2130968740;
    }
}
