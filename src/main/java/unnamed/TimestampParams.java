/*
 * Supplies one header entry, rst, whose value is timestamp in decimal, or 0 until timestamp is
 * set.
 */
package unnamed;

public final class TimestampParams implements HeaderSource {
    public long timestamp;


    @Override
    public final Pair2<String, String> getEntries() {
        return new Pair2<>("rst", String.valueOf(this.timestamp));
    }
}
