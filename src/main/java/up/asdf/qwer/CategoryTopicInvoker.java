/*
 * Captures a CategoryTopicAdapter, an item position and its Image so that invoke can later run one
 * of two view-holder lambda bodies with exactly those values; the kind picks which body runs.
 */
package up.asdf.qwer;

import com.taldetec.adapter.arDesk.CategoryTopicAdapter;
import com.taldetec.model.Image;

import kotlin.jvm.functions.Function0;

public final class CategoryTopicInvoker implements Function0 {

   public final int kind;
   public final CategoryTopicAdapter adapter;
   public final int position;
   public final Image image;

   public CategoryTopicInvoker(CategoryTopicAdapter adapter, int position, Image image, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.position = position;
      this.image = image;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return CategoryTopicAdapter.CategoryTopicViewHolder.m0invoke$lambda0(this.adapter, this.position, this.image);
      // Every kind other than 0 runs m1invoke$lambda1 with the same three captured values.
      default:
         return CategoryTopicAdapter.CategoryTopicViewHolder.m1invoke$lambda1(this.adapter, this.position, this.image);
      }
   }
}
