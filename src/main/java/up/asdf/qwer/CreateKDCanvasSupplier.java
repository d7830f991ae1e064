/*
 * Kotlin zero-argument function that builds an object through a static CreateKDCanvasActivity
 * method on each invoke: type 0 returns the inflated binding, any other type a new adapter.
 */
package up.asdf.qwer;

import com.taldetec.activity.kidsDesk.CreateKDCanvasActivity;

import kotlin.jvm.functions.Function0;

public final class CreateKDCanvasSupplier implements Function0 {
	public final /* synthetic */ int type;
	public final CreateKDCanvasActivity activity;

	public /* synthetic */ CreateKDCanvasSupplier(CreateKDCanvasActivity createKDCanvasActivity, int type) {
		this.type = type;
		this.activity = createKDCanvasActivity;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.type) {
			case 0:
				return CreateKDCanvasActivity.inflateBinding(this.activity);
			default:
				return CreateKDCanvasActivity.createAdapter(this.activity);
		}
	}
}
