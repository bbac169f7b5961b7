/*
 * Provider whose build turns its mutable label and text fields into a LabeledTextPayload.
 */
package unnamed;

public final class ResultFactory2 extends ProviderBase {
   public String label;
   public String text;

   @Override
   public final Payload build() {
      return new LabeledTextPayload(this.label, this.text);
   }
}
