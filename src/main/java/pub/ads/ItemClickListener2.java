/*
 * Handles clicks on views tagged with an AppInfo2. It reports the package, then launches the
 * item's intent in a new task or runs its tile shortcut, and collapses the enclosing OverlayPanel
 * if one is found. Afterwards, items whose package matches appPrefix or flashlightPrefix bind an
 * OverlayController bubble whose completion callback saves that list.
 */
package pub.ads;

import android.content.Intent;
import android.view.View;

import com.overlay.panel.OverlayPanel;
import com.preview.PreviewView;

public class ItemClickListener2 implements View.OnClickListener {

    final PreviewView manager;

    public ItemClickListener2(PreviewView m) {
        manager = m;
    }

    @Override
    public void onClick(View v) {
        Object t = v.getTag();
        // Views without an AppInfo2 tag are ignored.
        if(t instanceof AppInfo2) {
            OverlayPanel panel = Finder.find(manager, OverlayPanel.class);

            AppInfo2 info = (AppInfo2) t;

            EventReporter.report(info.getPackageName());

            Intent intent = info.getLaunchIntent(manager.getContext());
            if(intent != null) {
                // Any failure to start the activity is swallowed, and the panel stays open because
                // collapse is skipped.
                try {
                    // NEW_TASK is added because the launch goes through the view's context, which
                    // need not be an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    manager.getContext().startActivity(intent);
                    if(panel != null)
                        panel.collapse();
                } catch(Exception e) {}
            }

            // Tile-prefixed items without an intent run their shortcut instead; the panel
            // collapses only when that reports a launch.
            else if(info.getPackageName().startsWith(QuickTiles.tilePrefix)) {
                boolean isLauncher = QuickTiles.performShortcut(manager.getContext(), info, panel != null ? panel.getTorchPanel() : null);
                if(isLauncher && panel != null)
                    panel.collapse();
            }

            // These bindings run whether or not a launch happened above. Index 0 pairs with
            // DoneCallbackA and index 1 with DoneCallbackB.
            final OverlayController controller = OverlayController.getInstance(manager.getContext());
            if(info.getPackageName().equalsIgnoreCase(QuickTiles.appPrefix)) {
                controller.bindBubble(0, new DoneCallbackA(this, controller));
            }
            if(info.getPackageName().equalsIgnoreCase(QuickTiles.flashlightPrefix)) {
                controller.bindBubble(1, new DoneCallbackB(this, controller));
            }
        }
    }

}
