package com.overlay.panel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ScreenActivity;
import com.greenapp.auto.optimizer.onetap.R;
import com.lorvalor.layout.ExpandableLayout;
import com.preview.PreviewView;

import pub.ads.AnimEndFinishListener;
import pub.ads.AnimEndListenerA;
import pub.ads.ButtonClickListener;
import pub.ads.PageListener;
import pub.ads.PanelCloseReceiver;
import pub.ads.PanelTransitionCallback;
import pub.ads.RotationUpdateListenerA;
import pub.ads.ScaleAlphaListenerA;
import pub.ads.ScaleAlphaListenerB;

/**
 * The quick-settings panel: a header with the page tabs and close, the pages (favourite tiles and
 * apps, pinned recent apps) on a turning pager, and the torch. Home closes it.
 */
public class OverlayPanel extends FrameLayout {
    final View panelView;
    final View headerView;
    final ViewGroup contentContainer;
    final WheelView pagerView;
    final WheelView wheelView;
    final PreviewView preview;
    final ExpandableLayout torchPanel;
    /**
     * Tab clicks go through pageListener, so they take the same path as a turn of the pager.
     */
    final PageListener pageListener = new PanelTransitionCallback(this);
    final PanelCloseReceiver closeReceiver = new PanelCloseReceiver(this);
    /**
     * Set once the panel has been torn down, so a second teardown does nothing.
     */
    boolean removed;

    public OverlayPanel(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.overlay_panel, this, true);
        panelView = findViewById(R.id.panel_card);
        headerView = findViewById(R.id.panel_header);
        contentContainer = (ViewGroup) findViewById(R.id.panel_content);
        pagerView = (WheelView) findViewById(R.id.panel_pager);
        wheelView = (WheelView) findViewById(R.id.panel_wheel);
        preview = (PreviewView) findViewById(R.id.panel_preview);
        torchPanel = (ExpandableLayout) findViewById(R.id.panel_torch);
        findViewById(R.id.panel_close).setOnClickListener(new ButtonClickListener(this));
        // The page numbers must match PreviewView.showPage: 0 is favourites, 1 is recent.
        bindTab(R.id.panel_tab_favorites, 0);
        bindTab(R.id.panel_tab_recent, 1);
        // Must run after torchPanel is found, since the torch tile is bound to it.
        preview.load(torchPanel);
        // ACTION_CLOSE_SYSTEM_DIALOGS is broadcast on Home and recents, which is how Home closes
        // the panel. removePanel undoes this registration.
        context.registerReceiver(closeReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    private void bindTab(int id, final int page) {
        findViewById(id).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pageListener.onPageSelected(pagerView, page);
            }
        });
    }

    /**
     * Grows the panel in.
     */
    public void expand() {
        // Runs 0 to 1 over 250 ms. The update listener maps the value to scale and alpha.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
        animator.addUpdateListener(new ScaleAlphaListenerA(this));
        animator.start();
    }

    /**
     * Shrinks the panel away, then removes it.
     */
    public void collapse() {
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(250);
        animator.addUpdateListener(new ScaleAlphaListenerB(this));
        // The teardown runs when the 250 ms animation ends.
        animator.addListener(new AnimEndFinishListener(this));
        animator.start();
    }

    public void close() {
        removePanel();
    }

    /**
     * Turns the torch off, stops listening for Home and lets the host screen hide.
     */
    public void removePanel() {
        if (removed) {
            return;
        }
        // Set before teardown, because unregistering the same receiver twice throws
        // IllegalArgumentException.
        removed = true;
        torchPanel.detachContent();
        getContext().unregisterReceiver(closeReceiver);
        // Only a ScreenActivity host is told to hide; any other context is left as it is.
        if (getContext() instanceof ScreenActivity) {
            ScreenActivity.hidePanel((ScreenActivity) getContext());
        }
    }

    public ExpandableLayout getTorchPanel() {
        return torchPanel;
    }

    public static void applyPage(OverlayPanel p, int page) {
        // The pager's turn is undone before the new page is shown.
        p.pagerView.setDegree(0f);
        p.preview.showPage(page);
    }

    /**
     * Turns the pager a quarter turn (the wheel half as far), then shows page.
     */
    public static void animatePageOf(OverlayPanel p, int page, long duration) {
        // The turn amounts run from 0 to 90. The pager starts from its current degree and the
        // wheel moves at factor 0.5, so the wheel ends 45 degrees on.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 90f).setDuration(duration);
        animator.addUpdateListener(new RotationUpdateListenerA(p, p.pagerView.getDegree(), p.wheelView.getDegree(), 0.5f));
        // The page changes only when the turn ends.
        animator.addListener(new AnimEndListenerA(p, page));
        animator.start();
    }

    public static WheelView getPagerView(OverlayPanel p) {
        return p.pagerView;
    }

    public static WheelView getWheelView(OverlayPanel p) {
        return p.wheelView;
    }

    public static View getPanelView(OverlayPanel p) {
        return p.panelView;
    }

    public static View getHeaderView(OverlayPanel p) {
        return p.headerView;
    }

    public static ViewGroup getContentContainer(OverlayPanel p) {
        return p.contentContainer;
    }
}
