/*
 * Shows the host UninstallActivity's items, grouped by GroupUtils.groupCacheItems, in a vertical
 * RecyclerView behind a progress bar until the first non-empty load. It uses the same layout and
 * view ids as the app list. onCreate must run first, because setupList reads host and items. The
 * fragment registers a selection listener on the adapter and two listeners with the host, one for
 * loading and one for redrawing. Each of them works on the package-private fields.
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

public class CacheListFragment extends Fragment {
    UninstallActivity host;
    List<CacheItem> items;
    RecyclerView recyclerView;
    AppListAdapter adapter;
    ProgressBar progressBar;
    /**
     * Grouped list the adapter shows after a load; null before the first non-empty load.
     */
    List<CacheItem> groupedItems;
    /**
     * Selected items, kept across reloads so CacheLoadListener can restore their flags by package
     * name.
     */
    List<CacheItem> selectedItems;

    private View createView() {
        View view = View.inflate(getContext(), R.layout.c6, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.oz);
        progressBar = (ProgressBar) view.findViewById(R.id.p0);
        setupList();
        return view;
    }

    private void setupList() {
        // The progress bar stays visible until CacheLoadListener receives a non-empty item list.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AppListAdapter(getContext());
        // At first this binds the still-empty items list, which a load later replaces with the
        // grouped list.
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        adapter.addChangeListener(new CacheSelectionListener(this));
        setupLoader();
        host.addSelectionListener(new CacheDataChangeListener(this));
    }

    private void setupLoader(){
        host.addSizeListener(new CacheLoadListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = new ArrayList<>();
        selectedItems = new ArrayList<>();
        // The cast assumes the host is an UninstallActivity; any other activity throws
        // ClassCastException.
        host = (UninstallActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.createView();
    }
}
