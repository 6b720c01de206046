package pub.ads;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * The fragment the home hub adds into its container: the entries of the CPU cooler and the storage
 * usage screens, which no other screen opens.
 */
public class ContentFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        View view = inflater.inflate(R.layout.content_tools, container, false);
        view.findViewById(R.id.tool_cooler).setOnClickListener(this);
        view.findViewById(R.id.tool_storage).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Any id other than the cooler entry opens the storage scan, so a new entry needs its own
        // branch.
        Class<?> target = view.getId() == R.id.tool_cooler
                ? app.cooler.CoolerActivity.class : scan.storage.ui.ScanActivity.class;
        startActivity(new Intent(getActivity(), target));
    }
}
