/*
 * Supplies the work for an RxJava Single built around one bitmap: on subscription it hands the
 * bitmap and the Single's emitter to a static helper on a drawing view, which signals the outcome.
 */
package up.asdf.qwer;

import android.graphics.Bitmap;

import com.taldetec.cutom_view.DoodleDeskDrawerView;
import com.taldetec.cutom_view.MandalaDeskDrawerView;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class BitmapSingleSubscriber implements SingleOnSubscribe {
	public final /* synthetic */ int type;
	public final Bitmap bitmap;

	public /* synthetic */ BitmapSingleSubscriber(Bitmap bitmap, int type) {
		this.type = type;
		this.bitmap = bitmap;
	}

	@Override // io.reactivex.rxjava3.core.SingleOnSubscribe
	public final void subscribe(SingleEmitter singleEmitter) {
		// Type 0 uses the doodle view's helper and any other value the mandala view's copy helper;
		// the helper runs again for each new subscriber.
		switch (this.type) {
			case 0:
				DoodleDeskDrawerView.processBitmap(this.bitmap, singleEmitter);
				return;
			default:
				MandalaDeskDrawerView.runCopyBitmapToEmitter(this.bitmap, singleEmitter);
				return;
		}
	}
}
