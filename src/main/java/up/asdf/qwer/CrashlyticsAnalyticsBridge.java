/*
 * Lets a single AnalyticsDeferredProxy act as Crashlytics breadcrumb source, analytics event
 * logger and deferred-provider handler. Each interface method forwards its argument, together with
 * the proxy, to a static AnalyticsDeferredProxy method.
 */
package up.asdf.qwer;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsAnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {

   public final AnalyticsDeferredProxy proxy;

   public CrashlyticsAnalyticsBridge(AnalyticsDeferredProxy proxy) {
      this.proxy = proxy;
   }

   @Override
   public void handle(Provider provider) {
      AnalyticsDeferredProxy.if__2(this.proxy, provider);
   }

   @Override
   public void logEvent(String name, Bundle params) {
      AnalyticsDeferredProxy.for__2(this.proxy, name, params);
   }

   @Override
   public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
      AnalyticsDeferredProxy.new__2(this.proxy, handler);
   }
}
