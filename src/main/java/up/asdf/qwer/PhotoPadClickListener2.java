/*
 * Click listener that forwards the tapped view, together with a SimpleTooltip and a
 * PhotoPadActivity captured at construction, to one of two static handlers on PhotoPadActivity.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.photopad.PhotoPadActivity;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public final class PhotoPadClickListener2 implements View.OnClickListener {
    public final int kind;
    public final SimpleTooltip tooltip;
    public final PhotoPadActivity activity;

    public PhotoPadClickListener2(SimpleTooltip tooltip, PhotoPadActivity activity, int kind) {
        this.kind = kind;
        this.tooltip = tooltip;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 runs onTooltipClick0; any other value, not only 1, runs onTooltipClick1. The same
        // tooltip and activity are passed on every click.
        switch (this.kind) {
            case 0:
                PhotoPadActivity.onTooltipClick0(this.tooltip, this.activity, view);
                return;
            default:
                PhotoPadActivity.onTooltipClick1(this.tooltip, this.activity, view);
                return;
        }
    }
}
