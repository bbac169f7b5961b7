package unnamed;

import java.io.Serializable;

/** Kotlin's compiled-lambda base (kotlin.jvm.internal.Lambda): holds the arity. */
public abstract class LambdaBase implements Serializable {
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
