/*
 * Defers a one-object action into a Runnable, storing the target untyped and casting it in run to
 * the type its kind expects. Kinds 1, 2, 3, 13 and 15 hand the target to a static method, while
 * kinds 5 and 9 call a method on the target itself.
 */
package up.asdf.qwer;

import androidx.camera.core.ImageCapture;
import androidx.media3.ui.PlayerView;

import com.taldetec.activity.SplashActivity;
import com.taldetec.activity.mandala.MDHomeActivity;
import com.taldetec.activity.photopad.PDHomeActivity;
import com.taldetec.application.TaldeTec;
import com.vk.module.textmodule.TextEditorDialogFragment;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // A kind without a case does nothing.
        switch (kind) {
        // The case values are not contiguous, and a target of the wrong class for its kind throws
        // ClassCastException here rather than in the constructor.
        case 1: MDHomeActivity.onDelayedRun((MDHomeActivity) target); break;
        // Calls the static runPendingTask with the target cast to the application class.
        case 2: TaldeTec.runPendingTask((TaldeTec) target); break;
        case 3: PDHomeActivity.onDelayedRun((PDHomeActivity) target); break;
        // Cases 5 and 9 call instance methods on the target directly, so a null target throws
        // NullPointerException there.
        case 5: ((PlayerView) target).invalidate(); break;
        case 9: ((ImageCapture.ScreenFlashListener) target).onCompleted(); break;
        case 13: SplashActivity.onDelayedRun((SplashActivity) target); break;
        case 15: TextEditorDialogFragment.onDelayedRun((TextEditorDialogFragment) target); break;
        }
    }
}
