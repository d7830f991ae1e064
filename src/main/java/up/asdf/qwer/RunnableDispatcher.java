/*
 * Defers work from several screens through one Runnable type. Each instance keeps two untyped
 * values and a kind, and run casts them and calls the static activity method that the kind
 * selects. The pair's types are therefore checked only when the runnable executes.
 */
package up.asdf.qwer;

import android.graphics.Bitmap;

import androidx.appcompat.app.AlertDialog;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogSignatureBinding;
import com.google.common.util.concurrent.ListenableFuture;
import com.taldetec.activity.BaseActivity;
import com.taldetec.activity.arDesk.ARDeskActivity;
import com.taldetec.activity.canvas.CanvasActivity;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity;

// Shared runnable; the kind selects which handler receives the two captured values.
public final class RunnableDispatcher implements Runnable {

   public final int kind;
   public final Object receiver;
   public final Object argument;

   public RunnableDispatcher(Object receiver, Object argument, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // Only kinds 0, 6, 14, 20 and 21 do anything; any other kind returns without a call.
      switch(this.kind) {
      case 0:
         // Here the argument is the activity and the receiver is the camera future; bindCamera
         // still takes the future first.
         ARDeskActivity arDeskActivity = (ARDeskActivity)this.argument;
         ListenableFuture future = (ListenableFuture)this.receiver;
         ARDeskActivity.bindCamera(future, arDeskActivity);
         return;
      case 6:
         BaseActivity.showCommonDialog((BaseActivity)this.receiver, (AlertDialog)this.argument);
         return;
      case 14:
         // The bitmap is the receiver here, whereas kind 20 expects the activity as receiver and
         // the bitmap as argument.
         Bitmap canvasBitmap = (Bitmap)this.receiver;
         CanvasActivity canvasActivity = (CanvasActivity)this.argument;
         CanvasActivity.onBitmapLoaded(canvasBitmap, canvasActivity);
         return;
      case 20:
         DoodleDeskActivity.saveBitmap((DoodleDeskActivity)this.receiver, (Bitmap)this.argument);
         return;
      case 21:
         DialogSignatureBinding signatureBinding = (DialogSignatureBinding)this.receiver;
         Bitmap signatureBitmap = (Bitmap)this.argument;
         DoodleDeskActivity.showSignature(signatureBinding, signatureBitmap);
         return;
      }
   }
}
