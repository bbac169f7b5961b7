package unnamed;

import java.io.Serializable;

/** Kotlin's compiled-lambda base (kotlin.jvm.internal.Lambda) under its short name: holds the arity. */
public abstract class bl3 implements Serializable {
    private final int arity;

    public bl3(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
