/*
 * Holds one integer constant, named as a style id.
 */
package pub.ads;

public final class StyleIdHolder {
    public static final int styleId;

    static {
        styleId = 2131624083;
    }
}
