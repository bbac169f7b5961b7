/*
 * Maps each protobuf field kind to its zero default value, which getDefaultDefault returns.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public enum FieldDefaultType {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0d),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    /**
     * Enum and message kinds hold null instead of a value, so callers must handle null.
     */
    ENUM(null),
    MESSAGE(null);

    private final Object defaultDefault;

    FieldDefaultType(Object obj) {
        this.defaultDefault = obj;
    }

    public Object getDefaultDefault() {
        return this.defaultDefault;
    }
}
