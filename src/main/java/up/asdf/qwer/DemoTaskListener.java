/*
 * Attaches the TaldeTec application to a Play services Task as both its completion listener and
 * its failure listener. Each callback passes its task or exception to the matching static TaldeTec
 * handler.
 */
package up.asdf.qwer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.taldetec.application.TaldeTec;

public final class DemoTaskListener implements OnCompleteListener, OnFailureListener {

   public final TaldeTec application;

   public DemoTaskListener(TaldeTec application) {
      this.application = application;
   }

   @Override
   public void onComplete(Task task) {
      TaldeTec.handleTaskComplete(this.application, task);
   }

   @Override
   public void onFailure(Exception exception) {
      TaldeTec.handleTaskFailure(this.application, exception);
   }
}
