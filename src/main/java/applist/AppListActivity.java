package applist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

import pub.ads.BaseActivity;
import pub.ads.InstalledAppsLoadTask;
import pub.ads.OnClickFinishListener;
import pub.ads.OnClickToggleStateListener;
import pub.ads.SettingsStore;

/**
 * The white-list app picker that the junk clean screen's qn button opens. It lists the launcher
 * apps with their saved selection; the toggle switches the white list on or off.
 */
public class AppListActivity extends BaseActivity {
    private ListView listView;
    private View progressView;
    private ImageView toggleIcon;
    private TextView hintView;
    private View applyButton;

    /**
     * Static accessors for the helpers that receive this activity. Each returns null until
     * onCreate has bound it.
     */
    public static ListView getListView(AppListActivity activity) {
        return activity.listView;
    }

    public static View getProgressView(AppListActivity activity) {
        return activity.progressView;
    }

    public static ImageView getToggleIcon(AppListActivity activity) {
        return activity.toggleIcon;
    }

    public static TextView getHintView(AppListActivity activity) {
        return activity.hintView;
    }

    public static View getApplyButton(AppListActivity activity) {
        return activity.applyButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_list);
        listView = (ListView) findViewById(R.id.app_list_view);
        progressView = findViewById(R.id.app_list_progress);
        toggleIcon = (ImageView) findViewById(R.id.app_list_toggle);
        hintView = (TextView) findViewById(R.id.app_list_hint);
        applyButton = findViewById(R.id.app_list_apply);

        // The screen opens in the state that the toggle last left.
        if (SettingsStore.getInstance().isEnabled()) {
            toggleIcon.setBackgroundResource(R.drawable.ht);
        } else {
            // Off: the hint is shown and the list is disabled, so the saved selection stays as it
            // is.
            toggleIcon.setBackgroundResource(R.drawable.hv);
            hintView.setVisibility(View.VISIBLE);
            listView.setEnabled(false);
        }
        // The listeners are set after the initial state, so the first click starts from what is
        // shown.
        toggleIcon.setOnClickListener(new OnClickToggleStateListener(this));
        applyButton.setOnClickListener(new OnClickFinishListener(this));

        // Started last, once every field the accessors return has been set.
        new InstalledAppsLoadTask(this).execute();
    }
}
