/*
 * A Function0 that passes a stored target to one of many static methods on that target's class and
 * returns the result. The constructor keeps the target as an Object, and invoke casts it to the
 * class the kind expects. Kind and target must therefore match, or invoke throws
 * ClassCastException. Nothing is cached in this class, so each invoke calls the static method
 * again.
 */
package up.asdf.qwer;

import com.taldetec.activity.AboutUsActivity;
import com.taldetec.activity.IntroActivity;
import com.taldetec.activity.SplashActivity;
import com.taldetec.activity.WhatsNewActivity;
import com.taldetec.activity.canvas.CreateCanvasActivity;
import com.taldetec.activity.colouringDesk.adapter.ColorPaletteAdapter;
import com.taldetec.activity.colouringDesk.adapter.ColouringItemAdapter;
import com.taldetec.activity.colouringDesk.adapter.MusicAdapter;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity;
import com.taldetec.adapter.KidsDesk.KDSketchItemAdapter;
import com.taldetec.api.ApiService;
import com.taldetec.bottom_sheet.ChangeLanguageBottomSheet;
import com.taldetec.utilities.Preferences;

import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier implements Function0 {
    public final int kind;

    /**
     * Stored without a type because targets come from unrelated classes; the kind fixes which
     * class it is cast to.
     */
    public final Object target;

    public DispatchingSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AboutUsActivity.inflateBinding((AboutUsActivity) target);
            case 1:
                return ApiService.getServicePreferences((ApiService) target);
            case 2:
                return ChangeLanguageBottomSheet.createAdapter((ChangeLanguageBottomSheet) target);
            case 3:
                return ColorPaletteAdapter.createPref((ColorPaletteAdapter) target);
            case 4:
                return ColouringItemAdapter.createPreferences((ColouringItemAdapter) target);
            case 5:
                return CreateCanvasActivity.inflateBinding((CreateCanvasActivity) target);
            case 7:
                // Here the target is itself a Function0, not a DoodleDeskActivity, and it is
                // handed to DoodleDeskActivity.runCallback.
                return DoodleDeskActivity.runCallback((Function0) target);
            case 9:
                return IntroActivity.inflateBinding((IntroActivity) target);
            case 10:
                return KDSketchItemAdapter.createPreferences((KDSketchItemAdapter) target);
            case 11:
                return MusicAdapter.createPref((MusicAdapter) target);
            case 12:
                return Preferences.createSharedPreferences((Preferences) target);
            case 14:
                return SplashActivity.createBinding((SplashActivity) target);
            // Any kind without its own case ends here, so it needs a WhatsNewActivity target.
            default:
                return WhatsNewActivity.createBinding((WhatsNewActivity) target);
        }
    }
}
