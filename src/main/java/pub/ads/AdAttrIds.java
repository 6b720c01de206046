/*
 * Holds two fixed integer ids, set once in a static initializer.
 */
package pub.ads;

public final class AdAttrIds {
    public static final int attrMinWidth;
    public static final int attrMinHeight;

    static {
       attrMinWidth = 2130968691;
       attrMinHeight = 2130968692;
    }
}
