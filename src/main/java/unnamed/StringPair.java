/*
 * Payload subtype that carries one key string and one value string, both fixed at construction.
 */
package unnamed;

public final class StringPair extends Payload {

   public final String key;

   public final String value;

   public StringPair(String key, String value) {
      this.key = key;
      this.value = value;
   }

}
