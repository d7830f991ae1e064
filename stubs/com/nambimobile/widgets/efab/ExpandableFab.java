// Stand-in for com.nambimobile.widgets.efab.ExpandableFab (expandable-fab library, not served by
// any registry). Written from the app's use: the main button of an ExpandableFabLayout; a click
// opens or closes the layout's options, then runs the listener the app set.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ExpandableFab extends FloatingActionButton {
    private View.OnClickListener appListener;

    public ExpandableFab(Context context) {
        super(context);
        init();
    }

    public ExpandableFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnClickListener(v -> {
            ExpandableFabLayout layout = ExpandableFabLayout.findLayout(this);
            if (layout != null) layout.toggle();
            if (appListener != null) appListener.onClick(v);
        });
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        appListener = listener;
    }
}
