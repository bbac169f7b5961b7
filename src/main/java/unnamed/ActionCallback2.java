package unnamed;

/**
 * What a binding runs when a bound view's value changes (data binding's inverse-binding listener): the
 * bindings copy the new value into their view model from here.
 */
public interface ActionCallback2 {
    void onChange();
}
