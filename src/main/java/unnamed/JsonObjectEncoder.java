/*
 * Firebase ObjectEncoder that passes each value and its context to JsonDataEncoderBuilder.a; a
 * second argument that is not an ObjectEncoderContext throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonObjectEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        JsonDataEncoderBuilder.a(obj, (ObjectEncoderContext) obj2);
    }
}
