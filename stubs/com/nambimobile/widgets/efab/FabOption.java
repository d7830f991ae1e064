// Stand-in for com.nambimobile.widgets.efab.FabOption (expandable-fab library, not served by any
// registry). Written from the app's use: one option of an ExpandableFabLayout, shown while the
// layout is open; a click runs the listener the app set and closes the layout.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabOption extends FloatingActionButton {
    private View.OnClickListener appListener;

    public FabOption(Context context) {
        super(context);
        init();
    }

    public FabOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FabOption(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnClickListener(v -> {
            if (appListener != null) appListener.onClick(v);
            ExpandableFabLayout layout = ExpandableFabLayout.findLayout(this);
            if (layout != null) layout.close();
        });
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        appListener = listener;
    }
}
