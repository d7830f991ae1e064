/*
 * Bundles three untyped arguments and a kind into a Runnable, so that fourteen different static
 * handlers in CameraX, media3 and Firebase Remote Config code can be handed to anything that
 * accepts a Runnable. When run executes, kind selects the handler and the three fields are cast to
 * that handler's parameter types. The order in which the fields are passed differs from case to
 * case. Nothing is returned, and an exception thrown by the handler propagates out of run.
 */
package up.asdf.qwer;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.lifecycle.Observer;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Chooses the handler: 0 to 12 are matched exactly, and every other value runs the
     * VideoRendererEventListener dispatcher.
     */
    public final int kind;
    /**
     * The three payload slots are cast separately in each case. For example, an Executor sits in
     * second for kinds 1 and 3 but in third for kind 2, so whoever builds an instance must follow
     * that case's own slot order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Casts happen only inside the chosen branch, so a non-null value of the wrong type is not
        // detected until run executes. It then throws ClassCastException before the handler is
        // entered.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.this__2((AudioRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 1:
                // Cases 1 and 2 both take an owner, an executor and a callback, but in different
                // slots: AudioSource receives executor then callback, while BufferedAudioStream
                // receives callback then executor.
                AudioSource.for__2((AudioSource) this.first, (Executor) this.second, (AudioSource.AudioSourceCallback) this.third);
                return;
            case 2:
                BufferedAudioStream.case__2((BufferedAudioStream) this.first, (AudioStream.AudioStreamCallback) this.second, (Executor) this.third);
                return;
            case 3:
                Camera2CameraControlImpl.this__2((Camera2CameraControlImpl) this.first, (Executor) this.second, (CameraCaptureCallback) this.third);
                return;
            case 4:
                // In cases 4, 5 and 12, first holds a plain value or callback (ArrayList,
                // BiConsumer, AtomicBoolean) rather than an object that owns the called method.
                CameraPresenceProvider.for__2((ArrayList) this.first, (Observer) this.second, (String) this.third);
                return;
            case 5:
                ConfigContainer container = (ConfigContainer) this.third;
                ConfigGetParameterHandler.if__2((BiConsumer) this.first, (String) this.second, container);
                return;
            case 6:
                // Cases 6 and 8 each pass two Runnables after the processor, in the order they are
                // stored in second and third.
                DefaultSurfaceProcessor.final__2((DefaultSurfaceProcessor) this.first, (Runnable) this.second, (Runnable) this.third);
                return;
            case 7:
                DrmSessionEventListener.EventDispatcher.case__2((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            case 8:
                DualSurfaceProcessor.if__2((DualSurfaceProcessor) this.first, (Runnable) this.second, (Runnable) this.third);
                return;
            case 9:
                ArrayList list = (ArrayList) this.second;
                EncoderImpl.while__2((EncoderImpl) this.first, list, (Runnable) this.third);
                return;
            case 10:
                MediaSourceEventListener.EventDispatcher.case__2((MediaSourceEventListener.EventDispatcher) this.first, (MediaSourceEventListener) this.second, (MediaLoadData) this.third);
                return;
            case 11:
                // Raw types are used here and in cases 4 and 9, so the entry's key and value types
                // and the list element types are not checked at this point.
                Map.Entry entry = (Map.Entry) this.third;
                SurfaceProcessorNode.if__2((SurfaceProcessorNode) this.first, (SurfaceEdge) this.second, entry);
                return;
            case 12:
                SessionConfig.Builder builder = (SessionConfig.Builder) this.second;
                CameraCaptureCallback callback = (CameraCaptureCallback) this.third;
                VideoCapture.else__2((AtomicBoolean) this.first, builder, callback);
                return;
            default:
                // Mirrors case 0 for the video dispatcher, with the same Format and
                // DecoderReuseEvaluation slot order.
                VideoRendererEventListener.EventDispatcher.this__2((VideoRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
        }
    }
}
