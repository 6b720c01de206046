package com;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.greenapp.auto.optimizer.onetap.R;
import com.overlay.panel.OverlayPanel;

import pub.ads.FinishClickListener6;
import pub.ads.FinishRunnable2;
import pub.ads.PanelHandler;
import pub.ads.PanelHideListener;
import pub.ads.PanelShowListener;

/**
 * Hosts the quick-settings panel over a dimmed backdrop: the backdrop fades in, then the panel
 * grows in; once the panel is removed the backdrop fades out and the screen finishes.
 */
public class ScreenActivity extends Activity {
    final PanelHandler handler = new PanelHandler(this);
    View backdrop;
    ViewGroup container;
    OverlayPanel panel;
    Animator animator;
    boolean panelVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_panel);
        backdrop = findViewById(R.id.screen_backdrop);
        container = (ViewGroup) findViewById(R.id.screen_container);
        backdrop.setOnClickListener(new FinishClickListener6(this));
        // Message 0 goes through the queue, so whatever PanelHandler starts runs after onCreate
        // has returned.
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onDestroy() {
        // panel is null when the screen closes before the panel was shown.
        if (panel != null) {
            panel.close();
        }
        super.onDestroy();
    }

    public static void showPanel(ScreenActivity a) {
        // The flag is set first, so a hide asked for during the fade-in is honoured.
        setPanelVisible(a, true);
        a.backdrop.setVisibility(View.VISIBLE);
        a.container.setVisibility(View.VISIBLE);
        a.panel = new OverlayPanel(a);
        a.container.addView(a.panel);
        a.animator = ObjectAnimator.ofFloat(a.backdrop, View.ALPHA, 0f, 1f).setDuration(200);
        a.animator.addListener(new PanelShowListener(a));
        a.animator.start();
    }

    public static void hidePanel(ScreenActivity a) {
        // Ignored before showPanel, after finishing, and while the flag is false, so animator is
        // never read unset here.
        if (!a.panelVisible || a.isFinishing()) {
            return;
        }
        // The running fade is cancelled and the fade-out starts from the current alpha, so the
        // backdrop does not jump: 0.6 goes to 0 over the full 200 ms.
        a.animator.cancel();
        a.animator = ObjectAnimator.ofFloat(a.backdrop, View.ALPHA, a.backdrop.getAlpha(), 0f).setDuration(200);
        a.animator.addListener(new PanelHideListener(a));
        a.animator.start();
    }

    /**
     * The backdrop is in: the panel grows in over it.
     */
    public static void finishTransition(ScreenActivity a) {
        if (a.panelVisible) {
            a.panel.expand();
        }
    }

    public static void onShowAnimationEnd(ScreenActivity a) {
    }

    public static void onHideAnimationEnd(ScreenActivity a) {
    }

    public static void onHideComplete(ScreenActivity a) {
        // Finishing is posted, not done here, so it runs after the current callback returns.
        a.handler.post(new FinishRunnable2(a));
    }

    public static void setPanelVisible(ScreenActivity a, boolean visible) {
        a.panelVisible = visible;
    }

    public static View getBackdrop(ScreenActivity a) {
        return a.backdrop;
    }

    public static Animator getAnimator(ScreenActivity a) {
        return a.animator;
    }

    public static ViewGroup getContainer(ScreenActivity a) {
        return a.container;
    }
}
