package up.asdf.qwer;

import android.app.Activity;
import android.hardware.camera2.CameraDevice;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.core.app.ActivityCompat;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.media3.ui.DefaultTimeBar;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.installations.FirebaseInstallations;
import com.taldetec.activity.arDesk.ARDeskActivity;
import com.taldetec.activity.arDesk.ARInfoActivity;
import com.taldetec.activity.colouringDesk.CategoryItemFragment;
import com.taldetec.activity.doodleDesk.DDHomeActivity;
import com.permissionx.guolindev.request.InvisibleFragment;
import com.vk.module.util.KeyboardHeightProvider;

import io.objectbox.BoxStore;

import java.io.InputStream;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of thirty actions. The type target must have depends on kind and is checked only when
 * run() executes. A mismatch throws ClassCastException on whatever thread runs this.
 */
public final class MultiActionRunnable implements Runnable {
    /** Selects which action is run on the target. */
    public final int kind;
    public final Object target;

    public MultiActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Callers hold these numbers. Add a new action as a new case before default rather than
        // renumbering existing ones.
        switch (this.kind) {
            case 0:
                ARDeskActivity.hideGifView((ARDeskActivity) this.target);
                return;
            case 1:
                ARInfoActivity.promptRating((ARInfoActivity) this.target);
                return;
            case 2:
                ActivityCompat.if__2((Activity) this.target);
                return;
            case 3:
                AudioSource.goto__2((AudioSource) this.target);
                return;
            case 4:
                // Here target is a String, not an object being acted on.
                BoxStore.if__2((String) this.target);
                return;
            case 5:
                Camera2CameraControl.try__2((Camera2CameraControl) this.target);
                return;
            case 6:
                ((CameraDevice) this.target).close();
                return;
            case 7:
                ((ImageCapture.ScreenFlash) this.target).clear();
                return;
            case 8:
                ((CameraStateRegistry.OnOpenAvailableListener) this.target).onOpenAvailable();
                return;
            case 9:
                ((CameraStateRegistry.OnConfigureAvailableListener) this.target).onConfigureAvailable();
                return;
            case 10:
                CategoryItemFragment.refreshOnResume((CategoryItemFragment) this.target);
                return;
            case 11:
                ComponentActivity.new__2((ComponentActivity) this.target);
                return;
            case 12:
                ComponentDialog.if__2((ComponentDialog) this.target);
                return;
            case 13:
                CompositingVideoSinkProvider.if__2((CompositingVideoSinkProvider) this.target);
                return;
            case 14:
                DDHomeActivity.runPendingAction((DDHomeActivity) this.target);
                return;
            case 15:
                DefaultAnalyticsCollector.a((DefaultAnalyticsCollector) this.target);
                return;
            case 16:
                DefaultAudioSink.new__2((DefaultAudioSink) this.target);
                return;
            case 17:
                ((SurfaceOutput) this.target).close();
                return;
            case 18:
                DefaultSurfaceProcessor.new__2((DefaultSurfaceProcessor) this.target);
                return;
            case 19:
                DefaultTimeBar.for__2((DefaultTimeBar) this.target);
                return;
            case 20:
                // Target here is a ListenableFuture, not a surface type.
                DeferrableSurfaces.for__2((ListenableFuture) this.target);
                return;
            case 21:
                DualSurfaceProcessor.try__2((DualSurfaceProcessor) this.target);
                return;
            case 22:
                DualSurfaceProcessorNode.if__2((DualSurfaceProcessorNode) this.target);
                return;
            case 23:
                FirebaseInstallations.new__2((FirebaseInstallations) this.target);
                return;
            case 24:
                FullyDrawnReporter.if__2((FullyDrawnReporter) this.target);
                return;
            case 25:
                // Target here is a Kotlin Function0.
                InvisibleFragment.if__2((Function0) this.target);
                return;
            case 26:
                KeyboardHeightProvider.runDeferred((KeyboardHeightProvider) this.target);
                return;
            case 27:
                LifecycleCameraProviderImpl.if__2((LifecycleCameraProviderImpl) this.target);
                return;
            case 28:
                // Target here is an InputStream. This class hands it over and never closes it
                // itself.
                LottieCompositionFactory.else__2((InputStream) this.target);
                return;
            // Kind 29 and every value outside 0 to 28 reach this case, so target must then be a
            // LottieDrawable.
            default:
                LottieDrawable.final__2((LottieDrawable) this.target);
                return;
        }
    }
}
