/*
 * Lifecycle observer that passes every state change, with its owner and event, to a static handler
 * on the held target.
 */
package up.asdf.qwer;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
	public final /* synthetic */ int type;
	/**
	 * Held as Object and cast on each event: types 0 and 1 need a ComponentActivity, any other
	 * type a SavedStateRegistry, so a mismatched target fails with ClassCastException at the first
	 * event, not at construction.
	 */
	public final Object target;

	public /* synthetic */ LifecycleObserverAdapter(Object obj, int i) {
		this.type = i;
		this.target = obj;
	}

	@Override // androidx.lifecycle.LifecycleEventObserver
	public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
		switch (this.type) {
			case 0:
				ComponentActivity.try__2((ComponentActivity) this.target, lifecycleOwner, event);
				return;
			case 1:
				ComponentActivity.case__2((ComponentActivity) this.target, lifecycleOwner, event);
				return;
			default:
				SavedStateRegistry.if__2((SavedStateRegistry) this.target, lifecycleOwner, event);
				return;
		}
	}
}
