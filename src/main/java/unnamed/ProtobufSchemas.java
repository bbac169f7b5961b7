/*
 * Holds protobuf schema factories. The full one is loaded reflectively during class initialization
 * and may be null, while the lite one is created unconditionally.
 */
package unnamed;

public final class ProtobufSchemas {
    public static final FullSchema fullSchema;
    public static final MutableInstanceFactory liteSchema = new MutableInstanceFactory();

    static {
        FullSchema full;
        try {
            full =
                    (FullSchema)
                            Class.forName("com.google.protobuf.NewInstanceSchemaFull")
                                    .getDeclaredConstructor()
                                    .newInstance();
        } catch (Exception ignored) {
            // Any exception, such as the class not being on the classpath, leaves fullSchema null,
            // so users of it must check for null.
            full = null;
        }
        fullSchema = full;
    }


}
