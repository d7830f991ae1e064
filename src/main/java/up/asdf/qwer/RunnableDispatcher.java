package up.asdf.qwer;

import android.app.job.JobParameters;
import android.graphics.Bitmap;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2PresenceSource;
import androidx.camera.core.CameraX;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.Observer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogSignatureBinding;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;
import com.taldetec.activity.BaseActivity;
import com.taldetec.activity.arDesk.ARDeskActivity;
import com.taldetec.activity.canvas.CanvasActivity;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity;

import java.util.Map;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

// Shared runnable; the kind selects which handler receives the two captured values.
public final class RunnableDispatcher implements Runnable {

   /**
    * The kind picks one handler per run. Each case casts the two captured values to that handler's
    * types, so a wrong pairing fails with ClassCastException only when the runnable executes.
    */
   public final int kind;
   public final Object receiver;
   public final Object argument;

   public RunnableDispatcher(Object receiver, Object argument, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // No exception is caught here, so a failing handler throws on whichever thread or executor
      // runs this.
      switch(this.kind) {
      case 0:
         // Kind 0 expects the future as receiver and the activity as argument.
         ARDeskActivity arDeskActivity = (ARDeskActivity)this.argument;
         ListenableFuture future = (ListenableFuture)this.receiver;
         ARDeskActivity.bindCamera(future, arDeskActivity);
         return;
      case 1:
         AudioRendererEventListener.EventDispatcher.const__2((AudioRendererEventListener.EventDispatcher)this.receiver, (String)this.argument);
         return;
      case 2:
         AudioSource.new__2((AudioSource.AudioSourceCallback)this.receiver, (Throwable)this.argument);
         return;
      case 3:
         AudioSource.try__2((AudioSource)this.receiver, (BufferProvider)this.argument);
         return;
      case 4:
         // Kinds 4, 7, 9, 13 and 24 hand over a Completer as captured. This class never completes
         // it itself.
         AudioSource.else__2((AudioSource)this.receiver, (CallbackToFutureAdapter.Completer)this.argument);
         return;
      case 5:
         AudioSource.break__2((AudioSource)this.receiver, (AudioSource.AudioSourceCallback)this.argument);
         return;
      case 6:
         BaseActivity.showCommonDialog((BaseActivity)this.receiver, (AlertDialog)this.argument);
         return;
      case 7:
         Camera2CameraControlImpl.new__2((Camera2CameraControlImpl)this.receiver, (CallbackToFutureAdapter.Completer)this.argument);
         return;
      case 8:
         Camera2CameraControlImpl.case__2((Camera2CameraControlImpl)this.receiver, (CameraCaptureCallback)this.argument);
         return;
      case 9:
         Camera2PresenceSource.for__2((Camera2PresenceSource)this.receiver, (CallbackToFutureAdapter.Completer)this.argument);
         return;
      case 10:
         Observer observer = (Observer)this.argument;
         CameraInternal cameraInternal = (CameraInternal)this.receiver;
         CameraPresenceProvider.try__2(cameraInternal, observer);
         return;
      case 11:
         CameraPresenceProvider.new__2((CameraInfoInternal)this.receiver, (CameraStateObserver)this.argument);
         return;
      case 12:
         CameraRepository.if__2((CameraRepository)this.receiver, (CameraInternal)this.argument);
         return;
      case 13:
         CameraX.for__2((CameraX)this.receiver, (CallbackToFutureAdapter.Completer)this.argument);
         return;
      case 14:
         Bitmap canvasBitmap = (Bitmap)this.receiver;
         CanvasActivity canvasActivity = (CanvasActivity)this.argument;
         CanvasActivity.onBitmapLoaded(canvasBitmap, canvasActivity);
         return;
      case 15:
         ConstantObservable.if__2((ConstantObservable)this.receiver, (Observable.Observer)this.argument);
         return;
      case 16:
         AudioSink.AudioTrackConfig trackConfig = (AudioSink.AudioTrackConfig)this.argument;
         AudioSink.Listener listener = (AudioSink.Listener)this.receiver;
         DefaultAudioSink.for__2(listener, trackConfig);
         return;
      case 17:
         DefaultSurfaceProcessor.goto__2((DefaultSurfaceProcessor)this.receiver, (SurfaceOutput)this.argument);
         return;
      case 18:
         DefaultSurfaceProcessor.const__2((DefaultSurfaceProcessor)this.receiver, (SurfaceRequest)this.argument);
         return;
      case 19:
         // Kind 19 is the only case that passes the argument first: the String goes ahead of the
         // surface held as receiver.
         String surfaceName = (String)this.argument;
         DeferrableSurface surface = (DeferrableSurface)this.receiver;
         DeferrableSurface.new__2(surfaceName, surface);
         return;
      case 20:
         DoodleDeskActivity.saveBitmap((DoodleDeskActivity)this.receiver, (Bitmap)this.argument);
         return;
      case 21:
         DialogSignatureBinding signatureBinding = (DialogSignatureBinding)this.receiver;
         Bitmap signatureBitmap = (Bitmap)this.argument;
         DoodleDeskActivity.showSignature(signatureBinding, signatureBitmap);
         return;
      case 22:
         DualSurfaceProcessor.goto__2((DualSurfaceProcessor)this.receiver, (SurfaceRequest)this.argument);
         return;
      case 23:
         DualSurfaceProcessor.else__2((DualSurfaceProcessor)this.receiver, (SurfaceOutput)this.argument);
         return;
      case 24:
         EncoderImpl.final__2((EncoderImpl)this.receiver, (CallbackToFutureAdapter.Completer)this.argument);
         return;
      case 25:
         String fragmentName = (String)this.receiver;
         Violation violation = (Violation)this.argument;
         FragmentStrictMode.if__2(fragmentName, violation);
         return;
      case 26:
         HandlerContext handlerContext = (HandlerContext)this.argument;
         CancellableContinuation continuation = (CancellableContinuation)this.receiver;
         HandlerContext.if__2(continuation, handlerContext);
         return;
      case 27:
         JobInfoSchedulerService service = (JobInfoSchedulerService)this.receiver;
         JobParameters jobParameters = (JobParameters)this.argument;
         JobInfoSchedulerService.if__2(service, jobParameters);
         return;
      case 28:
         SessionConfig sessionConfig = (SessionConfig)this.argument;
         LifecycleCamera.if__2((ResolvedFeatureGroup)this.receiver, sessionConfig);
         return;
      // Kind 29 and every value outside 0 to 28, negatives included, end here. A new case must
      // come before default, or it is sent to LiveDataObservable.for__2 with the wrong types.
      default:
         LiveDataObservable.Result result = (LiveDataObservable.Result)this.argument;
         Map.Entry entry = (Map.Entry)this.receiver;
         LiveDataObservable.for__2(entry, result);
      }
   }
}
