/*
 * Provider that builds a new CardFormViewModel on every get; InstanceHolder keeps one shared
 * provider instance.
 */
package unnamed;

public final class CardFormViewModelProvider implements TypedProvider {
   @Override
   public final Object get() {
      return new CardFormViewModel();
   }

   public static final class InstanceHolder {
      public static final CardFormViewModelProvider INSTANCE = new CardFormViewModelProvider();
   }
}
