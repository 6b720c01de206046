package app.ui;

import android.os.Bundle;

import pub.ads.BaseActivity;
import pub.ads.BoostPanel;

/**
 * The boost screen: its content is a BoostPanel, which runs its animation and shows the result.
 */
public class OptimizeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BoostPanel builds the whole content view, so this activity has no layout resource.
        setContentView(BoostPanel.create().createView());
    }
}
