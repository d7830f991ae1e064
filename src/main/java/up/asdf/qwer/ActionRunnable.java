/*
 * Hands a Bitmap or a String back to MandalaDeskActivity or PhotoPadActivity when run is called.
 * The constructor fixes target, argument and opcode, and run casts the two objects to the types
 * that opcode expects.
 */
package up.asdf.qwer;

import android.graphics.Bitmap;

import com.taldetec.activity.mandala.MandalaDeskActivity;
import com.taldetec.activity.photopad.PhotoPadActivity;

// Runs the action selected by opcode, passing target and argument to it.
public final class ActionRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public ActionRunnable(Object target, Object argument, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
      // Only opcodes 2 and 6 make a call; any other value returns and does nothing. A non-null
      // target or argument of the wrong type for the opcode makes the cast throw
      // ClassCastException.
      switch (opcode) {
        case 2:
          MandalaDeskActivity.onBitmapReady(((MandalaDeskActivity) target), ((Bitmap) argument));
          return;
        case 6:
          PhotoPadActivity.handleStringResult(((PhotoPadActivity) target), ((String) argument));
          return;
      }
    }
}
