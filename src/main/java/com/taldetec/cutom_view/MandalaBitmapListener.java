/*
 * ReturningBitmapListener that hands each returned bitmap, together with its
 * MandalaDeskDrawerView, to one of eighteen static handlers on that view class. The int kind, set
 * at construction, picks which one, so one class covers eighteen callback roles. Kinds 0 through
 * 16 each have an explicit case. Any other value goes to runAddPaintModelOnSizeChangedD.
 */
package com.taldetec.cutom_view;

import android.graphics.Bitmap;

public final class MandalaBitmapListener implements ReturningBitmapListener {
    /**
     * Fixed at construction, so an instance always dispatches to the same handler.
     */
    public final int kind;
    /**
     * Only forwarded as the first argument of the chosen handler.
     */
    public final MandalaDeskDrawerView view;

    public MandalaBitmapListener(MandalaDeskDrawerView mandalaDeskDrawerView, int i) {
        this.kind = i;
        this.view = mandalaDeskDrawerView;
    }

    @Override // com.taldetec.cutom_view.ReturningBitmapListener
    public final void returnBitmap(Bitmap bitmap) {
        // For example, kind 4 calls runOverlayBitmapOnUndo, while kind 17, 99 or any negative
        // value reaches the default branch.
        switch (this.kind) {
            case 0:
                MandalaDeskDrawerView.runRestorePastBitmap(this.view, bitmap);
                return;
            case 1:
                MandalaDeskDrawerView.runAddPaintModelOnSizeChanged(this.view, bitmap);
                return;
            case 2:
                MandalaDeskDrawerView.runAssignBitmapOnRedo(this.view, bitmap);
                return;
            case 3:
                MandalaDeskDrawerView.runAssignBitmapAfterRemove(this.view, bitmap);
                return;
            case 4:
                MandalaDeskDrawerView.runOverlayBitmapOnUndo(this.view, bitmap);
                return;
            case 5:
                MandalaDeskDrawerView.runAssignBitmapAfterTouch(this.view, bitmap);
                return;
            case 6:
                MandalaDeskDrawerView.runAssignBitmapAfterTouchUp(this.view, bitmap);
                return;
            case 7:
                MandalaDeskDrawerView.runAddPaintModelOnAddValueTrimmed(this.view, bitmap);
                return;
            case 8:
                MandalaDeskDrawerView.runAddPaintModelOnAddValue(this.view, bitmap);
                return;
            case 9:
                MandalaDeskDrawerView.runAddPaintModelOnSizeChangedB(this.view, bitmap);
                return;
            case 10:
                MandalaDeskDrawerView.runAddPaintModelOnSizeChangedC(this.view, bitmap);
                return;
            case 11:
                MandalaDeskDrawerView.runAssignBitmapOnSizeChangedTrimmed(this.view, bitmap);
                return;
            case 12:
                MandalaDeskDrawerView.runAssignBitmapOnSizeChangedTrim(this.view, bitmap);
                return;
            case 13:
                MandalaDeskDrawerView.runAddPaintModelAfterTouch(this.view, bitmap);
                return;
            case 14:
                MandalaDeskDrawerView.runAddPaintModelOnTouch(this.view, bitmap);
                return;
            case 15:
                MandalaDeskDrawerView.runAddPaintModelAfterTouchEnd(this.view, bitmap);
                return;
            case 16:
                MandalaDeskDrawerView.runAddPaintModelOnTouchEnd(this.view, bitmap);
                return;
            // Reached by every kind outside 0 to 16.
            default:
                MandalaDeskDrawerView.runAddPaintModelOnSizeChangedD(this.view, bitmap);
                return;
        }
    }
}
