/*
 * Creates two static schema objects at class load: one built directly, the other loaded by
 * reflection from a class name, which is null when that class is absent or cannot be instantiated.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.a0;
import androidx.datastore.preferences.protobuf.z;

public final class ProtobufSchemaHolder {
    public static final a0 liteSchema;

    public static final z fullSchema;

    static {
        liteSchema = new a0();
        fullSchema = loadSchemaForFullRuntime();
    }

    private static z loadSchemaForFullRuntime() {
        try {
            Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.MapFieldSchemaFull");
            return (z) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
