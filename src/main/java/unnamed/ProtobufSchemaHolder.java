/*
 * Holds the two protobuf map-field schemas: the full one is loaded by reflection and is null when
 * its class or constructor is unavailable, while the lite one is always created.
 */
package unnamed;

import com.google.protobuf.MapFieldSchema;
import com.google.protobuf.MapFieldSchemaLite;

public final class ProtobufSchemaHolder {
    public static final MapFieldSchema mapFieldSchema;
    public static final MapFieldSchemaLite mapFieldSchemaLite;

    static {
        MapFieldSchema fullSchema = null;
        // The full-runtime schema is absent in lite builds; stays null then
        try {
            fullSchema = (MapFieldSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        mapFieldSchema = fullSchema;
        mapFieldSchemaLite = new MapFieldSchemaLite();
    }
}
