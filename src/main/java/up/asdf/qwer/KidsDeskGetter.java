/*
 * Zero-argument factory bound to a KidsDeskActivity. Each invoke returns the result of one of
 * eight static creators on the activity, chosen by kind, and nothing is cached here.
 */
package up.asdf.qwer;

import com.taldetec.activity.kidsDesk.KidsDeskActivity;

import kotlin.jvm.functions.Function0;

public final class KidsDeskGetter implements Function0 {

    public final KidsDeskActivity activity;

    public final int kind;

    public KidsDeskGetter(KidsDeskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The cases map as 0 binding, 1 colour adapter, 2 brush adapter, 3 colour list, 4 brush
        // list, 5 sticker adapter and 6 sticker list. Any other kind yields the broadcast
        // receiver.
        switch (kind) {
            case 0:
                return KidsDeskActivity.createBinding(activity);
            case 1:
                return KidsDeskActivity.createColorAdapter(activity);
            case 2:
                return KidsDeskActivity.createBrushAdapter(activity);
            case 3:
                return KidsDeskActivity.createColorList(activity);
            case 4:
                return KidsDeskActivity.createBrushList(activity);
            case 5:
                return KidsDeskActivity.createStickerAdapter(activity);
            case 6:
                return KidsDeskActivity.createStickerList(activity);
            default:
                return KidsDeskActivity.createBroadcastReceiver(activity);
        }
    }
}
