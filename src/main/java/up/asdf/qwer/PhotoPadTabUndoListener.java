/*
 * Lets one PhotoPadActivity-bound object act both as the tab setup strategy for a
 * TabLayoutMediator and as the undo and redo listener, forwarding each call to a static
 * PhotoPadActivity method.
 */
package up.asdf.qwer;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.taldetec.activity.photopad.PhotoPadActivity;
import com.taldetec.listener.UndoRedoListener;

public final class PhotoPadTabUndoListener implements TabLayoutMediator.TabConfigurationStrategy, UndoRedoListener {
    public final PhotoPadActivity activity;

    public PhotoPadTabUndoListener(PhotoPadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        PhotoPadActivity.configureTab(this.activity, tab, position);
    }

    @Override
    public void onUndoRedoDisable() {
        PhotoPadActivity.handleUndoRedoDisable(this.activity);
    }
}
