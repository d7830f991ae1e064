/*
 * Implements the unhandled key event listener, but invoking it never returns a boolean to the
 * view.
 */
package up.asdf.qwer;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyEventHandler implements View.OnUnhandledKeyEventListener {
    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
