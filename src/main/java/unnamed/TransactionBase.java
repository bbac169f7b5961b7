package unnamed;

import com.google.crypto.tink.util.Bytes;

/**
 * Subclasses supply their output prefix bytes through getOutputPrefix and a ParametersBase through getParameters.
 */
public abstract class TransactionBase extends KeyBase {
    public abstract Bytes getOutputPrefix();

    public abstract ParametersBase getParameters();
}
