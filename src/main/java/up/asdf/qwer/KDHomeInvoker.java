/*
 * A Kotlin Function0 over a KDHomeActivity. Its invoke returns the drawing list for kind 0, the
 * categories list for kind 1 and the banner list for any other kind, reading the activity anew on
 * each call.
 */
package up.asdf.qwer;

import com.taldetec.activity.kidsDesk.KDHomeActivity;

import kotlin.jvm.functions.Function0;

public final class KDHomeInvoker implements Function0 {

   public final int kind;
   public final KDHomeActivity activity;

   public KDHomeInvoker(KDHomeActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return KDHomeActivity.access$getDrawingList(this.activity);
      case 1:
         return KDHomeActivity.access$getCategoriesList(this.activity);
      default:
         return KDHomeActivity.access$getBannerList(this.activity);
      }
   }
}
