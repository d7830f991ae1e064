/*
 * One object that can serve as an activity-result callback, a camera-characteristics provider, a
 * task-completion listener or a tab configurer. Each callback is forwarded to a static handler
 * together with the stored target. Every method casts target without checking, so the caller must
 * pair the target's real type with the interface the instance is registered under; a mismatch
 * throws ClassCastException when the callback fires. Only onActivityResult reads selector.
 */
package up.asdf.qwer;

import android.hardware.camera2.CameraCharacteristics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.taldetec.activity.ForgotPasswordActivity;
import com.taldetec.activity.arDesk.ARFavoriteFragment;
import com.taldetec.activity.arDesk.ARLessonsActivity;
import com.taldetec.activity.arDesk.ARTopicsCategoryFragment;
import com.taldetec.activity.canvas.CreateCanvasActivity;
import com.taldetec.activity.colouringDesk.CDPastDrawingsActivity;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity;
import com.taldetec.activity.kidsDesk.CreateKDCanvasActivity;
import com.taldetec.cutom_view.colorDeskFloodFill.FloodFillThread;

public final class CallbackRouter implements ActivityResultCallback, CameraCharacteristicsProvider, FloodFillThread.BitmapCallback, TabLayoutMediator.TabConfigurationStrategy, OnCompleteListener {
    // Chooses which of the bundled callbacks this instance stands for
    public final int selector;
    /**
     * The object handed to every forwarded call. Its required type depends on the callback used,
     * for example CameraCharacteristicsCompat for get.
     */
    public final Object target;

    public CallbackRouter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
    public Object get(CameraCharacteristics.Key key) {
        // Ignores selector and reads the characteristic through the compat wrapper held in target.
        return ((CameraCharacteristicsCompat) this.target).get(key);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        // Unlisted selectors fall to the default branch: for example, selector 3 or 7 reaches
        // DoodleDeskActivity, so target must then be that activity.
        switch (this.selector) {
            case 0:
                ARFavoriteFragment.handleActivityResult((ARFavoriteFragment) this.target, (ActivityResult) result);
                return;
            case 1:
                ARLessonsActivity.onResultReceived((ARLessonsActivity) this.target, (ActivityResult) result);
                return;
            case 2:
                ARTopicsCategoryFragment.forwardActivityResult((ARTopicsCategoryFragment) this.target, (ActivityResult) result);
                return;
            case 4:
                CDPastDrawingsActivity.handleActivityResult((CDPastDrawingsActivity) this.target, (ActivityResult) result);
                return;
            case 15:
                CreateCanvasActivity.handleActivityResult((CreateCanvasActivity) this.target, (ActivityResult) result);
                return;
            default:
                DoodleDeskActivity.handleActivityResult((DoodleDeskActivity) this.target, (ActivityResult) result);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Ignores selector: every instance used as a completion listener forwards the task to the
        // forgot-password handler, whether the task succeeded or failed.
        ForgotPasswordActivity.onEmailSentResult((ForgotPasswordActivity) this.target, task);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position is the tab's index and is passed through unchanged.
        CreateKDCanvasActivity.configureTab((CreateKDCanvasActivity) this.target, tab, position);
    }
}
