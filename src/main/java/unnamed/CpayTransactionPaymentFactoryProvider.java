/*
 * A provider that builds a new CpayTransactionPaymentFactory from the stored AppComponent on each
 * get() call, so no instance is shared between calls.
 */
package unnamed;

public final class CpayTransactionPaymentFactoryProvider implements TypedProvider<Object> {
   public final AppComponent source;

   public CpayTransactionPaymentFactoryProvider(AppComponent source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      CpayTransactionPaymentFactory factory = new CpayTransactionPaymentFactory(this.source);
      return factory;
   }
}
