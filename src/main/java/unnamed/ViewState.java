/*
 * Three shared ViewState constants whose toString is their name. equals is not overridden, so
 * instances compare by identity, and the public constructor can create more.
 */
package unnamed;

/** A fixed set of named states. */
public final class ViewState {
    public final String name;

    @Override
    public final String toString() {
        return name;
    }

    public ViewState(final String name) {
        this.name = name;
    }

    public static final ViewState ENABLED = new ViewState("ENABLED");

    public static final ViewState DISABLED = new ViewState("DISABLED");

    public static final ViewState DESTROYED = new ViewState("DESTROYED");
}
