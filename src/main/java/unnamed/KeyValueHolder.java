/*
 * Plain mutable holder of five string fields, with no logic.
 */
package unnamed;

public final class KeyValueHolder {
   public String firstValue;
   public String secondValue;
   public String thirdValue;
   public String fourthValue;
   public String fifthValue;
}
