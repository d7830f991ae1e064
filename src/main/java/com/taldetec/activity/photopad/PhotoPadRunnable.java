/*
 * Runnable that calls one of three static tasks on a PhotoPadActivity, chosen by the int kind
 * fixed at construction. Kind 0 runs the clearAllAndApplyNewImage task, 1 runs the first onCreate
 * task, and any other value runs the second.
 */
package com.taldetec.activity.photopad;

public final class PhotoPadRunnable implements Runnable {
    public final int kind;
    public final PhotoPadActivity activity;

    public PhotoPadRunnable(PhotoPadActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PhotoPadActivity$clearAllAndApplyNewImage$1.runTask(this.activity);
                return;
            case 1:
                PhotoPadActivity$onCreate$2$1$1.runTask(this.activity);
                return;
            default:
                PhotoPadActivity$onCreate$2$2$1.runTask(this.activity);
                return;
        }
    }
}
