/*
 * Serves as a Kotlin Function0 over a CategoryItemFragment. The kind chosen at construction fixes
 * which of five fragment accessors invoke reads, and nothing is cached, so each call reads the
 * fragment afresh.
 */
package up.asdf.qwer;

import com.taldetec.activity.colouringDesk.CategoryItemFragment;

import kotlin.jvm.functions.Function0;

public final class CategoryItemInvoker implements Function0 {

   public final int kind;
   public final CategoryItemFragment fragment;

   public CategoryItemInvoker(CategoryItemFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return CategoryItemFragment.access$getActivity(this.fragment);
      case 1:
         return CategoryItemFragment.access$getAdapter(this.fragment);
      case 2:
         return CategoryItemFragment.access$getCatId(this.fragment);
      case 3:
         return CategoryItemFragment.access$getPreferences(this.fragment);
      // Kind 4, and any kind outside 0 to 3, returns the share-content value.
      default:
         return CategoryItemFragment.access$getShareContentAD(this.fragment);
      }
   }
}
