package up.asdf.qwer;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Listens for lifecycle changes and forwards each event and its owner to ComponentActivity.if__2,
 * along with the back-press dispatcher and activity captured at construction.
 */
public final class BackPressedObserver implements LifecycleEventObserver {
    public BackPressedObserver(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.dispatcher = onBackPressedDispatcher;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every event is forwarded without filtering, and all handling happens in the static call.
        ComponentActivity.if__2(this.dispatcher, this.activity, lifecycleOwner, event);
    }

    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity activity;
}
