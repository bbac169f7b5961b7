/*
 * Holds one Delegate given at construction; the nested Builder has no members.
 */
package unnamed;

public final class ComponentHolder2 {
    public final Delegate delegate;

    public ComponentHolder2(Delegate delegate) {
        this.delegate = delegate;
    }

    public static final class Builder {
    }

}
