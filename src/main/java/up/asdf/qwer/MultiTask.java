/*
 * Runnable that stores its captured arguments as Object. When run, it casts them back for one of
 * three static calls. Two are encoder calls taking an index, a message string and a Throwable. The
 * third is an Uploader call taking a transport context, an index and a Runnable.
 */
package up.asdf.qwer;

import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

public final class MultiTask implements Runnable {

    public final Object cause;
    public final Object target;
    public final Object payload;
    public final int index;
    public final int kind;


    /**
     * Always sets kind 2, the Uploader route. Here cause holds the Runnable, not a Throwable.
     */
    public MultiTask(Uploader target, TransportContext payload, int index,Runnable cause) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.cause = cause;
    }
    /**
     * Meant for the encoder routes: kind 0 treats target as EncoderImpl and 1 as EncoderCallback.
     * Any other kind reaches the default branch, which casts target to Uploader and payload to
     * TransportContext.
     */
    public MultiTask(Object target, int index, String payload, Throwable cause,int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
        this.cause = cause;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EncoderImpl.try__2((EncoderImpl) target,index, (String)payload, (Throwable)cause);
                break;
            case 1:
                EncoderImpl.catch__2((EncoderCallback) target,index, (String)payload, (Throwable)cause);
                break;
            default:
                Uploader.break__2((Uploader) target, (TransportContext)payload,index,(Runnable)cause);
                break;
        }
    }
}
