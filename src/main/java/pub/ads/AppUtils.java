package pub.ads;

import android.content.res.Resources;

public class AppUtils {
    /** dp to pixels for the system display. */
    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
