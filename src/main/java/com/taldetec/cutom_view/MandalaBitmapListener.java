package com.taldetec.cutom_view;

import android.graphics.Bitmap;

/**
 * Kinds 0 to 16 select their own handler and every other value uses onBitmapReturned17. This
 * numbering differs from DoodleBitmapListener, so the two cannot share kind values.
 */
public final class MandalaBitmapListener implements ReturningBitmapListener {
    public final int kind;
    public final MandalaDeskDrawerView view;

    public MandalaBitmapListener(MandalaDeskDrawerView mandalaDeskDrawerView, int i) {
        this.kind = i;
        this.view = mandalaDeskDrawerView;
    }

    /**
     * The bitmap is passed on as is; no null check is made here.
     */
    @Override // com.taldetec.cutom_view.ReturningBitmapListener
    public final void returnBitmap(Bitmap bitmap) {
        switch (this.kind) {
            case 0:
                MandalaDeskDrawerView.onBitmapReturned0(this.view, bitmap);
                return;
            case 1:
                MandalaDeskDrawerView.onBitmapReturned1(this.view, bitmap);
                return;
            case 2:
                MandalaDeskDrawerView.onBitmapReturned2(this.view, bitmap);
                return;
            case 3:
                MandalaDeskDrawerView.onBitmapReturned3(this.view, bitmap);
                return;
            case 4:
                MandalaDeskDrawerView.onBitmapReturned4(this.view, bitmap);
                return;
            case 5:
                MandalaDeskDrawerView.onBitmapReturned5(this.view, bitmap);
                return;
            case 6:
                MandalaDeskDrawerView.onBitmapReturned6(this.view, bitmap);
                return;
            case 7:
                MandalaDeskDrawerView.onBitmapReturned7(this.view, bitmap);
                return;
            case 8:
                MandalaDeskDrawerView.onBitmapReturned8(this.view, bitmap);
                return;
            case 9:
                MandalaDeskDrawerView.onBitmapReturned9(this.view, bitmap);
                return;
            case 10:
                MandalaDeskDrawerView.onBitmapReturned10(this.view, bitmap);
                return;
            case 11:
                MandalaDeskDrawerView.onBitmapReturned11(this.view, bitmap);
                return;
            case 12:
                MandalaDeskDrawerView.onBitmapReturned12(this.view, bitmap);
                return;
            case 13:
                MandalaDeskDrawerView.onBitmapReturned13(this.view, bitmap);
                return;
            case 14:
                MandalaDeskDrawerView.onBitmapReturned14(this.view, bitmap);
                return;
            case 15:
                MandalaDeskDrawerView.onBitmapReturned15(this.view, bitmap);
                return;
            case 16:
                MandalaDeskDrawerView.onBitmapReturned16(this.view, bitmap);
                return;
            // A new handler needs its own case above this default. Otherwise its kind falls
            // through to handler 17.
            default:
                MandalaDeskDrawerView.onBitmapReturned17(this.view, bitmap);
                return;
        }
    }
}
