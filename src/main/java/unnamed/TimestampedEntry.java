/*
 * Adds a source wallet and a date to an AbstractItemList; both getters also update the shared
 * static counters.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public abstract class TimestampedEntry extends AbstractItemList {
    // Control-flow counters; the dividing branches below are not reached through these updates.
    public static int evenCounter;
    public static int oddCounter = 1;
    public final AbstractWallet source;
    public final Date timestamp;

    public TimestampedEntry(boolean appType, List<AbstractWallet> items, AbstractWallet source, Date timestamp) {
        super(items, appType);
        this.source = source;
        this.timestamp = timestamp;
    }

    public final Date getTimestamp() {
        int counter = TimestampedEntry.evenCounter;
        // (c ^ 0x55) + ((c & 0x55) << 1) equals c + 85 (xor plus the shifted carries), so an
        // evenCounter of 0 gives 85.
        int next = (counter ^ 0x55) + ((counter & 0x55) << 1);
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 57 / 0;
        }
        return timestamp;
    }

    public final AbstractWallet getSource() {
        int counter = TimestampedEntry.oddCounter;
        // (c & 0x4d) + (c | 0x4d) equals c + 77, and the second expression equals c + 71. Starting
        // from oddCounter 1, evenCounter ends at 72.
        int first = (counter & 0x4d) + (counter | 0x4d);
        evenCounter = first % 128;
        int firstParity = first % 2;
        int second = (counter ^ 0x47) + ((counter & 0x47) << 1);
        evenCounter = second % 128;
        int secondParity = second % 2;
        AbstractWallet source = this.source;
        if (secondParity != 0) {
            int unused = 74 / 0;
        }
        return source;
    }
}
