package unnamed;

/**
 * The component that a binding's adapters come from; bindings here are built without one (null).
 */
public interface wh1 {
}
