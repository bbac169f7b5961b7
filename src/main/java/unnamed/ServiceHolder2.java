/*
 * Wraps one AccountInfoCallback as a ProviderFactory, fixed at construction.
 */
package unnamed;

public final class ServiceHolder2 implements ProviderFactory {
   public final AccountInfoCallback provider;

   public ServiceHolder2(AccountInfoCallback provider) {
      this.provider = provider;
   }
}
