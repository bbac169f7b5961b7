/*
 * Operations for one message type: create, parse, merge, compare, check initialization, freeze,
 * compute serialized size (plain or cached) and write out.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2<T> {

    void makeImmutable(T message);

    boolean isInitialized(T message);

    boolean isEqualTo(T first, T second);

    int getSerializedSize(T message);

    T newInstance();

    int getSerializedSizeWithCache(T message);

    void parseFrom(T message, androidx.datastore.preferences.protobuf.h0 input, androidx.datastore.preferences.protobuf.k extensionRegistry) throws IOException;

    void writeTo(Object message, androidx.datastore.preferences.protobuf.i output) throws IOException;

    void mergeFrom(T message, T other);
}
