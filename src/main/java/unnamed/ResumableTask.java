package unnamed;

/**
 * A task that can be paused and resumed.
 */
public interface ResumableTask {
    void pause();

    void resume();
}
