/*
 * Function0 that holds only a mode and, when invoked, returns the result of a no-argument static
 * factory. The factories live on screen classes, an adapter, the application class and a dialog
 * fragment. The value is built only when invoke runs, and each call builds it again unless the
 * factory itself reuses one.
 */
package up.asdf.qwer;

import com.taldetec.activity.BaseActivity;
import com.taldetec.activity.HomeActivity;
import com.taldetec.activity.MainSalesPageActivity;
import com.taldetec.activity.SplashActivity;
import com.taldetec.activity.arDesk.ARTopicsActivity;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity;
import com.taldetec.adapter.photopad.ImageFilterAdapter;
import com.taldetec.application.TaldeTec;
import com.vk.module.textmodule.TextEditorDialogFragment;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    // Selects which static factory invoke forwards to.
    public final int index;

    public ValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Modes 3, 4 and 5 have no case, so they fall to the default along with negatives and
        // anything above 21.
        switch (this.index) {
            case 0:
                return ARTopicsActivity.createTopicList();
            case 1:
                return BaseActivity.createMainHandler();
            case 2:
                return BaseActivity.createExecutor();
            // Modes 6 to 16 all go to DoodleDeskActivity factories.
            case 6:
                return DoodleDeskActivity.createColorList();
            case 7:
                return DoodleDeskActivity.createBrushList();
            case 8:
                return DoodleDeskActivity.createPaint();
            case 9:
                return DoodleDeskActivity.createHandler();
            case 10:
                return DoodleDeskActivity.createStickerList();
            case 11:
                return DoodleDeskActivity.createPatternList();
            case 12:
                return DoodleDeskActivity.createGlowColorList();
            case 13:
                return DoodleDeskActivity.createBackgroundList();
            case 14:
                return DoodleDeskActivity.createShapeList();
            case 15:
                return DoodleDeskActivity.createEffectList();
            case 16:
                return DoodleDeskActivity.createSizeList();
            case 17:
                return HomeActivity.createMenuItems();
            case 18:
                return ImageFilterAdapter.createFilterList();
            case 19:
                return MainSalesPageActivity.createFeatureList();
            case 20:
                // Mode 20 is the only one that calls into the application class.
                return TaldeTec.createAppExecutor();
            case 21:
                return SplashActivity.createUpdateOptions();
            // Reached for modes 3 to 5, values below 0 and values above 21.
            default:
                return TextEditorDialogFragment.createColorItems();
        }
    }
}
