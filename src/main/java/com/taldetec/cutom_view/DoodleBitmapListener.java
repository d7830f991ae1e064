/*
 * ReturningBitmapListener that hands each returned bitmap, together with its DoodleDeskDrawerView,
 * to one of nineteen static onBitmapReturned handlers on that view class. The int kind, fixed at
 * construction, picks the handler, so one class stands in for nineteen distinct callbacks. Kinds 0
 * through 17 map to the handler with the same number. Every other value, whether 18, negative or
 * larger, falls through to onBitmapReturned18.
 */
package com.taldetec.cutom_view;

import android.graphics.Bitmap;

public final class DoodleBitmapListener implements ReturningBitmapListener {
    /**
     * Never changes after construction, so a given instance always calls the same handler.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of the chosen handler; the listener itself does
     * nothing else with it.
     */
    public final DoodleDeskDrawerView view;

    public DoodleBitmapListener(DoodleDeskDrawerView doodleDeskDrawerView, int i) {
        this.kind = i;
        this.view = doodleDeskDrawerView;
    }

    @Override // com.taldetec.cutom_view.ReturningBitmapListener
    public final void returnBitmap(Bitmap bitmap) {
        // For example, kind 5 calls onBitmapReturned5, while kind 42 or -1 reaches the default
        // branch and calls onBitmapReturned18.
        switch (this.kind) {
            case 0:
                DoodleDeskDrawerView.onBitmapReturned0(this.view, bitmap);
                return;
            case 1:
                DoodleDeskDrawerView.onBitmapReturned1(this.view, bitmap);
                return;
            case 2:
                DoodleDeskDrawerView.onBitmapReturned2(this.view, bitmap);
                return;
            case 3:
                DoodleDeskDrawerView.onBitmapReturned3(this.view, bitmap);
                return;
            case 4:
                DoodleDeskDrawerView.onBitmapReturned4(this.view, bitmap);
                return;
            case 5:
                DoodleDeskDrawerView.onBitmapReturned5(this.view, bitmap);
                return;
            case 6:
                DoodleDeskDrawerView.onBitmapReturned6(this.view, bitmap);
                return;
            case 7:
                DoodleDeskDrawerView.onBitmapReturned7(this.view, bitmap);
                return;
            case 8:
                DoodleDeskDrawerView.onBitmapReturned8(this.view, bitmap);
                return;
            case 9:
                DoodleDeskDrawerView.onBitmapReturned9(this.view, bitmap);
                return;
            case 10:
                DoodleDeskDrawerView.onBitmapReturned10(this.view, bitmap);
                return;
            case 11:
                DoodleDeskDrawerView.onBitmapReturned11(this.view, bitmap);
                return;
            case 12:
                DoodleDeskDrawerView.onBitmapReturned12(this.view, bitmap);
                return;
            case 13:
                DoodleDeskDrawerView.onBitmapReturned13(this.view, bitmap);
                return;
            case 14:
                DoodleDeskDrawerView.onBitmapReturned14(this.view, bitmap);
                return;
            case 15:
                DoodleDeskDrawerView.onBitmapReturned15(this.view, bitmap);
                return;
            case 16:
                DoodleDeskDrawerView.onBitmapReturned16(this.view, bitmap);
                return;
            case 17:
                DoodleDeskDrawerView.onBitmapReturned17(this.view, bitmap);
                return;
            // Catches every kind outside 0 to 17, not only 18.
            default:
                DoodleDeskDrawerView.onBitmapReturned18(this.view, bitmap);
                return;
        }
    }
}
