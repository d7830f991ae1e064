/*
 * Routes touch events on a view to one of two SimpleTooltip helpers and returns that helper's
 * answer, which under Android's touch contract tells the view whether the event was consumed.
 */
package up.asdf.qwer;

import android.view.MotionEvent;
import android.view.View;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public final class SimpleTooltipTouchListener implements View.OnTouchListener {
    public final SimpleTooltip tooltip;

    public final int kind;

    public SimpleTooltipTouchListener(SimpleTooltip tooltip, int kind) {
        this.kind = kind;
        this.tooltip = tooltip;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Kind 0 uses for__2; every other kind uses new__2.
        switch (this.kind) {
            default: {
                return SimpleTooltip.new__2(this.tooltip, view, event);
            }
            case 0: {
                return SimpleTooltip.for__2(this.tooltip, view, event);
            }
        }
    }
}
