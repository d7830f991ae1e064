/*
 * A Firebase Provider whose get casts the stored target by kind and passes it to a static Firebase
 * factory. Kind 0 sends a String to ComponentDiscovery.if__2, kind 1 sends a ComponentRegistrar to
 * ComponentRuntime.Builder.if__2, and any other kind sends a FirebaseApp to
 * FirebaseInstallations.try__2.
 */
package up.asdf.qwer;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ProviderDispatcher implements Provider {

   public final Object target;
   public final int kind;

   public ProviderDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return ComponentDiscovery.if__2((String)this.target);
      case 1:
         return ComponentRuntime.Builder.if__2((ComponentRegistrar)this.target);
      default:
         return FirebaseInstallations.try__2((FirebaseApp)this.target);
      }
   }
}
