package unnamed;

public final class CallbackHolder {
    /**
     * Shared callback that ignores its view and JSON view and returns Unit.
     */
    public static final UnitViewCallback DEFAULT_CALLBACK = UnitViewCallback.INSTANCE;

    static {
        // Reading the field forces NoOpViewCallback to initialize
        int defaultCode = NoOpViewCallback.DEFAULT_CODE;
    }
}
