/*
 * Caches one list row's icon, label and check-mark views so that the adapter can rebind a recycled
 * row without looking the views up again.
 */
package pub.ads;

import android.widget.ImageView;
import android.widget.TextView;

public class AppViewHolder2 {
    ImageView iconView;
    TextView labelView;
    ImageView checkView;
    final InstalledAppsAdapter adapter;

    public AppViewHolder2(InstalledAppsAdapter adapter) {
        this.adapter = adapter;
    }
}
