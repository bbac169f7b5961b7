package unnamed;

public final class ProtoSchemas {
    public static final InstanceSchema schemaFull;
    public static final androidx.datastore.preferences.protobuf.f0 schemaLite;

    static {
        InstanceSchema schema = null;
        try {
            // Any exception while loading leaves schemaFull null, so readers must handle null;
            // schemaLite is always set.
            schema = (InstanceSchema) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // The full runtime is optional; without it no full schema is available.
        }
        schemaFull = schema;
        schemaLite = new androidx.datastore.preferences.protobuf.f0();
    }
}
