package unnamed;

/**
 * Executing it has no effect; it can be used wherever a BaseAction is expected.
 */
public final class NoOpAction extends BaseAction {
    @Override
    public final void execute() {
    }
}
