/*
 * Single-method contract: turn a Describable into a String, using the given TransformerRegistry.
 */
package unnamed;

public interface StringResolver {
    String describe(Describable describable, TransformerRegistry transformerRegistry);
}
