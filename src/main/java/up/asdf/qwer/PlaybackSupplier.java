/*
 * A Guava Supplier that yields DefaultPlaybackSessionManager.if__2() for kind 0 and a new
 * DefaultLoadControl for any other kind, repeating the call each time get runs.
 */
package up.asdf.qwer;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;

public final class PlaybackSupplier implements Supplier {

   public final int kind;

   public PlaybackSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return DefaultPlaybackSessionManager.if__2();
      default:
         return new DefaultLoadControl();
      }
   }
}
