package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtobufObjectEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        // obj2 must be an ObjectEncoderContext; any other type throws ClassCastException.
        ProtobufEncoder.Builder.a(obj, (ObjectEncoderContext) obj2);
    }
}
