package app.uninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The uninstall screen over three installed apps: Big (2 MB), Small (512 KB) and the store, which
 * R.array.i keeps from being preselected.
 */
@RunWith(RobolectricTestRunner.class)
public class UninstallScreenTest {
    private ShadowPackageManager packages;
    private UninstallActivity activity;

    @Before
    public void setUp() throws Exception {
        packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // 2 × 1024 × 1024 = 2,097,152 bytes. With Small's 524,288 that sums to 2.5 MB, the total
        // checked after removal.
        install("com.example.big", "Big", 2 * 1024 * 1024);
        install("com.example.small", "Small", 512 * 1024);
        install("com.android.vending", "Store", 1024);
        // The load runs at once, so it is done before the pager makes its tabs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Built after the packages are installed, so the load sees all three.
        activity = Robolectric.buildActivity(UninstallActivity.class).setup().get();
        idle();
    }

    private void install(String name, String label, int size) throws Exception {
        File apk = File.createTempFile(name, ".apk");
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            // sourceDir points at a file of this length; the expected sizes below follow from
            // these lengths.
            file.setLength(size);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        packages.installPackage(info);
    }

    private void idle() throws InterruptedException {
        // The short sleep lets worker threads post their results before the looper is idled.
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView button() {
        return (TextView) activity.findViewById(R.id.fa);
    }

    /**
     * The ACTION_DELETE prompts that confirming starts, by request code.
     */
    private Map<Integer, Intent> confirm() throws InterruptedException {
        button().performClick();
        idle();
        // The dialog is looked up by the tag "", which it must have been shown under.
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("");
        dialog.getDialog().findViewById(R.id.f6).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Map<Integer, Intent> sent = new HashMap<Integer, Intent>();
        // Fifty idle rounds, draining the starts after each. A repeated request code would
        // overwrite an earlier prompt.
        for (int i = 0; i < 50; i++) {
            idle();
            for (ShadowActivity.IntentForResult started; (started = shadow.getNextStartedActivityForResult()) != null; ) {
                assertEquals(Intent.ACTION_DELETE, started.intent.getAction());
                sent.put(started.requestCode, started.intent);
            }
        }
        return sent;
    }

    @Test
    public void tabsListTheAppsWithSizesAndTheButtonCountsTheSelection() {
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // Four tabs, each listing all three apps.
        assertEquals(4, tabs.size());
        for (Fragment tab : tabs) {
            RecyclerView list = (RecyclerView) tab.getView().findViewById(R.id.oz);
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(3, list.getAdapter().getItemCount());
        }
        // The first tab lists the largest first.
        View row = ((RecyclerView) tabs.get(0).getView().findViewById(R.id.oz)).getChildAt(0);
        assertEquals("Big", ((TextView) row.findViewById(R.id.po)).getText().toString());
        // 2 MB shows as the number "2" with the unit "MB".
        assertEquals("2", ((TextView) row.findViewById(R.id.pq)).getText().toString());
        assertEquals("MB", ((TextView) row.findViewById(R.id.pr)).getText().toString());
        assertTrue(((CheckBox) row.findViewById(R.id.e5)).isChecked());
        View store = ((RecyclerView) tabs.get(0).getView().findViewById(R.id.oz)).getChildAt(2);
        assertEquals("Store", ((TextView) store.findViewById(R.id.po)).getText().toString());
        assertFalse(((CheckBox) store.findViewById(R.id.e5)).isChecked());
        // Big and Small are preselected and the store is not, which gives a count of 2.
        assertEquals("Uninstall(2)", button().getText().toString());

        ((CheckBox) row.findViewById(R.id.e5)).performClick();
        assertEquals("Uninstall(1)", button().getText().toString());
    }

    @Test
    public void confirmingDeletesEachSelectedAppAndTotalsThoseGone() throws Exception {
        Map<Integer, Intent> sent = confirm();
        assertEquals(2, sent.size());
        Set<String> removed = new HashSet<String>();
        // The prompts stack, so the last one answers first; the total waits for both.
        for (int code = 2; code >= 1; code--) {
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.fb).getVisibility());
            removed.add(sent.get(code).getData().getSchemeSpecificPart());
            // The package is removed before its result is delivered, so the screen finds it gone.
            packages.deletePackage(sent.get(code).getData().getSchemeSpecificPart());
            shadowOf(activity).receiveResult(sent.get(code), Activity.RESULT_OK, null);
        }
        assertEquals(new HashSet<String>(Arrays.asList("com.example.big", "com.example.small")), removed);
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fb).getVisibility());
        // 2 MB + 0.5 MB = 2.5 MB for the two removed apps.
        assertEquals("2.5", ((TextView) activity.findViewById(R.id.fg)).getText().toString());
        assertEquals("MB", ((TextView) activity.findViewById(R.id.fh)).getText().toString());
        // The result slides in, the circle draws its tick, then the size fades in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, activity.findViewById(R.id.f9).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fd).getVisibility());
        assertEquals(1f, activity.findViewById(R.id.ff).getAlpha(), 0f);
    }

    @Test
    public void confirmingWithNothingSelectedDoesNothing() throws Exception {
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.oz);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.e5)).performClick();
        ((CheckBox) list.getChildAt(1).findViewById(R.id.e5)).performClick();
        // Unchecking the two preselected rows leaves nothing selected, which disables the button.
        assertFalse(button().isEnabled());
        // Confirming here starts no delete prompt.
        assertTrue(confirm().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fb).getVisibility());
    }
}
