/*
 * Immutable start and end times, with a mutable Builder whose fields default to 0 and are copied
 * when build is called.
 */
package unnamed;

public final class Interval {
    public static final int NONE = 0;
    public final long startTime;
    public final long endTime;

    public Interval(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static final class Builder {
        public long startTime = 0;
        public long endTime = 0;

        public final Interval build() {
            return new Interval(this.startTime, this.endTime);
        }
    }
}
