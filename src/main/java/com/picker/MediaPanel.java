package com.picker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.greenapp.auto.optimizer.onetap.R;

import java.util.ArrayList;
import java.util.List;

import pub.ads.ActivityCloseReceiver;
import pub.ads.AlphaScaleListenerA;
import pub.ads.AlphaScaleListenerB;
import pub.ads.AnimationEndListener;
import pub.ads.AppInfo2;
import pub.ads.Callback2;
import pub.ads.ItemAdapter;
import pub.ads.ItemToggleListener2;
import pub.ads.OverlayController;
import pub.ads.QuickTiles;

/**
 * The favourites / pinned-apps picker, shown over other apps. Done saves the ticked entries
 * (at most 9); Home or close leaves them as they were. The callback runs once it has gone.
 */
public class MediaPanel extends FrameLayout {
    final OverlayController controller;
    final int kind;
    final Callback2 callback;
    final List<AppInfo2> items;
    final List<AppInfo2> selected;
    /**
     * The most ticked entries Done will keep. PreviewView caps both pages at the same 9.
     */
    final int limit = 9;
    final View background;
    final View content;
    final ActivityCloseReceiver closeReceiver = new ActivityCloseReceiver(this);
    boolean closing;

    public MediaPanel(Context context, OverlayController controller, int kind, Callback2 callback) {
        super(context);
        this.controller = controller;
        this.kind = kind;
        this.callback = callback;
        // kind 0 is favourites, picked from the controller's choices; any other kind is pinned
        // apps, picked from the launcher apps.
        items = kind == 0 ? controller.getChoices() : QuickTiles.getLauncherApps(context);
        // A new list, so ticking and unticking changes nothing stored until save runs.
        selected = new ArrayList<AppInfo2>(QuickTiles.removeSpecialTiles(kind == 0 ? controller.loadItems() : controller.getPinnedItems()));
        LayoutInflater.from(context).inflate(R.layout.media_panel, this, true);
        background = findViewById(R.id.picker_background);
        content = findViewById(R.id.picker_content);
        ListView list = (ListView) findViewById(R.id.picker_list);
        ItemAdapter adapter = new ItemAdapter(this, context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new ItemToggleListener2(this, adapter));
        findViewById(R.id.picker_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save runs before close. Close alone, or Home, leaves the stored entries as they
                // were.
                save();
                close();
            }
        });
    }

    public void show() {
        // Full-screen, translucent overlay. TYPE_APPLICATION_OVERLAY is required from Android 8.0
        // (O); TYPE_PHONE is used below that. addView throws without draw-over-other-apps
        // permission.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                0, PixelFormat.TRANSLUCENT);
        getWindowManager().addView(this, params);
        // Registered once the window is added, so Home closes the picker. close removes this
        // registration.
        getContext().registerReceiver(closeReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
        animator.addUpdateListener(new AlphaScaleListenerA(this));
        animator.start();
    }

    void save() {
        if (kind == 0) {
            controller.saveFavorites(selected);
        } else {
            controller.saveRecent(selected);
        }
    }

    public void close() {
        // Guards the single unregister. A second unregister of the same receiver throws
        // IllegalArgumentException.
        if (closing) {
            return;
        }
        closing = true;
        getContext().unregisterReceiver(closeReceiver);
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(200);
        animator.addUpdateListener(new AlphaScaleListenerB(this));
        // The window is removed and the callback run only when the fade ends, in onHideFinished.
        animator.addListener(new AnimationEndListener(this));
        animator.start();
    }

    WindowManager getWindowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public static View getBackground(MediaPanel p) {
        return p.background;
    }

    public static View getContent(MediaPanel p) {
        return p.content;
    }

    public static void onHideFinished(MediaPanel p) {
        // The callback runs after the view leaves the window manager.
        p.getWindowManager().removeView(p);
        if (p.callback != null) {
            p.callback.onComplete();
        }
    }

    public static List<AppInfo2> getItems(MediaPanel p) {
        return p.items;
    }

    public static List<AppInfo2> getSelected(MediaPanel p) {
        return p.selected;
    }

    public static int getLimit(MediaPanel p) {
        return p.limit;
    }
}
