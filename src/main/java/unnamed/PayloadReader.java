/*
 * Wraps a data source and reads its bytes, kind or text; bytes and text come back as null when the
 * source is not available. Each call also mixes the shared static tokens with a constant and
 * writes the results, reduced mod 128, back into the tokens. In getResult and getName, the parity
 * of a mixed value can end the call with an exception instead of a result, so results depend on
 * the order of all earlier calls.
 */
package unnamed;

public final class PayloadReader {

   // Shared counters advanced by every call; some parities end in a deliberate failure.
   public static int sTokenA = 0;

   public static int sTokenB = 1;

   public final DataSource2 source;

   public PayloadReader(DataSource2 source) {
      this.source = source;
   }

   public final byte[] getPayload() {
      int tokenA = sTokenA;
      // (a ^ 25) + ((a & 25) << 1) equals a + 25, so from sTokenA 0 this sets sTokenB to 25.
      int mixed = (tokenA ^ 25) + ((tokenA & 25) << 1);
      sTokenB = mixed % 128;
      int parity = mixed % 2;
      DataSource2 source = this.source;
      if (!source.isAvailable()) {
         int tokenB = sTokenB;
         int next = (tokenB & 49) + (tokenB | 49);
         sTokenA = next % 128;
         int nextParity = next % 2;
         return null;
      } else {
         int currentA = sTokenA;
         int next = (currentA & 51) + (currentA | 51);
         sTokenB = next % 128;
         int nextParity = next % 2;
         byte[] payload = source.getBytes();
         int tokenB = sTokenB;
         int last = (tokenB ^ 5) + ((tokenB & 5) << 1);
         sTokenA = last % 128;
         int lastParity = last % 2;
         return payload;
      }
   }

   public final Kind getResult() {
      int tokenB = sTokenB;
      int mixed = (tokenB ^ 59) + ((tokenB & 59) << 1);
      sTokenA = mixed % 128;
      int parity = mixed % 2;
      DataSource2 source = this.source;
      // On odd parity the kind is still queried before the NullPointerException, so
      // source.getKind() runs on both paths.
      if (parity != 0) {
         source.getKind();
         throw null;
      }
      Kind result = source.getKind();
      int tokenA = sTokenA;
      int next = (tokenA ^ 103) + ((tokenA & 103) << 1);
      sTokenB = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return result;
   }

   public final String getName() {
      int mixed = sTokenB + 107;
      sTokenA = mixed % 128;
      int parity = mixed % 2;
      DataSource2 source = this.source;
      found: {
         // On odd parity the availability check is followed by a division by zero, so the method
         // throws ArithmeticException before any text is read.
         if (parity != 0) {
            boolean available = source.isAvailable();
            int unused = 78 / 0;
            if (!available) {
               break found;
            }
         } else if (!source.isAvailable()) {
            break found;
         }
         String name = source.getText();
         int tokenA = sTokenA;
         int next = (tokenA ^ 87) + ((tokenA & 87) << 1);
         sTokenB = next % 128;
         if (next % 2 == 0) {
            throw null;
         }
         return name;
      }
      // Reached only when the source reports it is not available.
      int tokenA = sTokenA;
      int next = (tokenA & 123) + (tokenA | 123);
      sTokenB = next % 128;
      int nextParity = next % 2;
      return null;
   }

}
