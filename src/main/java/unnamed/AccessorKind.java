/*
 * Lists four accessor kinds: function, property, and a property's getter or setter.
 */
package unnamed;

public enum AccessorKind {
    FUNCTION,
    PROPERTY,
    PROPERTY_GETTER,
    PROPERTY_SETTER
}
