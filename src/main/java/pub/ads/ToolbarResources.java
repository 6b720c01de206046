/*
 * Holds one named int constant, so callers can use its name instead of the raw number.
 */
package pub.ads;

public final class ToolbarResources {

    public ToolbarResources() {}

    public static final int layoutId = 2130837964;

}
