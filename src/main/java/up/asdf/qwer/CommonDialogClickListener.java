/*
 * Handles both buttons of the common dialog with one listener type. The instance keeps the dialog,
 * its binding and the caller's callback, and onClick hands all three, plus the view, to
 * BaseActivity's cancel or confirm handler.
 */
package up.asdf.qwer;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding;
import com.taldetec.activity.BaseActivity;

public final class CommonDialogClickListener implements View.OnClickListener {

   public final int kind;
   public final BaseActivity.CommonDialogClickInterface clickInterface;
   public final AlertDialog dialog;
   public final CommonDialogBinding binding;

   public CommonDialogClickListener(BaseActivity.CommonDialogClickInterface clickInterface, AlertDialog dialog, CommonDialogBinding binding, int kind) {
      this.kind = kind;
      this.clickInterface = clickInterface;
      this.dialog = dialog;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         BaseActivity.onCancelClick(this.clickInterface, this.dialog, this.binding, view);
         return;
      // Only kind 0 cancels; every other kind, not just 1, confirms.
      default:
         BaseActivity.onConfirmClick(this.clickInterface, this.dialog, this.binding, view);
      }
   }
}
