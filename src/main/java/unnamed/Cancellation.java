package unnamed;

/**
 * How a FutureBase holds a failure: the exception that its get throws wrapped in an
 * ExecutionException. FALLBACK stands in when even making one fails.
 */
public final class Cancellation {
    public static final Cancellation FALLBACK =
            new Cancellation(new Throwable("Failure occurred while trying to finish a future."));

    public final Throwable exception;

    public Cancellation(Throwable exception) {
        this.exception = exception;
    }
}
