/*
 * Record of items, a separator, a weight and two strings whose hash depends only on the separator
 * and the two strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MixedRecord {
   public final List<RecordItem> items;
   public final char separator;
   public final double weight;
   public final String first;
   public final String second;

   public MixedRecord(ArrayList items, char separator, double weight, String first, String second) {
      this.items = items;
      this.separator = separator;
      this.weight = weight;
      this.first = first;
      this.second = second;
   }

   public static int combineHash(char separator, String head, String tail) {
      // For separator ',' (44) the seed passed on is 44 * 31 = 1364.
      int partial = HashUtils.combine(head, separator * 31, 31);
      return tail.hashCode() + partial;
   }

   @Override
   public final int hashCode() {
      char separator = this.separator;
      String second = this.second;
      String first = this.first;
      // The strings go in swapped: second is combined as head, and first is added as tail, so a
      // null first throws.
      return combineHash(separator, second, first);
   }
}
