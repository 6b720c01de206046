package pub.ads;

/**
 * Scaled (sp) text sizes to pixels on the application context's display.
 */
public class DisplayUtils {
    /**
     * Example: 14 sp at a scaledDensity of 2.0 gives 28 px.
     */
    public static float spToPx(float sp) {
        return sp * AppContext.get().getResources().getDisplayMetrics().scaledDensity;
    }
}
