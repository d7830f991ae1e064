/*
 * Makes one of four ARFavoriteFragment providers available as a Kotlin Function0; the fragment
 * captured at construction is passed on every invoke.
 */
package up.asdf.qwer;

import com.taldetec.activity.arDesk.ARFavoriteFragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a value from ARFavoriteFragment; kind selects which static provider is called.
 */
public final class FavoriteFragmentSupplier implements Function0 {
  public final ARFavoriteFragment fragment;
  public final int kind;

  public FavoriteFragmentSupplier(ARFavoriteFragment fragment, int kind) { this.kind = kind; this.fragment = fragment; }

  @Override
  public Object invoke() {
    // Kinds 0, 1 and 2 select owner, store and extras, and any other kind, including negatives,
    // gets the factory.
    switch (kind) {
    case 0: return ARFavoriteFragment.provideOwner(fragment);
    case 1: return ARFavoriteFragment.provideStore(fragment);
    case 2: return ARFavoriteFragment.provideExtras(fragment);
    default: return ARFavoriteFragment.provideFactory(fragment);
    }
  }
}
