package up.asdf.qwer;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

/**
 * Receives configuration, integer, multi-window and picture-in-picture callbacks and passes each
 * value, together with the stored manager, to the FragmentManager static handler chosen by type.
 */
public final class FragmentManagerConsumer implements Consumer {
    public FragmentManagerConsumer(FragmentManager fragmentManager, int type) {
        this.type = type;
        this.manager = fragmentManager;
    }

    @Override
    public final void accept(Object object) {
        // The type must match the value's class: 0 expects a Configuration, 1 an Integer, 2 a
        // MultiWindowModeChangedInfo, and any other type a PictureInPictureModeChangedInfo; a
        // mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                FragmentManager.case__2(this.manager, (Configuration)object);
                return;
            case 1:
                FragmentManager.if__2(this.manager, (Integer)object);
                return;
            case 2:
                FragmentManager.try__2(this.manager, (MultiWindowModeChangedInfo)object);
                return;
            default:
                FragmentManager.new__2(this.manager, (PictureInPictureModeChangedInfo)object);
        }
    }

    public final int type;
    public final FragmentManager manager;
}
