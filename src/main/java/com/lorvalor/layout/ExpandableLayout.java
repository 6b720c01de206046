/*
 * Holds one Tracker view inside a RelativeLayout and shows or hides it on request. Each
 * constructor creates the Tracker. attachContent clears all children and adds the Tracker only
 * when it has no parent and its prepare() returns true. detachContent releases the Tracker and
 * clears the children. toggle picks between the two from isActive(), and leaving the window
 * detaches the content.
 */
package com.lorvalor.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import pub.ads.Tracker;
import pub.ads.ProbeResultHolder;

public class ExpandableLayout extends RelativeLayout {
    Tracker content;

    public ExpandableLayout(Context context) {
        super(context);
        initContent(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContent(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContent(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initContent(context);
    }

    private void initContent(Context context) {
        content = new Tracker(context);
    }

    /**
     * Acts only while the Tracker has a parent, so calling it a second time, or before any attach,
     * does nothing.
     */
    public void detachContent() {
        if (content.getParent() != null) {
            content.release();
            removeAllViews();
        }
    }

    public ProbeResultHolder getState() {
        return content.getResult();
    }

    public boolean isContentShown() {
        boolean inflated = content.isActive();
        return inflated;
    }

    /**
     * Decides by the Tracker's isActive() state, not by whether it is currently a child of this
     * layout.
     */
    public void toggle() {
        if (!isContentShown()) {
            attachContent();
        } else {
            detachContent();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detachContent();
    }

    public void attachContent() {
        if (content.getParent() == null) {
            removeAllViews();
            // the content view is only added once it reports it is ready
            if (content.prepare()) {
                addView(content);
            }
        }
    }
}
