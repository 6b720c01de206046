/*
 * Shows the host UninstallActivity's items, grouped by GroupUtils.groupJunkItems, in a vertical
 * RecyclerView that stays hidden behind a progress bar until the first non-empty load. onCreate
 * must run before onCreateView, because setupList reads host and items. The adapter gets a
 * selection listener, and the host gets one listener for loading and one for redrawing. All three
 * act on the package-private fields.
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

public class JunkListFragment extends Fragment {
    UninstallActivity host;
    RecyclerView recyclerView;
    AppListAdapter adapter;
    ProgressBar progressBar;
    List<CacheItem> items;
    /**
     * Grouped list the adapter shows after a load; null before the first non-empty load.
     */
    List<CacheItem> groupedItems;
    /**
     * Selected items, kept across reloads so JunkLoadListener can restore their flags by package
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
        recyclerView.setVisibility(View.GONE);
        // The list stays hidden until JunkLoadListener receives a non-empty item list.
        progressBar.setVisibility(View.VISIBLE);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AppListAdapter(getContext());
        // At first this binds the still-empty items list, which a load later replaces with the
        // grouped list.
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        adapter.addChangeListener(new JunkSelectionListener(this));
        setupLoader();
        host.addSelectionListener(new JunkDataChangeListener(this));
    }

    private void setupLoader() {
        host.addSizeListener(new JunkLoadListener(this));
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
