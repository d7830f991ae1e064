/*
 * Supplies one of four values from an ARSavedFilesActivity as a Kotlin Function0. The kind fixed
 * at construction picks which activity accessor invoke calls, and the accessor runs again on every
 * call.
 */
package up.asdf.qwer;

import com.taldetec.activity.arDesk.ARSavedFilesActivity;

import kotlin.jvm.functions.Function0;

public final class ARSavedFilesInvoker implements Function0 {

   public final int kind;
   public final ARSavedFilesActivity activity;

   public ARSavedFilesInvoker(ARSavedFilesActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 to 2 return the binding, the images adapter and the import receiver; any other
      // kind, such as 3 or 9, reaches isFromSave.
      switch(this.kind) {
      case 0:
         return ARSavedFilesActivity.access$getBinding(this.activity);
      case 1:
         return ARSavedFilesActivity.access$getImagesAdapter(this.activity);
      case 2:
         return ARSavedFilesActivity.access$getImportLocalImageReceiver(this.activity);
      default:
         return ARSavedFilesActivity.access$isFromSave(this.activity);
      }
   }
}
