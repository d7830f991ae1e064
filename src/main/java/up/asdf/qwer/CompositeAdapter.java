/*
 * Bundles several small callbacks into one class: error logging for an RxJava Consumer, a
 * first-frame notice for player listeners, window-inset handling for many activities, and an
 * undo/redo disable hook. Only onApplyWindowInsets reads kind, and the other callbacks act the
 * same for every instance. Kind is fixed at construction: it is either passed in or set to 29 by
 * the PreviewView constructor.
 */
package up.asdf.qwer;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.taldetec.activity.ForgotPasswordActivity;
import com.taldetec.activity.HomeActivity;
import com.taldetec.activity.IntroActivity;
import com.taldetec.activity.LoginActivity;
import com.taldetec.activity.MainSalesPageActivity;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity;
import com.taldetec.activity.kidsDesk.KDHomeActivity;
import com.taldetec.activity.kidsDesk.KidsDeskActivity;
import com.taldetec.activity.mandala.MDHomeActivity;
import com.taldetec.activity.mandala.MandalaDeskActivity;
import com.taldetec.activity.photopad.PDHomeActivity;
import com.taldetec.activity.photopad.PhotoPadActivity;
import com.taldetec.listener.UndoRedoListener;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class CompositeAdapter implements UndoRedoListener, OnApplyWindowInsetsListener, Consumer, ListenerSet.Event {
    // Selects which target each callback forwards to.
    public final int kind;

    public CompositeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object throwable) {
        // The argument is cast to Throwable, so a value of any other type throws
        // ClassCastException instead of being logged.
        Timber.e((Throwable) throwable);
    }

    /**
     * Casts each listener in the set to Player.Listener and reports that the first frame was
     * rendered. Kind is not consulted.
     */
    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Each listed kind maps to one activity's static inset handler, and the insets it returns
        // go back to the view system. Kinds not listed, such as 29 from the PreviewView
        // constructor, reach PhotoPadActivity.
        switch (this.kind) {
            case 2:
                return DoodleDeskActivity.applyWindowInsets(view, windowInsetsCompat);
            case 15:
                return ForgotPasswordActivity.applyWindowInsets(view, windowInsetsCompat);
            case 16:
                return HomeActivity.applyWindowInsets(view, windowInsetsCompat);
            case 19:
                return IntroActivity.applyWindowInsets(view, windowInsetsCompat);
            case 20:
                return KDHomeActivity.applyWindowInsets(view, windowInsetsCompat);
            case 21:
                return KidsDeskActivity.applyWindowInsets(view, windowInsetsCompat);
            case 22:
                return LoginActivity.applyWindowInsets(view, windowInsetsCompat);
            case 23:
                return MDHomeActivity.applySystemBarPadding(view, windowInsetsCompat);
            case 24:
                return MainSalesPageActivity.applyWindowInsets(view, windowInsetsCompat);
            case 25:
                return MandalaDeskActivity.onCreateWindowInsets(view, windowInsetsCompat);
            case 27:
                return PDHomeActivity.applyWindowInsets(view, windowInsetsCompat);
            default:
                return PhotoPadActivity.applyWindowInsets(view, windowInsetsCompat);
        }
    }

    /**
     * Forwards to DoodleDeskActivity's static handler whatever the kind.
     */
    @Override
    public void onUndoRedoDisable() {
        DoodleDeskActivity.handleUndoRedoDisable();
    }

    /**
     * Records kind 29 and keeps no reference to the preview view. With that kind,
     * onApplyWindowInsets takes its default branch.
     */
    public CompositeAdapter(PreviewView previewView) {
        this.kind = 29;
    }
}
