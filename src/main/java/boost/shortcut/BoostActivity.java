package boost.shortcut;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.scan.ScanActivity;

/**
 * Opened by the home-screen shortcut that ShortcutUtil adds: starts the boost scan and closes.
 */
public class BoostActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ScanActivity.class));
        // Finishing at once keeps this screen out of the back stack, so only the scan screen
        // remains.
        finish();
    }
}
