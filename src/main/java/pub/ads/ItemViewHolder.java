/*
 * Caches the icon, title and check-mark views of one list row, looked up once by id from the row's
 * root. ItemAdapter can then rebind a recycled row without searching again.
 */
package pub.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.picker.MediaPanel;

public class ItemViewHolder {

    final MediaPanel owner;
    public final ImageView icon;
    public final TextView title;
    public final ImageView checkMark;

    public ItemViewHolder(MediaPanel p, View root) {
        this.owner = p;
        icon = (ImageView) root.findViewById(ViewIds.itemIcon);
        title = (TextView) root.findViewById(ViewIds.itemTitle);
        checkMark = (ImageView) root.findViewById(ViewIds.itemCheck);
    }

}
