// Stand-in for com.nambimobile.widgets.efab.ExpandableFabLayout (expandable-fab library, not served
// by any registry). Written from the app's use: the container of an ExpandableFab, its FabOptions
// and an Overlay; the options and the overlay show only while the layout is open.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ExpandableFabLayout extends FrameLayout {
    private boolean open = false;

    public ExpandableFabLayout(Context context) {
        super(context);
    }

    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableFabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isOpen() {
        return open;
    }

    /** Shows the options and the overlay. */
    public void open() {
        setOpen(true);
    }

    /** Hides the options and the overlay. */
    public void close() {
        setOpen(false);
    }

    void toggle() {
        setOpen(!open);
    }

    private void setOpen(boolean isOpen) {
        open = isOpen;
        applyState(this);
    }

    private void applyState(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof FabOption || child instanceof Overlay) {
                child.setVisibility(open ? VISIBLE : GONE);
            } else if (child instanceof ViewGroup && !(child instanceof ExpandableFabLayout)) {
                applyState((ViewGroup) child);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyState(this);
    }

    /** The nearest ExpandableFabLayout that holds the view, or null. */
    static ExpandableFabLayout findLayout(View view) {
        android.view.ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof ExpandableFabLayout) return (ExpandableFabLayout) parent;
            parent = parent.getParent();
        }
        return null;
    }
}
