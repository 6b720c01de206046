package pub.ads;

import android.content.Context;

/**
 * Converts dp to pixels for the display of the context.
 */
public class DensityUtils {
    public static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel: 3 dp at density 1.5 is 4.5, which becomes 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The same conversion under another name.
     */
    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }
}
