/*
 * Holds one shared FieldDefinition with null values, false flags and empty collections.
 */
package unnamed;

public final class RequestOptions {
    public static final RequestSchema.FieldDefinition DEFAULT = new RequestSchema.FieldDefinition(null, null, null, false, false, false, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE);
}
