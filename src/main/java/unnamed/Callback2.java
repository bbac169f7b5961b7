package unnamed;

/** The callback that an ExecutorConfig2 carries beside its executor. */
public interface Callback2 {
}
