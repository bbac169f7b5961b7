package unnamed;

/**
 * Subclasses supply a Registry through getSession and a ParametersBase through getLogger.
 */
public abstract class TransactionBase extends AbstractTaggedEncoder {
    public abstract Registry getSession();

    public abstract ParametersBase getLogger();
}
