/*
 * Zero-argument factory bound to a MandalaDeskActivity. Each invoke returns the result of one of
 * thirteen static creators on the activity, chosen by kind. The case numbers are not grouped by
 * result type: lists, adapters, the binding and the receiver are interleaved. A kind value must
 * therefore be looked up in this switch rather than inferred from its neighbours.
 */
package up.asdf.qwer;

import com.taldetec.activity.mandala.MandalaDeskActivity;

import kotlin.jvm.functions.Function0;

public final class MandalaDeskGetter implements Function0 {
    public final MandalaDeskActivity activity;
    public final int kind;

    public MandalaDeskGetter(MandalaDeskActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // For example, kind 5 gives the binding, 3 the brush adapter and 9 the brush list. Kind
        // 12, or any value outside 0 to 11, gives the pro brush list.
        switch (kind) {
            case 0:
                return MandalaDeskActivity.createProPatternList(activity);
            case 1:
                return MandalaDeskActivity.createGlitterList(activity);
            case 2:
                return MandalaDeskActivity.createPatternList(activity);
            case 3:
                return MandalaDeskActivity.createBrushAdapter(activity);
            case 4:
                return MandalaDeskActivity.createColorAdapter(activity);
            case 5:
                return MandalaDeskActivity.createBinding(activity);
            case 6:
                return MandalaDeskActivity.createGlitterAdapter(activity);
            case 7:
                return MandalaDeskActivity.createPatternAdapter(activity);
            case 8:
                return MandalaDeskActivity.createBroadcastReceiver(activity);
            case 9:
                return MandalaDeskActivity.createBrushList(activity);
            case 10:
                return MandalaDeskActivity.createProColorsList(activity);
            case 11:
                return MandalaDeskActivity.createColorList(activity);
            default:
                return MandalaDeskActivity.createProBrushList(activity);
        }
    }
}
