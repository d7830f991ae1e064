package up.asdf.qwer;

import com.taldetec.cutom_view.KDDrawerView;

import java.util.function.Predicate;

/**
 * Tests each element with KDDrawerView.isOutlinePath; a non-String element fails the cast with
 * ClassCastException.
 */
public final class DrawerPredicate implements Predicate {
    @Override
    public final boolean test(Object object) {
        return KDDrawerView.isOutlinePath((String)object);
    }
}
