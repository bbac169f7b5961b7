package unnamed;

import com.google.crypto.tink.util.Bytes;

/**
 * Subclasses supply their output prefix bytes through getSession and a ParametersBase through getLogger.
 */
public abstract class TransactionBase extends AbstractTaggedEncoder {
    public abstract Bytes getSession();

    public abstract ParametersBase getLogger();
}
