package unnamed;

/**
 * Executing it has no effect; it can be used wherever a BaseAction2 is expected.
 */
public final class NoOpAction extends BaseAction2 {
    @Override
    public final void execute() {
    }
}
