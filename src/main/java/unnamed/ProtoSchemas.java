package unnamed;

public final class ProtoSchemas {
    public static final FullSchema schemaFull;
    public static final LiteSchema schemaLite;

    static {
        FullSchema schema = null;
        try {
            // Any exception while loading leaves schemaFull null, so readers must handle null;
            // schemaLite is always set.
            schema = (FullSchema) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // The full runtime is optional; without it no full schema is available.
        }
        schemaFull = schema;
        schemaLite = new LiteSchema();
    }
}
