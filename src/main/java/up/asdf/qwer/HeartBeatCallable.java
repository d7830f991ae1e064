package up.asdf.qwer;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Wraps one of two DefaultHeartBeatController static calls as a Callable bound to one controller,
 * returning whatever that call returns.
 */
public final class HeartBeatCallable implements Callable {
    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int type) {
        this.type = type;
        this.controller = defaultHeartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.type) {
            case 0:
                Object object = DefaultHeartBeatController.if__2(this.controller);
                return object;
            default:
                Object object2 = DefaultHeartBeatController.try__2(this.controller);
                return object2;
        }
    }

    public final int type;
    public final DefaultHeartBeatController controller;
}
