/*
 * Groups the application context, a preferences store and a service factory, together with a
 * TaggedLogger created for each container.
 */
package unnamed;

import android.app.Application;

public final class ServiceContainer {
   public final TaggedLogger sharedState = new TaggedLogger();
   public final PreferencesStore config;
   public final ServiceFactory factory;
   public final Application context;

   public ServiceContainer(Application context, PreferencesStore config, ServiceFactory factory) {
      this.config = config;
      this.factory = factory;
      this.context = context;
   }
}
