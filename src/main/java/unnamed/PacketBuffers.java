/*
 * Holds one packet's parts as fixed-length byte arrays, together with amount limits, a payload, a
 * mode byte and two related settings objects. Apart from an empty initialize method, instances
 * carry state only.
 */
package unnamed;

import android.view.ViewConfiguration;

import java.math.BigDecimal;

public final class PacketBuffers {
   public static int counter;
    public static int state;
    public static void initialize() {
    }

   static {
       state = 1;
       initialize();
       ViewConfiguration.getMaximumFlingVelocity();
       ViewConfiguration.getKeyRepeatDelay();
       ViewConfiguration.getLongPressTimeout();
       int incrementedCounter = PacketBuffers.counter + 17;
       PacketBuffers.state = incrementedCounter % 128;
       if (incrementedCounter % 2 == 0) {
          throw null;
       }
    }

   public BigDecimal maxAmount;
    public BigDecimal minAmount;
   /**
    * The eight arrays have lengths 4, 6, 6, 2, 5, 2, 3 and 4, which gives 32 bytes per instance
    * before the payload.
    */
   public final byte[] header = new byte[4];
   public final byte[] accountNumber = new byte[6];
   public final byte[] amountBytes = new byte[6];
   public final byte[] codeBytes = new byte[2];
   public final byte[] dateBytes = new byte[5];
   public final byte[] checksum = new byte[2];
   public final byte[] expiryBytes = new byte[3];
   public final byte[] serialBytes = new byte[4];
   public CertCodec settings;
    public byte[] payload;
   public Algorithm2 rateTable;
    public byte mode;
}
