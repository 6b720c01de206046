package com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The panel's home tile lands here when no screen answers OverlayManager.getPrefKey's action: it
 * opens the app's launcher screen.
 */
public class FallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Null when the package has no launcher entry. The screen then just closes.
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }
}
