package pub.ads;

import android.support.design.widget.CheckableImageButton;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Reports the button's checked state to accessibility services.
 */
public class CheckableImageButtonDelegate extends AccessibilityDelegateCompat {
    final CheckableImageButton button;

    public CheckableImageButtonDelegate(CheckableImageButton button) {
        this.button = button;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The state is read at the moment each node or event is built, so it reflects the button
        // only at that instant.
        info.setCheckable(true);
        info.setChecked(this.button.isChecked());
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setChecked(this.button.isChecked());
    }
}
