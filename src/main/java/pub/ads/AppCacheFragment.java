/*
 * Shows the scanned cache items as a checkable list inside the uninstall activity. onCreate must
 * run first: it captures the hosting activity and creates allItems and selectedItems, which
 * setupList then hands to the adapter and the listeners. The list starts hidden behind a progress
 * bar. A DataLoadedListener registered with the activity fills allItems and switches the adapter
 * to the grouped list when data arrives. Check box changes rebuild selectedItems through an
 * AdapterChangeListener.
 */
package pub.ads;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.greenapp.auto.optimizer.onetap.R;

import java.util.ArrayList;
import java.util.List;

import app.uninstall.UninstallActivity;

public class AppCacheFragment extends Fragment {
    UninstallActivity activity;
    AppListAdapter adapter;
    List<CacheItem> allItems;
    List<CacheItem> filteredItems;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    List<CacheItem> selectedItems;

    private View createView() {
        View view = View.inflate(getContext(), R.layout.c6, null);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.oz);
        this.progressBar = (ProgressBar) view.findViewById(R.id.p0);
        setupList();
        return view;
    }

    private void setupList() {
        // The list stays hidden until DataLoadedListener has items to show.
        this.recyclerView.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        // Orientation 1 is vertical, and the layout is not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), 1, false);
        this.recyclerView.setLayoutManager(manager);
        this.adapter = new AppListAdapter(getContext());
        // The adapter holds this same list object, so it shows whatever is added to allItems until
        // setItems is called with another list.
        this.adapter.setItems(this.allItems);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.addChangeListener(new AdapterChangeListener(this));
        setupCallbacks();
        this.activity.addSelectionListener(new FragmentUpdateCallback(this));
    }

    private void setupCallbacks() {
        this.activity.addSizeListener(new DataLoadedListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This cast fails if the fragment is attached to any other activity type.
        this.activity = (UninstallActivity) getActivity();
        this.allItems = new ArrayList();
        this.selectedItems = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView();
    }
}
