package unnamed;

public final class ProtobufSchemas {
    public static final NewInstanceSchema fullSchema;
    public static final NewInstanceSchemaLite liteSchema = new NewInstanceSchemaLite();

    static {
        NewInstanceSchema full;
        // The full schema is loaded by name; if the class is absent or cannot be built, fullSchema
        // stays null.
        try {
            full =
                    (NewInstanceSchema)
                            Class.forName("com.google.protobuf.NewInstanceSchemaFull")
                                    .getDeclaredConstructor()
                                    .newInstance();
        } catch (Exception ignored) {
            full = null;
        }
        fullSchema = full;
    }


}
