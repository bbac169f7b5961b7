/*
 * Applies the ValueTransformer registered under a key to a value, or returns the value unchanged
 * when no transformer is registered for that key.
 */
package unnamed;

import java.util.HashMap;

public final class TransformerRegistry implements KeyedTransformer {
    public HashMap transformers;

    @Override
    public final Object transform(Object input, String key) {
        // The map must be set before use; a null map throws NullPointerException.
        ValueTransformer transformer = (ValueTransformer) this.transformers.get(key);
        if (transformer == null) {
            return input;
        }
        return transformer.transform(input);
    }
}
