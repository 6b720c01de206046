/*
 * Shows the host UninstallActivity's items in a vertical RecyclerView, with a progress bar until
 * the first non-empty load arrives. onCreate must run before the view is built, because setupList
 * reads host and items. Three listeners are wired up: one on the adapter that rebuilds
 * selectedItems after a selection change, one with the host that reloads and groups the items, and
 * one with the host that redraws the adapter. All three read and write the package-private fields
 * directly.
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

public class AppListFragment extends Fragment {
    UninstallActivity host;
    List<CacheItem> items;
    RecyclerView recyclerView;
    AppListAdapter adapter;
    ProgressBar progressBar;
    /**
     * Grouped form of items that the adapter shows after a load; null until the first non-empty
     * load.
     */
    List<CacheItem> groupedItems;
    /**
     * Items whose selected flag is set, kept across reloads so that selections survive a refresh.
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
        // The list starts hidden behind the progress bar, and AppLoadListener swaps the two after
        // a non-empty load.
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AppListAdapter(getContext());
        // At first this binds the still-empty raw items list, which a load later replaces with the
        // grouped list.
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        adapter.addChangeListener(new AppSelectionListener(this));
        setupLoader();
        host.addSelectionListener(new AppDataChangeListener(this));
    }

    private void setupLoader(){
        host.addSizeListener(new AppLoadListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the fragment is attached to an UninstallActivity; any other host throws
        // ClassCastException.
        host = (UninstallActivity) getActivity();
        items = new ArrayList<>();
        selectedItems = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.createView();
    }
}
