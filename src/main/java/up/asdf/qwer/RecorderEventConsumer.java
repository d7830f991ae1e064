package up.asdf.qwer;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.video.VideoSpec;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import com.taldetec.activity.arDesk.ARDeskActivity;

import java.util.Map;

/**
 * The meaning of target depends on type. It is an ARDeskActivity for 0, a Recorder for 1, a
 * QualitySelector for 2, a Map for 3, and a Completer for anything else.
 */
public final class RecorderEventConsumer implements Consumer {
    public RecorderEventConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0:
                // A target or event of the wrong class throws ClassCastException on these casts.
                ARDeskActivity.onVideoRecordEvent((ARDeskActivity)this.target, (VideoRecordEvent)object);
                return;
            case 1:
                Recorder.try__2((Recorder)this.target, (Uri)object);
                return;
            case 2:
                Recorder.Builder.if__2((QualitySelector)this.target, (VideoSpec.Builder)object);
                return;
            case 3:
                SurfaceProcessorNode.for__2((Map)this.target, (SurfaceRequest.TransformationInfo)object);
                return;
            // The last branch completes the future directly with the received
            // SurfaceRequest.Result.
            default:
                ((CallbackToFutureAdapter.Completer)this.target).set((SurfaceRequest.Result)object);
        }
    }

    public final int type;
    public final Object target;
}
