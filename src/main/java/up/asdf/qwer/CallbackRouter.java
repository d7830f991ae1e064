package up.asdf.qwer;

import android.hardware.camera2.CameraCharacteristics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2PresenceSource;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;
import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.taldetec.activity.ForgotPasswordActivity;
import com.taldetec.activity.arDesk.ARFavoriteFragment;
import com.taldetec.activity.arDesk.ARLessonsActivity;
import com.taldetec.activity.arDesk.ARTopicsCategoryFragment;
import com.taldetec.activity.canvas.CreateCanvasActivity;
import com.taldetec.activity.colouringDesk.CDPastDrawingsActivity;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity;
import com.taldetec.activity.kidsDesk.CreateKDCanvasActivity;
import com.taldetec.cutom_view.colorDeskFloodFill.FloodFillThread;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * One object stands in for many callback interfaces. Only the methods that switch on selector use
 * it; the rest always cast target to one fixed type. A target whose type does not match its case
 * fails with ClassCastException when the callback runs, not when the object is built.
 */
public final class CallbackRouter implements ActivityResultCallback, CallbackToFutureAdapter.Resolver, CameraCharacteristicsProvider, FloodFillThread.BitmapCallback, SuccessContinuation, Deferred.DeferredHandler, Continuation, TabLayoutMediator.TabConfigurationStrategy, DefaultTrackSelector.TrackInfo.Factory, Function, Transformer, BinarySearchSeeker.SeekTimestampConverter, OnCompleteListener, InputConnectionCompat.OnCommitContentListener, LottieNetworkCacheProvider, ProgressiveMediaExtractor.Factory, SurfaceRequest.TransformationInfoListener {
    // Chooses which of the bundled callbacks this instance stands for
    public final int selector;
    /**
     * Must have the runtime type that the chosen case casts to; nothing here checks it for null.
     */
    public final Object target;

    /**
     * No validation here. A selector missing from a switch falls into that method's default branch
     * instead of failing.
     */
    public CallbackRouter(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    /**
     * Selector 19 expects a Long input and 20 a SessionEvent input. Every other value takes the
     * default branch.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.selector) {
            case 19:
                return EncoderImpl.throw__2((EncoderImpl) this.target, (Long) obj);
            case 20:
                return EventGDTLogger.if__2((EventGDTLogger) this.target, (SessionEvent) obj);
            default:
                return ((ProcessCameraProvider.Companion) null).if__2((ConfigFunction) this.target, obj);
        }
    }

    /**
     * Ignores selector. The returned Task becomes the next link in the chain, so a failed Task
     * fails everything after it.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return ConfigFetchHandler.for__2((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    /**
     * Selector 13 treats target as a Callable; any other value treats it as a Runnable. An
     * exception thrown here fails the Task returned by the continuation.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        switch (this.selector) {
            case 13:
                return CrashlyticsWorker.for__2((Callable) this.target, task);
            default:
                return CrashlyticsWorker.if__2((Runnable) this.target, task);
        }
    }

    /**
     * Selectors 3, 5, 7, 8 and 9 have their own cases; all others go to LiveDataObservable.
     * CallbackToFutureAdapter uses the returned object only as a debug label for the future.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.selector) {
            case 3:
                return AudioSource.if__2((AudioSource) this.target, completer);
            case 5:
                return Camera2CameraControlImpl.goto__2((Camera2CameraControlImpl) this.target, completer);
            case 7:
                return Camera2PresenceSource.new__2((Camera2PresenceSource) this.target, completer);
            case 8:
                return CameraRepository.for__2((CameraRepository) this.target, completer);
            case 9:
                return CameraX.try__2((CameraX) this.target, completer);
            default:
                return LiveDataObservable.new__2((LiveDataObservable) this.target, completer);
        }
    }

    /**
     * Ignores selector; target must always be DefaultTrackSelector.Parameters.
     */
    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        return DefaultTrackSelector.if__2((DefaultTrackSelector.Parameters) this.target, i, trackGroup, iArr);
    }

    /**
     * Ignores selector. A key the camera does not report comes back as whatever
     * CameraCharacteristicsCompat returns for it.
     */
    @Override // androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
    public Object get(CameraCharacteristics.Key key) {
        return ((CameraCharacteristicsCompat) this.target).get(key);
    }

    /**
     * Selector 12 routes to the native-component proxy. Every other value needs a
     * CrashlyticsRemoteConfigListener target.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        switch (this.selector) {
            case 12:
                CrashlyticsNativeComponentDeferredProxy.for__2((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.if__2((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    /**
     * The result is always cast to ActivityResult. Selectors 0, 1, 2, 4 and 15 are mapped; any
     * other value is handled by DoodleDeskActivity.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.selector) {
            case 0:
                ARFavoriteFragment.handleActivityResult((ARFavoriteFragment) this.target, (ActivityResult) obj);
                return;
            case 1:
                ARLessonsActivity.onResultReceived((ARLessonsActivity) this.target, (ActivityResult) obj);
                return;
            case 2:
                ARTopicsCategoryFragment.forwardActivityResult((ARTopicsCategoryFragment) this.target, (ActivityResult) obj);
                return;
            case 4:
                CDPastDrawingsActivity.handleActivityResult((CDPastDrawingsActivity) this.target, (ActivityResult) obj);
                return;
            case 15:
                CreateCanvasActivity.handleActivityResult((CreateCanvasActivity) this.target, (ActivityResult) obj);
                return;
            default:
                DoodleDeskActivity.handleActivityResult((DoodleDeskActivity) this.target, (ActivityResult) obj);
                return;
        }
    }

    /**
     * Runs for both successful and failed tasks, so the callee has to check the task's outcome
     * itself.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ForgotPasswordActivity.onEmailSentResult((ForgotPasswordActivity) this.target, task);
    }

    /**
     * i is the position of the tab being configured.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        CreateKDCanvasActivity.configureTab((CreateKDCanvasActivity) this.target, tab, i);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        Recorder.class__2((Recorder) this.target, transformationInfo);
    }

    /**
     * Turns a time in microseconds into a FLAC sample number, so the binary search works in
     * samples. At 44100 Hz, 1,000,000 µs gives sample 44100.
     */
    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }
}
