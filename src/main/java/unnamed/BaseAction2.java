package unnamed;

/**
 * Base action class.
 */
public abstract class BaseAction2 {

    /**
     * Runs the action; does nothing by default.
     */
    public void execute() {}
}
