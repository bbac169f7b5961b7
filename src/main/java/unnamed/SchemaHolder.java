/*
 * Holds two static schema instances. fullSchema is created by reflection from a class name and is
 * null if that class cannot be loaded or constructed; liteSchema is always constructed directly.
 */
package unnamed;

public final class SchemaHolder {

    public static final FullSchema fullSchema = getSchema3();
    public static final LiteSchema liteSchema = new LiteSchema();

    private static FullSchema getSchema3() {
       try {
           return (FullSchema) Class.forName("com.google.crypto.tink.shaded.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
       } catch (Exception unused) {
           return null;
       }
    }
}
