/*
 * Adapts a JSON encoding helper to Firebase's ValueEncoder so that a String value is written into
 * the given context; both arguments are cast, so other types throw ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class StringValueEncoder implements ValueEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        JsonDataEncoderBuilder.b((String) obj, (ValueEncoderContext) obj2);
    }
}
