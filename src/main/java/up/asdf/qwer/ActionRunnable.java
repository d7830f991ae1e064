package up.asdf.qwer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManagerImpl;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoOutput;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.taldetec.activity.mandala.MandalaDeskActivity;
import com.taldetec.activity.photopad.PhotoPadActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

// Runs the action selected by opcode, passing target and argument to it.
public final class ActionRunnable implements Runnable {
    /**
     * opcode is fixed at construction and picks one branch of run(). It must agree with the
     * runtime types of target and argument.
     */
    public final int opcode;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, argument, opcode. Swapping target and argument compiles but
     * fails only when run() executes.
     */
    public ActionRunnable(Object target, Object argument, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
      // Each branch casts target and argument to the types its call expects. A mismatched pair
      // throws ClassCastException here, not at construction. Every branch returns right after its
      // call, so nothing falls through.
      switch (opcode) {
        case 0:
          LiveDataObservable.else__2(((LiveDataObservable) target), ((Observable.Observer) argument));
          return;
        case 1:
          LiveDataObservable.goto__2(((LiveDataObservable) target), ((CallbackToFutureAdapter.Completer) argument));
          return;
        case 2:
          MandalaDeskActivity.onBitmapReady(((MandalaDeskActivity) target), ((Bitmap) argument));
          return;
        case 3:
          MappingRedirectableLiveData.if__2(((MappingRedirectableLiveData) target), ((LiveData) argument));
          return;
        case 4:
          MetadataImageReader.if__2(((MetadataImageReader) target), ((ImageReaderProxy.OnImageAvailableListener) argument));
          return;
        case 5:
          NetworkTypeObserver.if__2(((NetworkTypeObserver) target), ((NetworkTypeObserver.Listener) argument));
          return;
        case 6:
          PhotoPadActivity.handleStringResult(((PhotoPadActivity) target), ((String) argument));
          return;
        case 7:
          PlayerView.if__2(((PlayerView) target), ((Bitmap) argument));
          return;
        case 8:
          // Here target is a Preview.SurfaceProvider, not a Preview, and argument is the
          // SurfaceRequest.
          Preview.for__2(((Preview.SurfaceProvider) target), ((SurfaceRequest) argument));
          return;
        case 9:
          ProfileInstallerInitializer.if__2(((ProfileInstallerInitializer) target), ((Context) argument));
          return;
        case 10:
          // Unlike most branches, target is the Executor and argument is the Runnable passed with
          // it.
          Recorder.const__2(((Executor) target), ((Runnable) argument));
          return;
        case 11:
          Recorder.else__2(((Recorder) target), ((VideoOutput.SourceState) argument));
          return;
        case 12:
          ResourcesCompat.FontCallback.if__2(((ResourcesCompat.FontCallback) target), ((Typeface) argument));
          return;
        case 13:
          SphericalGLSurfaceView.for__2(((SphericalGLSurfaceView) target), ((SurfaceTexture) argument));
          return;
        case 14:
          TakePictureManagerImpl.if__2(((TakePictureManagerImpl) target), ((RequestWithCallback) argument));
          return;
        case 15:
          TakePictureRequest.if__2(((TakePictureRequest) target), ((ImageCaptureException) argument));
          return;
        case 16:
          TakePictureRequest.new__2(((TakePictureRequest) target), ((ImageProxy) argument));
          return;
        case 17:
          TakePictureRequest.try__2(((TakePictureRequest) target), ((Bitmap) argument));
          return;
        case 18:
          TakePictureRequest.for__2(((TakePictureRequest) target), ((ImageCapture.OutputFileResults) argument));
          return;
        case 19:
          // target is a Runnable and argument a CountDownLatch, so neither is the receiving
          // object.
          Threads.if__2(((Runnable) target), ((CountDownLatch) argument));
          return;
        case 20:
          UserMetadata.if__2(((UserMetadata) target), ((List) argument));
          return;
        case 21:
          VideoCapture.try__2(((VideoCapture) target), ((DeferrableSurface) argument));
          return;
        case 22:
          VideoRendererEventListener.EventDispatcher.else__2(((VideoRendererEventListener.EventDispatcher) target), ((VideoSize) argument));
          return;
        case 23:
          VideoRendererEventListener.EventDispatcher.for__2(((VideoRendererEventListener.EventDispatcher) target), ((Exception) argument));
          return;
        // Any opcode other than 0 to 23, negatives included, lands here. In that case target must
        // be an EventDispatcher and argument a String or null.
        default:
          VideoRendererEventListener.EventDispatcher.break__2(((VideoRendererEventListener.EventDispatcher) target), ((String) argument));
          return;
      }
    }
}
