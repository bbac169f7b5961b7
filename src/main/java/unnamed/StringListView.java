package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

import java.util.List;

/** Protobuf's lazy string list as the project carries it: elements held as strings or bytes. */
public interface StringListView extends List<Object> {
    ByteString getByteStringAt(int index);

    List<?> getUnmodifiableList();

    ReadOnlyStringListView asBinaryList();

    void addByteString(ByteString bytes);
}
