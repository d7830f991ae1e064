/*
 * Function0 that builds one of the text editor's parts by calling a static factory on
 * TextEditorDialogFragment with the stored fragment. The parts are its font, shadow, color,
 * stroke-color, texture and shadow-color adapters, its text texture list and its keyboard height
 * provider. Kind picks which part is built.
 */
package up.asdf.qwer;

import com.vk.module.textmodule.TextEditorDialogFragment;

import kotlin.jvm.functions.Function0;

public final class TextEditorSupplier implements Function0 {
    /** Selects which value is created. */
    public final int kind;
    public final TextEditorDialogFragment fragment;

    public TextEditorSupplier(TextEditorDialogFragment textEditorDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = textEditorDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 6 each have a branch; any other value, negatives included, creates the
        // keyboard height provider.
        switch (this.kind) {
            case 0:
                return TextEditorDialogFragment.createFontAdapter(this.fragment);
            case 1:
                return TextEditorDialogFragment.createShadowAdapter(this.fragment);
            case 2:
                return TextEditorDialogFragment.createColorAdapter(this.fragment);
            case 3:
                return TextEditorDialogFragment.createStrokeColorAdapter(this.fragment);
            case 4:
                return TextEditorDialogFragment.createTextTextures(this.fragment);
            case 5:
                return TextEditorDialogFragment.createTextureAdapter(this.fragment);
            case 6:
                return TextEditorDialogFragment.createShadowColorAdapter(this.fragment);
            default:
                return TextEditorDialogFragment.createKeyboardHeightProvider(this.fragment);
        }
    }
}
