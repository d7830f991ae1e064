/*
 * Carries a KidsDeskActivity and a string into a Runnable, so either of two text actions on the
 * activity can run whenever the receiver of the Runnable executes it. Kind 0 selects
 * runTextAction0; any other value selects runTextAction1.
 */
package up.asdf.qwer;

import com.taldetec.activity.kidsDesk.KidsDeskActivity;

public final class KidsDeskRunnable implements Runnable {
    public final int kind;
    public final KidsDeskActivity activity;
    public final String text;

    public KidsDeskRunnable(KidsDeskActivity activity, String text, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                KidsDeskActivity.runTextAction0(this.activity, this.text);
                return;
            default:
                KidsDeskActivity.runTextAction1(this.activity, this.text);
                return;
        }
    }
}
