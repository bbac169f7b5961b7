/*
 * Untyped per-message operations: create instances and builders, merge two objects, compute a
 * size, check initialization, freeze a message and read its unknown fields, with several results
 * typed as MapFieldLite.
 */
package unnamed;

public interface MessageSchema {
    int computeSize(int i, Object obj, Object obj2);

    void makeImmutable(Object obj);

    com.google.crypto.tink.shaded.protobuf.MapFieldLite merge(Object obj, Object obj2);

    com.google.crypto.tink.shaded.protobuf.MapFieldLite extractUnknown(Object obj);

    Object newBuilder(Object obj);

    com.google.crypto.tink.shaded.protobuf.MapFieldLite newInstance();

    boolean isInitialized(Object obj);

    com.google.crypto.tink.shaded.protobuf.MapFieldLite getUnknownFields(Object obj);
}
