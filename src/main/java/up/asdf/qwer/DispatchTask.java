package up.asdf.qwer;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieTask;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.taldetec.activity.SplashActivity;
import com.taldetec.activity.mandala.MDHomeActivity;
import com.taldetec.activity.photopad.PDHomeActivity;
import com.taldetec.application.TaldeTec;
import com.vk.module.textmodule.TextEditorDialogFragment;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

/**
 * Runnable that applies one action to a single stored target. kind picks the action and fixes the
 * type the target must have.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Cases 0 to 16 are explicit. Any other kind, including negatives, runs
        // WorkInitializer.for__2, so an unexpected kind with a different target throws
        // ClassCastException.
        switch (kind) {
        case 0: LottieTask.if__2((LottieTask<?>) target); break;
        case 1: MDHomeActivity.onDelayedRun((MDHomeActivity) target); break;
        case 2: TaldeTec.runPendingTask((TaldeTec) target); break;
        case 3: PDHomeActivity.onDelayedRun((PDHomeActivity) target); break;
        case 4: PlayerControlView.new__2((PlayerControlView) target); break;
        // Cases 5, 6 and 9 call instance methods on the target directly, so a null target throws
        // NullPointerException there.
        case 5: ((PlayerView) target).invalidate(); break;
        case 6: ((Preview) target).notifyReset(); break;
        case 7: ProcessLifecycleOwner.if__2((ProcessLifecycleOwner) target); break;
        // The target here must be an Encoder, not a Recorder, even though the Recorder helper is
        // called.
        case 8: Recorder.for__2((Encoder) target); break;
        case 9: ((ImageCapture.ScreenFlashListener) target).onCompleted(); break;
        case 10: SilentAudioStream.if__2((AudioStream.AudioStreamCallback) target); break;
        case 11: SimpleTooltip.case__2((SimpleTooltip) target); break;
        case 12: SphericalGLSurfaceView.if__2((SphericalGLSurfaceView) target); break;
        case 13: SplashActivity.onDelayedRun((SplashActivity) target); break;
        case 14: SurfaceProcessorNode.new__2((SurfaceProcessorNode) target); break;
        case 15: TextEditorDialogFragment.onDelayedRun((TextEditorDialogFragment) target); break;
        case 16: VideoCapture.case__2((VideoCapture<?>) target); break;
        default: WorkInitializer.for__2((WorkInitializer) target); break;
        }
    }
}
