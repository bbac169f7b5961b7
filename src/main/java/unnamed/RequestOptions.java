package unnamed;

public final class RequestOptions {
    /**
     * Shared default: three nulls, three false flags and two empty collections.
     */
    public static final HttpLogging.FieldDefinition DEFAULT = new HttpLogging.FieldDefinition(null, null, null, false, false, false, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE);
}
