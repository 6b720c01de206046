package ui.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The count that the clean overlay shows while it scans.
 */
public class ScanningTextView extends TextView {
    public ScanningTextView(Context context) {
        super(context);
    }

    /**
     * With the attribute constructor, layout XML can inflate it.
     */
    public ScanningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
