package app.jdata.rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * Asks the user to rate the app; the button opens the app's store page, and the screen closes.
 */
public class RatingActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rating);
        findViewById(R.id.rating_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            // The market: scheme needs a store app to answer it. Without one, the exception is
            // dropped and the screen still closes.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException ignored) {
        }
        finish();
    }
}
