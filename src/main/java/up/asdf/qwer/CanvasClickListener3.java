/*
 * Click listener that carries an item's index and model so a shared static handler on
 * CanvasActivity knows which entry was tapped. Type 0 sends taps to onItemClick and any other type
 * to onItemOptionClick.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.canvas.CanvasActivity;
import com.taldetec.model.CanvasAndStickerModel;

public final class CanvasClickListener3 implements View.OnClickListener {
	public final /* synthetic */ int type;
	public final CanvasActivity activity;
	/**
	 * Captured when the listener is made and final, so the handler gets that position even if the
	 * list changes later.
	 */
	public final /* synthetic */ int index;
	public final CanvasAndStickerModel model;

	public /* synthetic */ CanvasClickListener3(CanvasActivity canvasActivity, int index, CanvasAndStickerModel canvasAndStickerModel, int type) {
		this.type = type;
		this.activity = canvasActivity;
		this.index = index;
		this.model = canvasAndStickerModel;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				CanvasActivity.onItemClick(this.activity, this.index, this.model, view);
				return;
			default:
				CanvasActivity.onItemOptionClick(this.activity, this.index, this.model, view);
				return;
		}
	}
}
