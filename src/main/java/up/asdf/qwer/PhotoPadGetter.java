/*
 * Zero-argument factory bound to a PhotoPadActivity. Each invoke returns the result of one of nine
 * static creators on the activity, chosen by kind, and nothing is cached here.
 */
package up.asdf.qwer;

import com.taldetec.activity.photopad.PhotoPadActivity;

import kotlin.jvm.functions.Function0;

public final class PhotoPadGetter implements Function0 {

    public final PhotoPadActivity activity;

    public final int kind;

    public PhotoPadGetter(PhotoPadActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The cases map as 0 binding, 1 colour adapter, 2 brush adapter, 3 colour list, 4 brush
        // list, 5 permission launcher, 6 filter adapter and 7 filter list. Any other kind gives
        // the broadcast receiver.
        switch (kind) {
            case 0:
                return PhotoPadActivity.createBinding(activity);
            case 1:
                return PhotoPadActivity.createColorAdapter(activity);
            case 2:
                return PhotoPadActivity.createBrushAdapter(activity);
            case 3:
                return PhotoPadActivity.createColorList(activity);
            case 4:
                return PhotoPadActivity.createBrushList(activity);
            case 5:
                return PhotoPadActivity.createPermissionLauncher(activity);
            case 6:
                return PhotoPadActivity.createFilterAdapter(activity);
            case 7:
                return PhotoPadActivity.createFilterList(activity);
            default:
                return PhotoPadActivity.createBroadcastReceiver(activity);
        }
    }
}
