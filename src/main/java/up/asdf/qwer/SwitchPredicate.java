/*
 * Adapts a Kotlin function into a java.util.function.Predicate for filtering favorites: each test
 * passes the stored function and the tested element to one of four static filters in
 * ARFavoriteFragment or its addRemoveFavoritesApi inner class.
 */
package up.asdf.qwer;

import com.taldetec.activity.arDesk.ARFavoriteFragment;
import com.taldetec.activity.arDesk.ARFavoriteFragment$addRemoveFavoritesApi$1;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class SwitchPredicate implements Predicate {
    public final int selector;
    public final Function1 function;

    /**
     * Takes selector as the first argument, unlike the other selector-driven classes in this
     * package.
     */
    public SwitchPredicate(int selector, Function1 function) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final boolean test(Object arg) {
        // Selectors 0 and 1 need the function to be a FavoriteImageFunction; 2 and any other value
        // need a FavoriteImageFunction2, or the cast throws ClassCastException.
        switch (selector) {
            case 0:
                return ARFavoriteFragment.firstFavoriteFilter((FavoriteImageFunction) function, arg);
            case 1:
                return ARFavoriteFragment.secondFavoriteFilter((FavoriteImageFunction) function, arg);
            case 2:
                return ARFavoriteFragment$addRemoveFavoritesApi$1.firstFavoriteFilter((FavoriteImageFunction2) function, arg);
            default:
                return ARFavoriteFragment$addRemoveFavoritesApi$1.secondFavoriteFilter((FavoriteImageFunction2) function, arg);
        }
    }
}
