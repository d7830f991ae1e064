package up.asdf.qwer;

import com.taldetec.activity.kidsDesk.KDHomeActivity;

/**
 * Runs one of two KDHomeActivity static tasks on a given activity when run is called.
 */
public final class KDHomeRunnable implements Runnable {
    public KDHomeRunnable(KDHomeActivity kDHomeActivity, int type) {
        this.type = type;
        this.activity = kDHomeActivity;
    }

    @Override
    public final void run() {
        // Type 0 runs runKidsHomeTask; any other value runs runKidsHomeUpdate.
        switch (this.type) {
            case 0:
                KDHomeActivity.runKidsHomeTask(this.activity);
                return;
            default:
                KDHomeActivity.runKidsHomeUpdate(this.activity);
        }
    }

    public final int type;
    public final KDHomeActivity activity;
}
