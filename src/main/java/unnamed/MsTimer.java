package unnamed;

/** The network-capture SDK's clock: milliseconds of a monotonic clock, for timing its processing. */
public final class MsTimer implements NoArgFunction<Long> {
    public static final MsTimer INSTANCE = new MsTimer();

    private MsTimer() {
    }

    @Override
    public Long invoke() {
        return System.nanoTime() / 1_000_000L;
    }
}
