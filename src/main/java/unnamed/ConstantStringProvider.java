/*
 * StringResolver that ignores its context and registry and always returns the string given at
 * construction.
 */
package unnamed;

public final class ConstantStringProvider implements StringResolver {
   public final String value;

   public ConstantStringProvider(String value) {
      this.value = value;
   }

   @Override
   public final String describe(Describable context, TransformerRegistry registry) {
      return this.value;
   }
}
