/*
 * Captures a target, an int code and one argument so that a call can be made later through run.
 * run picks one of six static routines by selector and casts target and argument to the types that
 * routine needs. Callers of the four-argument constructor must pass matching types for the
 * selector they choose, or run throws ClassCastException. The three-argument constructor fixes the
 * DRM case so that its types line up.
 */
package up.asdf.qwer;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DeferredRunnable implements Runnable {
    public final int selector;
    /**
     * Forwarded unchanged to every routine; its meaning depends on the routine selected.
     */
    public final int code;
    public final Object target;
    public final Object argument;

    // Always dispatches a DRM session event (selector 3)
    public DeferredRunnable(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int code) {
        this.selector = 3;
        this.target = dispatcher;
        this.argument = listener;
        this.code = code;
    }

    /**
     * Parameters come in the order target, code, selector, argument, unlike the fields. Swapping
     * code and selector would still compile but dispatch the wrong routine.
     */
    public DeferredRunnable(Object obj, int i, int i2, Object obj2) {
        this.selector = i2;
        this.target = obj;
        this.code = i;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                ComponentActivity$activityResultRegistry$1.new__2((ComponentActivity$activityResultRegistry$1) this.target, this.code, (ActivityResultContract.SynchronousResult) this.argument);
                return;
            case 1:
                ComponentActivity$activityResultRegistry$1.for__2((ComponentActivity$activityResultRegistry$1) this.target, this.code, (IntentSender.SendIntentException) this.argument);
                return;
            case 2:
                // argument is passed uncast here and in the default branch, so those routines
                // receive it exactly as given, null included.
                DeviceProfileWriter.if__2((DeviceProfileWriter) this.target, this.code, this.argument);
                return;
            case 3:
                DrmSessionEventListener.EventDispatcher.new__2((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.argument, this.code);
                return;
            case 4:
                // Here target must be a CopyOnWriteArraySet, not a ListenerSet.
                ListenerSet.if__2((CopyOnWriteArraySet) this.target, this.code, (ListenerSet.Event) this.argument);
                return;
            // Selector 5 and any other unlisted value end up here.
            default:
                ProfileInstaller.if__2((ProfileInstaller.DiagnosticsCallback) this.target, this.code, this.argument);
                return;
        }
    }
}
