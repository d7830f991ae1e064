/*
 * Carries a DoodleDeskActivity and a message string until run is called, then passes both to one
 * of two static handleMessage methods chosen by opcode.
 */
package up.asdf.qwer;

import com.taldetec.activity.doodleDesk.DoodleDeskActivity;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity$prepareDoodleController$12$1;

public final class DoodleRunnable implements Runnable {
    public final int opcode;
    public final DoodleDeskActivity activity;
    public final String message;

    public DoodleRunnable(DoodleDeskActivity activity, String message, int opcode) {
        this.opcode = opcode;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        // Opcode 0 calls the handler on DoodleDeskActivity itself. Every other value calls the one
        // on DoodleDeskActivity$prepareDoodleController$12$1, with the same two arguments.
        switch (opcode) {
            case 0:
                DoodleDeskActivity.handleMessage(activity, message);
                return;
            default:
                DoodleDeskActivity$prepareDoodleController$12$1.handleMessage(activity, message);
                return;
        }
    }
}
