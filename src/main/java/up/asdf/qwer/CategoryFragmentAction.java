/*
 * A Kotlin Function0 bound to one CategoryItemFragment. invoke returns whatever the selected
 * static call on that fragment produces, so one class stands in for several no-argument suppliers.
 */
package up.asdf.qwer;

import com.taldetec.activity.kidsDesk.CategoryItemFragment;

import kotlin.jvm.functions.Function0;

public final class CategoryFragmentAction implements Function0 {
    public final int selector;
    public final CategoryItemFragment fragment;

    public CategoryFragmentAction(CategoryItemFragment categoryItemFragment, int selector) {
        this.selector = selector;
        this.fragment = categoryItemFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CategoryItemFragment.fetchActivity(this.fragment);
            case 1:
                return CategoryItemFragment.createAdapter(this.fragment);
            case 2:
                return CategoryItemFragment.readCatId(this.fragment);
            case 3:
                return CategoryItemFragment.createPreferences(this.fragment);
            // Selector 4 and any other unlisted value create the broadcast receiver. Nothing is
            // cached, so each invoke makes the call again.
            default:
                return CategoryItemFragment.createBroadcastReceiver(this.fragment);
        }
    }
}
