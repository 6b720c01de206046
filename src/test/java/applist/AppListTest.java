package applist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.greenapp.auto.optimizer.onetap.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import pub.ads.AppItem;
import pub.ads.RecordStore;
import pub.ads.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {

    @Before
    public void installThreeLaunchers() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String[][] apps = {{"org.c", "charlie"}, {"org.a", "Alpha"}, {"org.b", "bravo"}};
        for (String[] app : apps) {
            PackageInfo info = new PackageInfo();
            info.packageName = app[0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = app[0];
            info.applicationInfo.nonLocalizedLabel = app[1];
            shadowOf(pm).installPackage(info);
            ComponentName main = new ComponentName(app[0], app[0] + ".Main");
            shadowOf(pm).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(pm).addIntentFilterForActivity(main, filter);
        }
    }

    private static AppListActivity open() {
        ActivityController<AppListActivity> controller = Robolectric.buildActivity(AppListActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void tap(ListView list, int position) {
        list.performItemClick(null, position, position);
    }

    private static String labels(ListAdapter adapter) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            AppItem item = (AppItem) adapter.getItem(i);
            text.append(item.getLabel()).append(item.isSelected() ? "+ " : "- ");
        }
        return text.toString().trim();
    }

    @Test
    public void listsLaunchersByNameAndRemembersTheSelection() {
        AppListActivity activity = open();
        ListView list = AppListActivity.getListView(activity);
        // Nothing stored yet: every app starts selected, this app itself is left out.
        assertEquals("Alpha+ bravo+ charlie+", labels(list.getAdapter()));
        assertEquals(View.GONE, AppListActivity.getProgressView(activity).getVisibility());

        for (int i = 0; i < 3; i++) {
            tap(list, i);
        }
        tap(list, 0);
        tap(list, 2);
        assertEquals("charlie selected", ShadowToast.getTextOfLatestToast());

        list = AppListActivity.getListView(open());
        assertEquals("Alpha+ bravo- charlie+", labels(list.getAdapter()));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(R.drawable.j_, shadowOf(((ImageView) row.findViewById(R.id.r6)).getDrawable()).getCreatedFromResId());

        tap(list, 2);
        assertEquals("charlie deselected", ShadowToast.getTextOfLatestToast());
        RecordStore store = RecordStore.getInstance(activity);
        assertFalse(store.exists("org.c"));
        assertTrue(store.exists("org.a"));
        assertEquals(1, store.loadAll().size());
    }

    @Test
    public void toggleOffLocksTheListAndShowsTheHint() {
        AppListActivity activity = open();
        View toggle = AppListActivity.getToggleIcon(activity);
        toggle.performClick();
        assertFalse(SettingsStore.getInstance().isEnabled());
        assertFalse(AppListActivity.getListView(activity).isEnabled());
        assertEquals(View.VISIBLE, AppListActivity.getHintView(activity).getVisibility());
        assertEquals(R.drawable.hv, shadowOf(toggle.getBackground()).getCreatedFromResId());

        AppListActivity reopened = open();
        assertFalse(AppListActivity.getListView(reopened).isEnabled());
        AppListActivity.getToggleIcon(reopened).performClick();
        assertTrue(AppListActivity.getListView(reopened).isEnabled());
        assertEquals(View.GONE, AppListActivity.getHintView(reopened).getVisibility());

        AppListActivity.getApplyButton(reopened).performClick();
        assertTrue(reopened.isFinishing());
    }
}
