package unnamed;

/** Hands a card-cloud error to its listener; ErrorDispatchTask reads the listener when it runs. */
public final class ErrorReportingPresenter {
    public VckCallback errorListener;
}
