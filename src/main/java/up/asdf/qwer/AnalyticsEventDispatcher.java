/*
 * Bundles an object and an int so that one instance can serve in two roles. As a media3
 * ListenerSet event, it forwards them to a DefaultAnalyticsCollector static method chosen by the
 * kind. As an accessibility command, it forwards them to SideSheetBehavior.if__2. The role a
 * caller uses decides the type object must have: an AnalyticsListener.EventTime for invoke, a
 * SideSheetBehavior for perform.
 */
package up.asdf.qwer;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class AnalyticsEventDispatcher implements ListenerSet.Event, AccessibilityViewCommand {

   /**
    * Read only by invoke; perform ignores it.
    */
   public final int kind;
   public final Object object;
   public final int number;

   public AnalyticsEventDispatcher(Object target, int number, int kind) {
      this.kind = kind;
      this.object = target;
      this.number = number;
   }

   @Override
   public void invoke(Object event) {
      int kind = this.kind;
      // Each call receives one listener; this cast and the EventTime casts below throw
      // ClassCastException on any other type.
      AnalyticsListener analyticsListener = (AnalyticsListener) event;
      switch (kind) {
         case 0:
            DefaultAnalyticsCollector.final__2((AnalyticsListener.EventTime) this.object, this.number, analyticsListener);
            return;
         case 1:
            DefaultAnalyticsCollector.catch__2((AnalyticsListener.EventTime) this.object, this.number, analyticsListener);
            return;
         case 2:
            DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) this.object, this.number, analyticsListener);
            return;
         case 3:
            DefaultAnalyticsCollector.x((AnalyticsListener.EventTime) this.object, this.number, analyticsListener);
            return;
         // Kinds 4 and above, and negative kinds, all go to u.
         default:
            DefaultAnalyticsCollector.u((AnalyticsListener.EventTime) this.object, this.number, analyticsListener);
      }
   }

   @Override
   public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArgs) {
      SideSheetBehavior<?> sideSheetBehavior = (SideSheetBehavior<?>) this.object;
      return SideSheetBehavior.if__2(sideSheetBehavior, view, this.number);
   }
}
