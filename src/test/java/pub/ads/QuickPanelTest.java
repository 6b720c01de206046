package pub.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import com.ScreenActivity;
import com.greenapp.auto.optimizer.onetap.R;
import com.overlay.panel.OverlayPanel;
import com.picker.MediaPanel;
import com.preview.ItemGrid;
import com.preview.PreviewView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The quick-settings panel hosted by ScreenActivity: tiles, their levels, favourites, Home. */
@RunWith(RobolectricTestRunner.class)
public class QuickPanelTest {
    /**
     * Package of the one launchable app registered in restart. The favourites test finds it in the
     * picker by this name and expects a tap to start its Main activity.
     */
    static final String APP = "com.example.notes";

    Application app;
    ContentResolver resolver;

    /** A new process: the panel's caches and singletons start empty. */
    @Before
    public void restart() throws Exception {
        // Calling this again inside a test mimics a new process. Values written to Settings and
        // stored favourites stay, while the four static fields below are cleared.
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
        // Each entry is "Class.field" in pub.ads and must name a static field. A renamed class or
        // field makes Class.forName or getDeclaredField throw, which fails every test here.
        for (String name : new String[] {"QuickTiles.launcherAppsCache", "QuickTiles.recentAppsCache",
                "OverlayController.instance", "SystemSettingsMonitor.instance"}) {
            String[] parts = name.split("\\.");
            Field field = Class.forName("pub.ads." + parts[0]).getDeclaredField(parts[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // A MAIN/LAUNCHER activity for APP. The picker list must contain it and the open-app
        // intent must resolve to it.
        ComponentName main = new ComponentName(APP, APP + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /**
     * Two seconds of main-looper time run posted work and short delays, such as the panel's show
     * animation and settings observers.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    ActivityController<ScreenActivity> start() {
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
        idle();
        return controller;
    }

    static OverlayPanel panel(ScreenActivity activity) {
        // The panel is the container's first child.
        return (OverlayPanel) ScreenActivity.getContainer(activity).getChildAt(0);
    }

    static ItemGrid favorites(ScreenActivity activity) {
        return PreviewView.getFavoriteSaver((PreviewView) panel(activity).findViewById(R.id.panel_preview));
    }

    static List<String> labels(ViewGroup grid) {
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            labels.add(((IconView) grid.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    static IconView tile(ViewGroup grid, String label) {
        // A label that is not shown gives index -1, so this returns null and the caller fails on
        // first use.
        return (IconView) grid.getChildAt(labels(grid).indexOf(label));
    }

    static View icon(ViewGroup grid, String packageName) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every child must carry an AppInfo2 tag. Another tag type throws ClassCastException
            // and a null tag throws NullPointerException.
            if (packageName.equals(((AppInfo2) grid.getChildAt(i).getTag()).getPackageName())) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    static MediaPanel picker(WindowManager windows) {
        // Only views added through the WindowManager are searched. Null here means the picker
        // window has been removed.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view instanceof MediaPanel) {
                return (MediaPanel) view;
            }
        }
        return null;
    }

    static int level(IconView icon) {
        // Index 1 is the top drawable, in left, top, right, bottom order. Its level encodes the
        // tile's state.
        return icon.getCompoundDrawables()[1].getLevel();
    }

    @Test
    public void panelShowsDefaultTilesWithTheirLevels() {
        // Both values are set before start, so the levels asserted below come from the state read
        // when the panel opens.
        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 1);
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        ScreenActivity activity = start().get();
        ItemGrid grid = favorites(activity);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Nine default tiles in this order, with Home last.
        assertEquals(java.util.Arrays.asList("Brightness", "Ringer", "Music volume", "Camera", "Auto-rotate",
                "Torch", "Wi-Fi", "Mobile data", "Home"), labels(grid));
        assertEquals(1, level(tile(grid, "Auto-rotate")));
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, level(tile(grid, "Ringer")));
        // A scale of 1 means the panel has finished showing after idle().
        assertEquals(1f, OverlayPanel.getPanelView(panel(activity)).getScaleX(), 0.01f);
    }

    @Test
    public void tappingTilesChangesSettingsAndIconsFollow() {
        ScreenActivity activity = start().get();
        ItemGrid grid = favorites(activity);

        tile(grid, "Auto-rotate").performClick();
        idle();
        assertEquals(1, Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0));
        assertEquals(1, level(tile(grid, "Auto-rotate")));

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        boolean wasOn = wifi.isWifiEnabled();
        tile(grid, "Wi-Fi").performClick();
        assertEquals(!wasOn, wifi.isWifiEnabled());
        // the platform's wifi service records the state in Settings.Global, which the icon watches
        Settings.Global.putInt(resolver, Settings.Global.WIFI_ON, wasOn ? 0 : 1);
        idle();
        assertEquals(wasOn ? 0 : 1, level(tile(grid, "Wi-Fi")));

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        tile(grid, "Ringer").performClick();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        // As with Wi-Fi, the icon follows the stored ringer setting rather than the AudioManager,
        // so the test writes it.
        Settings.Global.putInt(resolver, "mode_ringer", AudioManager.RINGER_MODE_NORMAL);
        idle();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, level(tile(grid, "Ringer")));

        // music volume steps through a quarter of its range at a time: 0 -> 1/3 of max
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        tile(grid, "Music volume").performClick();
        // The cast truncates. With a maximum of 15 this is (int) 4.95 = 4.
        assertEquals((int) (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.33f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The icon level is this stored value, 1 here.
        Settings.System.putInt(resolver, "volume_music", 1);
        idle();
        assertEquals(1, level(tile(grid, "Music volume")));

        // the torch tile lights the first camera's flash while the panel shows it, and its icon follows
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Camera "0" must exist before the first tap, or there is no flash to switch.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        tile(grid, "Torch").performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(1, level(tile(grid, "Torch")));
        tile(grid, "Torch").performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals(0, level(tile(grid, "Torch")));
        // Tile taps leave the panel open. Only Home and opening an app close it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pickedFavoritesAreSavedShownAfterRestartAndOpen() throws Exception {
        ScreenActivity activity = start().get();
        ItemGrid grid = favorites(activity);
        // a long press takes a tile out, which makes room for the add entry
        tile(grid, "Camera").performLongClick();
        // Eight tiles remain, and Add fills the ninth slot at the end.
        assertEquals(9, grid.getChildCount());
        assertEquals("Add", labels(grid).get(8));
        grid.getChildAt(8).performClick();
        idle();

        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        MediaPanel picker = picker(windows);
        ListView list = (ListView) picker.findViewById(R.id.picker_list);
        List<AppInfo2> items = MediaPanel.getItems(picker);
        List<AppInfo2> selected = MediaPanel.getSelected(picker);
        // The picker starts with the eight remaining favourites selected, and nine is the limit.
        assertEquals(8, selected.size());
        int appRow = items.indexOf(QuickTiles.findByPackage(items, APP));
        // The row index doubles as position and id.
        list.performItemClick(null, appRow, appRow);
        assertEquals(9, selected.size());
        int cameraRow = items.indexOf(QuickTiles.findByPackage(items, QuickTiles.cameraId));
        list.performItemClick(null, cameraRow, cameraRow);
        assertEquals("a tenth is refused", 9, selected.size());
        assertFalse(selected.contains(items.get(cameraRow)));
        picker.findViewById(R.id.picker_done).performClick();
        idle();
        assertNull(picker(windows));
        assertNotNull(icon(grid, APP));
        start().get().finish();

        // Clearing the caches means the grid below is rebuilt from the saved favourites alone.
        // Camera stays out and APP stays in.
        restart();
        ActivityController<ScreenActivity> again = start();
        ItemGrid shown = favorites(again.get());
        assertEquals(9, shown.getChildCount());
        assertFalse(labels(shown).contains("Camera"));
        icon(shown, APP).performClick();
        // The tap must launch APP's Main activity through the launcher intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(APP, APP + ".Main"), started.getComponent());
        idle();
        assertTrue("the panel collapses once the app opens", again.get().isFinishing());
    }

    @Test
    public void homeClosesThePanel() {
        ScreenActivity activity = start().get();
        // Only the "homekey" reason closes the panel. "recentapps" must leave it open.
        Intent recents = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps");
        app.sendBroadcast(recents);
        idle();
        assertFalse(activity.isFinishing());
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        assertTrue(activity.isFinishing());
    }
}
