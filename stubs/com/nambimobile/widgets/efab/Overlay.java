// Stand-in for com.nambimobile.widgets.efab.Overlay (expandable-fab library, not served by any
// registry). Written from the app's use: the shade behind the open options of an
// ExpandableFabLayout; a click closes the layout, then runs the listener the app set.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Overlay extends View {
    private View.OnClickListener appListener;

    public Overlay(Context context) {
        super(context);
        init();
    }

    public Overlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Overlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnClickListener(v -> {
            ExpandableFabLayout layout = ExpandableFabLayout.findLayout(this);
            if (layout != null) layout.close();
            if (appListener != null) appListener.onClick(v);
        });
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        appListener = listener;
    }
}
