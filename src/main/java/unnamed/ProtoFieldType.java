/*
 * Enumerates field kinds, each holding a default value from getDefaultDefault: zero, false, the
 * empty string or the empty ByteString, and null for ENUM and MESSAGE.
 */
package unnamed;

public enum ProtoFieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultDefault;

    ProtoFieldType(Object obj) {
        this.defaultDefault = obj;
    }

    public Object getDefaultDefault() {
        return this.defaultDefault;
    }
}
