package up.asdf.qwer;

import android.content.Context;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.view.PreviewView;
import androidx.camera.view.impl.ZoomGestureDetector;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import coil.EventListener;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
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

import java.util.List;

import timber.log.Timber;

/**
 * One object serves many callback interfaces. Methods that switch on kind send any unmatched kind
 * to their default branch instead of failing. The other methods ignore kind.
 */
public final class CompositeAdapter implements Function, UndoRedoListener, OnApplyWindowInsetsListener, Consumer, DrmSessionManager.DrmSessionReference, EventListener.Factory, ListenerSet.Event, LibraryVersionComponent.VersionExtractor, OnFailureListener, SuccessContinuation, FirebaseAppLifecycleListener, Id3Decoder.FramePredicate, ZoomGestureDetector.OnZoomGestureListener {
    // Selects which target each callback forwards to.
    public final int kind;

    /**
     * kind never changes after construction, so each instance answers one fixed branch in every
     * method.
     */
    public CompositeAdapter(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        // Every value passed must be a Throwable, or the cast throws ClassCastException.
        Timber.e((Throwable) obj);
    }

    @Override
    public Object apply(Object obj) {
        // Kind 0 expects a DynamicRange. Every other kind casts the argument to List.
        switch (this.kind) {
            case 0:
                return new DefaultSurfaceProcessor((DynamicRange) obj);
            default:
                return ImageCapture.new__2((List) obj);
        }
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Only kind 17 uses the Id3Decoder predicate. All other kinds fall to Mp3Extractor.
        switch (this.kind) {
            case 17:
                return Id3Decoder.if__2(i, i2, i3, i4, i5);
            default:
                return Mp3Extractor.for__2(i, i2, i3, i4, i5);
        }
    }

    @Override
    public String extract(Object obj) {
        int i = this.kind;
        Context context = (Context) obj;
        // Kinds 7, 8 and 9 each pick their own extractor, and any other kind uses if__2. The
        // argument must be a Context.
        switch (i) {
            case 7:
                return FirebaseCommonRegistrar.new__2(context);
            case 8:
                return FirebaseCommonRegistrar.for__2(context);
            case 9:
                return FirebaseCommonRegistrar.try__2(context);
            default:
                return FirebaseCommonRegistrar.if__2(context);
        }
    }

    /**
     * Ignores kind. The argument must be a Player.Listener.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kinds 2, 15, 16, 19 to 25 and 27 route to a named screen. Every other kind, including
        // 29, goes to PhotoPadActivity.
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

    @Override
    public void onFailure(Exception e) {
        // Ignores kind, so every instance reports failures the same way.
        FirebaseCrashlytics.if__2(e);
    }

    @Override
    public void onUndoRedoDisable() {
        DoodleDeskActivity.handleUndoRedoDisable();
    }

    @Override
    public void release() {
        DrmSessionManager.DrmSessionReference.for__2();
    }

    @Override
    public Task then(Object obj) {
        // Kind 12 expects a ConfigContainer. Any other kind casts to FetchResponse.
        switch (this.kind) {
            case 12:
                return FirebaseRemoteConfig.new__2((ConfigContainer) obj);
            default:
                return FirebaseRemoteConfig.try__2((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    /**
     * The view is not kept. Kind is fixed at 29, which no case matches, so every method takes its
     * default branch.
     */
    public CompositeAdapter(PreviewView previewView) {
        this.kind = 29;
    }
}
