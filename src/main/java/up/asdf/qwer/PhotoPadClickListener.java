/*
 * Maps clicks on PhotoPadActivity views to twenty numbered static handlers, so one listener class
 * can be attached to many controls, each instance tagged with the kind that selects its handler.
 * The activity is passed before the view, and each case returns right after its call, so exactly
 * one handler runs per click.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.photopad.PhotoPadActivity;

public final class PhotoPadClickListener implements View.OnClickListener {
    /**
     * Set by the caller; values 0 to 18 each select the handler with the same number.
     */
    public final int kind;

    /**
     * Handed to each handler as its first argument.
     */
    public final PhotoPadActivity activity;

    /**
     * Both values are stored once in final fields, so the handler an instance calls cannot change
     * for the life of the listener.
     */
    public PhotoPadClickListener(PhotoPadActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A value with no matching case, such as 20 or -3, skips every listed case and goes to
        // default.
        switch (this.kind) {
            case 0: {
                PhotoPadActivity.onViewClick0(this.activity, view);
                return;
            }
            case 1: {
                PhotoPadActivity.onViewClick1(this.activity, view);
                return;
            }
            case 2: {
                PhotoPadActivity.onViewClick2(this.activity, view);
                return;
            }
            case 3: {
                PhotoPadActivity.onViewClick3(this.activity, view);
                return;
            }
            case 4: {
                PhotoPadActivity.onViewClick4(this.activity, view);
                return;
            }
            case 5: {
                PhotoPadActivity.onViewClick5(this.activity, view);
                return;
            }
            case 6: {
                PhotoPadActivity.onViewClick6(this.activity, view);
                return;
            }
            case 7: {
                PhotoPadActivity.onViewClick7(this.activity, view);
                return;
            }
            case 8: {
                PhotoPadActivity.onViewClick8(this.activity, view);
                return;
            }
            case 9: {
                PhotoPadActivity.onViewClick9(this.activity, view);
                return;
            }
            case 10: {
                PhotoPadActivity.onViewClick10(this.activity, view);
                return;
            }
            case 11: {
                PhotoPadActivity.onViewClick11(this.activity, view);
                return;
            }
            case 12: {
                PhotoPadActivity.onViewClick12(this.activity, view);
                return;
            }
            case 13: {
                PhotoPadActivity.onViewClick13(this.activity, view);
                return;
            }
            case 14: {
                PhotoPadActivity.onViewClick14(this.activity, view);
                return;
            }
            case 15: {
                PhotoPadActivity.onViewClick15(this.activity, view);
                return;
            }
            case 16: {
                PhotoPadActivity.onViewClick16(this.activity, view);
                return;
            }
            case 17: {
                PhotoPadActivity.onViewClick17(this.activity, view);
                return;
            }
            case 18: {
                PhotoPadActivity.onViewClick18(this.activity, view);
                return;
            }
            // Kind 19 and any unmatched value run onViewClick19, so a kind outside 0 to 19 never
            // fails here but always behaves like 19.
            default: {
                PhotoPadActivity.onViewClick19(this.activity, view);
                return;
            }
        }
    }
}
