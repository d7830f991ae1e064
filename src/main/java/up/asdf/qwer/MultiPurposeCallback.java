/*
 * One class that can be registered as five unrelated callback types, each choosing its behaviour
 * from a single int kind set at construction. Window-insets callbacks go by kind to a static
 * insets method on one of many activity classes. DRM consumers fire one of three key events, and
 * billing consume results go to a shared handler. Firebase registrar processing returns each
 * registrar's component list. Only accept and onApplyWindowInsets read kind, and each of them
 * gives the numbers its own meaning.
 */
package up.asdf.qwer;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.taldetec.activity.AboutUsActivity;
import com.taldetec.activity.arDesk.ARDeskActivity;
import com.taldetec.activity.arDesk.ARFavoritesActivity;
import com.taldetec.activity.arDesk.ARFilesFullScreenActivity;
import com.taldetec.activity.arDesk.ARHomeActivity;
import com.taldetec.activity.arDesk.ARInfoActivity;
import com.taldetec.activity.arDesk.ARLessonsActivity;
import com.taldetec.activity.arDesk.ARSavedFilesActivity;
import com.taldetec.activity.arDesk.ARTopicsActivity;
import com.taldetec.activity.arDesk.ARTutorialVideoActivity;
import com.taldetec.activity.canvas.CanvasActivity;
import com.taldetec.activity.canvas.CreateCanvasActivity;
import com.taldetec.activity.colouringDesk.CDPastDrawingsActivity;
import com.taldetec.activity.colouringDesk.ColouringCategoryActivity;
import com.taldetec.activity.colouringDesk.ColouringDeskActivity;
import com.taldetec.activity.doodleDesk.DDHomeActivity;
import com.taldetec.activity.kidsDesk.CreateKDCanvasActivity;
import com.galberio.purshaselib.BillingManager$ConsumeHandler;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public final class MultiPurposeCallback implements OnApplyWindowInsetsListener, BaseRatingBar.OnRatingChangeListener, ConsumeResponseListener, ComponentRegistrarProcessor, Consumer {
    /**
     * The numbers overlap across interfaces: accept treats 25 and 26 as DRM events, while
     * onApplyWindowInsets uses small values from 0 up to pick activities.
     */
    public final int kind;

    /**
     * Only kind is set, so the same instance can be passed as any of the five interfaces.
     */
    public MultiPurposeCallback(int kind) {
        this.kind = kind;
    }

    /**
     * eventDispatcher must be a DrmSessionEventListener.EventDispatcher or the cast throws. Kind 25 reports
     * keys removed, 26 keys loaded, and every other kind keys restored.
     */
    @Override
    public void accept(Object eventDispatcher) {
        // The cast comes before the switch, so an argument of the wrong type throws
        // ClassCastException for every kind.
        DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) eventDispatcher;

        switch (kind) {
            case 25:
                dispatcher.drmKeysRemoved();
                return;
            case 26:
                dispatcher.drmKeysLoaded();
                return;
            default:
                dispatcher.drmKeysRestored();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // The returned insets are what the view system goes on dispatching, so the chosen activity
        // method decides what is consumed.
        switch (kind){
            case 0:
                return ARDeskActivity.applyInsets(view, windowInsets);
            case 1:
               return ARFavoritesActivity.applyWindowInsets(view,windowInsets);
            case 2:
                return ARFilesFullScreenActivity.applyInsets(view,windowInsets);
            case 3:
                return ARHomeActivity.applyInsets(view,windowInsets);
            case 4:
                return ARInfoActivity.applyWindowInsets(view,windowInsets);
            case 5:
                return ARLessonsActivity.applyWindowInsets(view,windowInsets);
            case 6:
                return ARSavedFilesActivity.applyWindowInsets(view,windowInsets);
            case 7:
                return ARTopicsActivity.applyWindowInsets(view,windowInsets);
            case 8:
                return ARTutorialVideoActivity.applyWindowInsets(view,windowInsets);
            case 9:
                return AboutUsActivity.applyWindowInsets(view,windowInsets);
            case 13:
                return CDPastDrawingsActivity.applyWindowInsets(view,windowInsets);
            case 15:
                return CanvasActivity.applyWindowInsets(view,windowInsets);
            case 16:
                return ColouringCategoryActivity.applyWindowInsets(view,windowInsets);
            case 17:
                return ColouringDeskActivity.applyWindowInsets(view,windowInsets);
            case 19:
                return CreateCanvasActivity.applyWindowInsets(view,windowInsets);
            case 20:
                return CreateKDCanvasActivity.applyWindowInsets(view,windowInsets);
            // Any kind without its own case, including 25 and 26, ends here.
            default:
                return DDHomeActivity.applyWindowInsets(view, windowInsets);
        }
    }

    /**
     * Ignores kind and the change: the rating dialog's submit button reads the bar's rating itself.
     */
    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
    }

    /**
     * Ignores kind: every instance passes the billing result and the purchase token string to the
     * same static handler in BillingManager$ConsumeHandler.
     */
    @Override
    public void onConsumeResponse(BillingResult billingResult, String s) {
        BillingManager$ConsumeHandler.handleConsumeResult(billingResult, s);
    }

    /**
     * Ignores kind and returns the registrar's component list as it is, with nothing filtered or
     * wrapped.
     */
    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }
}
