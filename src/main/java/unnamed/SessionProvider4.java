/*
 * Provider that creates a new SessionData from the component's application on every get call.
 */
package unnamed;

public final class SessionProvider4 implements TypedProvider<Object> {
   public final AppComponent module;

   public SessionProvider4(AppComponent module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      return new SessionData(this.module.application);
   }
}
