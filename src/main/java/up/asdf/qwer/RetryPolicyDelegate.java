/*
 * A CameraX RetryPolicy that hands every retry decision to the static RetryPolicy.if__2.
 */
package up.asdf.qwer;

import androidx.camera.core.RetryPolicy;

public final class RetryPolicyDelegate implements RetryPolicy {

   @Override
   public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState state) {
      return RetryPolicy.if__2(state);
   }
}
