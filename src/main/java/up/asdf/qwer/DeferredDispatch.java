/*
 * Runnable that stores an owner, three arguments, a Serializable and a flag when it is built, then
 * passes them to one of two static calls when run. Mode 0 hands an event listener, LoadEventInfo,
 * MediaLoadData and an IOException to MediaSourceEventListener.EventDispatcher.else__2. Any other
 * mode hands a SurfaceEdge, CameraInternal, VideoCaptureConfig and Timebase to VideoCapture.if__2.
 * All fields are final, so run always uses the values captured at construction.
 */
package up.asdf.qwer;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.impl.VideoCaptureConfig;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;
import java.io.Serializable;

public final class DeferredDispatch implements Runnable {
    // Selects which call run() forwards the stored arguments to.
    public final int type;
    public final boolean flag;
    /**
     * Holds an IOException in mode 0 and a Timebase in other modes; a value of the wrong type
     * throws ClassCastException in run.
     */
    public final Serializable serializableArgument;
    /**
     * An EventDispatcher in mode 0 and a VideoCapture otherwise.
     */
    public final Object owner;
    public final Object firstArgument;
    public final Object secondArgument;
    public final Object thirdArgument;

    /**
     * The order is owner, three arguments, Serializable, flag, then mode; what type each slot must
     * hold depends on the mode, as the casts in run show.
     */
    public DeferredDispatch(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable, boolean z, int i) {
        this.type = i;
        this.owner = obj;
        this.firstArgument = obj2;
        this.secondArgument = obj3;
        this.thirdArgument = obj4;
        this.serializableArgument = serializable;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.owner;
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) this.firstArgument;
                LoadEventInfo loadEventInfo = (LoadEventInfo) this.secondArgument;
                MediaLoadData mediaLoadData = (MediaLoadData) this.thirdArgument;
                // A null Serializable passes the cast and reaches the callee as null; the flag
                // always goes last.
                MediaSourceEventListener.EventDispatcher.else__2(eventDispatcher, mediaSourceEventListener, loadEventInfo, mediaLoadData, (IOException) this.serializableArgument, this.flag);
                return;
            default:
                VideoCapture.if__2((VideoCapture) this.owner, (SurfaceEdge) this.firstArgument, (CameraInternal) this.secondArgument, (VideoCaptureConfig) this.thirdArgument, (Timebase) this.serializableArgument, this.flag);
                return;
        }
    }
}
