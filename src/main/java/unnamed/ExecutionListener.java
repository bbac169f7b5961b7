package unnamed;

/** Told when a Processor2 has executed a run, and whether it was cancelled. */
public interface ExecutionListener {
    void onExecuted(ResponseData response, boolean cancelled);
}
