/*
 * Forwards each LiveData change to one of two CameraX static handlers, together with the stored
 * target.
 */
package up.asdf.qwer;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer {
    // Selects the call made by this instance.
    public final int variant;
    public final Object target;

    public LiveDataObserver(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Variant 0 needs a LiveDataObservable target and a LiveDataObservable.Result value; any
        // other variant needs a SwitchFunction1 target and passes the value on without a cast.
        switch (this.variant) {
            case 0:
                LiveDataObservable.if__2((LiveDataObservable) this.target, (LiveDataObservable.Result) obj);
                return;
            default:
                MappingRedirectableLiveData.for__2((SwitchFunction1) this.target, obj);
                return;
        }
    }
}
