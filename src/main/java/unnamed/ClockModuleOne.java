package unnamed;

/** Provides the wall clock: the current time in milliseconds. */
public final class ClockModuleOne implements TypedProvider2<Clock> {
    @Override
    public Clock get() {
        return new SystemTimeSource();
    }

    public static final class Holder {
        public static final ClockModuleOne instance = new ClockModuleOne();
    }
}
