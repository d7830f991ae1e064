package up.asdf.qwer;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.VideoRecordEvent;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import com.taldetec.activity.arDesk.ARDeskActivity;

/**
 * Consumes one value and, depending on type, passes it either to ARDeskActivity.onVideoRecordEvent
 * or to a CallbackToFutureAdapter completer.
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
                ARDeskActivity.onVideoRecordEvent((ARDeskActivity)this.target, (VideoRecordEvent)object);
                return;
            // Any type other than 0 treats target as a completer and completes its future with the
            // value as a SurfaceRequest.Result, so both casts must match what the creator passed.
            default:
                ((CallbackToFutureAdapter.Completer)this.target).set((SurfaceRequest.Result)object);
        }
    }

    public final int type;
    public final Object target;
}
