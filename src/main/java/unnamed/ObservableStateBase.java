/*
 * Resets the inherited revision field to zero whenever a subclass instance is constructed.
 */
package unnamed;

public abstract class ObservableStateBase extends ObservableBase {

    public ObservableStateBase() {
        this.revision = 0L;
    }
}
