/*
 * Holds four named int constants, so code refers to these names instead of repeating the raw
 * numbers.
 */
package pub.ads;

public final class DimenResources {

    public DimenResources() {}

    public static final int colorAccent = 2130968761;
    public static final int colorDark = 2130968760;
    public static final int colorLight = 2130968759;
    public static final int colorPrimary = 2130968758;

}
