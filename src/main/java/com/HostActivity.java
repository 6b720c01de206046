package com;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import pub.ads.AdBase;
import pub.ads.AdFactory;
import pub.ads.AdManager3;
import pub.ads.Attachable;
import pub.ads.LoadHandler;
import pub.ads.StartHandler;
import pub.ads.VideoException;

/**
 * Shows one full-screen creative. The intent names its type (html, jsTag, mraidTag, video,
 * videoVast, banner), its id, and its display config and ad data as JSON texts; AdFactory makes
 * the creative, which loads and then attaches itself to this activity.
 */
public class HostActivity extends Activity {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_CONFIG = "config";
    public static final String EXTRA_AD = "ad";

    AdBase ad;
    boolean backEnabled = true;
    LoadHandler loadListener;
    StartHandler startListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every creation, before the creative is made.
        AdManager3.getInstance().displayInfo = getWindowManager().getDefaultDisplay();
        Intent intent = getIntent();
        String type = intent.getStringExtra(EXTRA_TYPE);
        try {
            // A missing type leaves ad null, and the screen closes without building anything.
            ad = type == null ? null : new AdFactory().create(type, intent.getStringExtra(EXTRA_ID),
                    json(intent.getStringExtra(EXTRA_CONFIG)), json(intent.getStringExtra(EXTRA_AD)));
            if (ad == null) {
                finish();
                return;
            }
            // Any style other than "translucent", null included, gets a black window background.
            if (!"translucent".equals(ad.getStyle())) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            }
            // Every creative AdFactory returns must implement Attachable. The catch takes only
            // JSON and video errors.
            ad.load();
            ((Attachable) ad).onAttach(this);
        } catch (JSONException | VideoException e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * An absent extra parses as an empty object. Malformed text throws JSONException, which
     * finishes the screen.
     */
    private static JSONObject json(String text) throws JSONException {
        return new JSONObject(text == null ? "{}" : text);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The creative sets these listeners. Until it does, start and resume do nothing extra.
        if (startListener != null) {
            startListener.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loadListener != null) {
            // The listener is called on every resume, not only the first, and receives the
            // platform API level.
            loadListener.onLoad(Build.VERSION.SDK_INT);
        }
    }

    @Override
    public void onBackPressed() {
        // While a creative has turned back off, the back key does nothing.
        if (backEnabled) {
            super.onBackPressed();
        }
    }

    /**
     * Requests "landscape", "portrait" or, for any other value, no particular orientation; false
     * once the activity is finishing, when the creative sets nothing up.
     */
    public boolean requestOrientation(String orientation) {
        // orientation must not be null, since switching on a null string throws
        // NullPointerException.
        switch (orientation) {
            case "landscape":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            case "portrait":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                break;
        }
        return !isFinishing();
    }

    public void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
    }

    public void setLoadListener(LoadHandler listener) {
        loadListener = listener;
    }

    public void setStartListener(StartHandler listener) {
        startListener = listener;
    }

    /**
     * Returns the current Configuration orientation, such as ORIENTATION_PORTRAIT, not the
     * requested one.
     */
    public int getScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }
}
