package pub.ads;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * The one small window that floats over other apps, showing the app's name, for example over the
 * settings page that the permission guide opens.
 */
public class FloatingWindow {

    private static FloatingWindow instance;
    private TextView view;

    public static FloatingWindow getInstance() {
        if (instance == null) {
            instance = new FloatingWindow();
        }
        return instance;
    }

    /**
     * Adds the window once; without the overlay permission the add fails and nothing shows.
     */
    public void show() {
        if (view != null) {
            return;
        }
        Context context = AppContext.get();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        TextView label = new TextView(context);
        label.setText(R.string.app_name);
        try {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(label, params);
            view = label;
        } catch (Exception ignored) {
        }
    }

    public boolean isShowing() {
        return view != null;
    }
}
