package pub.ads;

import android.view.View;
import android.view.ViewParent;

public class Finder {
    /**
     * The nearest ancestor of view that is a type, or null.
     */
    public static <T> T find(View view, Class<T> type) {
        // The search starts at the parent, so the view itself is never returned; a null view gives
        // null.
        ViewParent parent = view != null ? view.getParent() : null;
        while (parent != null && !type.isInstance(parent)) {
            parent = parent.getParent();
        }
        // Class.cast passes null through, so finding no match returns null.
        return type.cast(parent);
    }
}
