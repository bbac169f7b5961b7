package unnamed;

/**
 * A node of the screen-analytics SDK's observable graph, as its parents see it: a parent starts it
 * when it attaches and stops it when it leaves.
 */
public interface Action {
    void start(Batch parent);

    void stop(Batch parent);
}
