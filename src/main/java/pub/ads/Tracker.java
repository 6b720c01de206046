package pub.ads;

import android.content.Context;
import android.graphics.Color;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.View;

/**
 * The torch: prepare() turns the first camera's flash on, release() turns it off. Shown as a lit
 * bar in the panel's ExpandableLayout while on; its result tells observers whether it is on.
 */
public class Tracker extends View {
    private final ProbeResultHolder result = new ProbeResultHolder();
    private boolean active;

    public Tracker(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 214, 0));
        // At least 8 dp tall, so the bar shows even without content.
        setMinimumHeight(DimenUtil.dpToPx(8));
    }

    public ProbeResultHolder getResult() {
        return result;
    }

    public boolean isActive() {
        return active;
    }

    public boolean prepare() {
        // Active only if the torch call succeeded, not merely because it was asked for.
        active = setTorch(true);
        // Observers hear on every prepare, with false when the torch failed.
        result.update(new ProbeResult(active));
        return active;
    }

    public void release() {
        // The torch result is ignored; the state is off afterwards whatever happened.
        setTorch(false);
        active = false;
        result.update(new ProbeResult(false));
    }

    private boolean setTorch(boolean on) {
        // setTorchMode needs API 23, so below that the torch is never reported on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
            // Always the first camera id; with no camera this throws, which is reported as
            // failure.
            manager.setTorchMode(manager.getCameraIdList()[0], on);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
