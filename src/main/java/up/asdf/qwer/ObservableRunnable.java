package up.asdf.qwer;

import androidx.camera.core.impl.LiveDataObservable;

public final class ObservableRunnable implements Runnable {
    public final int opcode;
    public final LiveDataObservable observable;

    public ObservableRunnable(LiveDataObservable observable, int opcode) {
        this.opcode = opcode;
        this.observable = observable;
    }

    @Override
    public final void run() {
        // Opcode 0 runs case__2 and every other value runs try__2, both on the same observable.
        // Nothing is returned or caught.
        switch (opcode) {
            case 0:
                LiveDataObservable.case__2(observable);
                return;
            default:
                LiveDataObservable.try__2(observable);
                return;
        }
    }
}
