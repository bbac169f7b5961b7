package unnamed;

/** What a chained step runs on and a rule's condition reads. */
public interface Chain {
    /** Told of a chained step's result, or of its failure. */
    interface Callback {
        void onSuccess(Object result);

        void onError(Exception error);
    }
}
