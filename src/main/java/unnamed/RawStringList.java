package unnamed;

import java.util.List;

/** A list of strings that also holds their raw bytes, with a read-only view of itself. */
public interface RawStringList extends List {
    void addRaw(com.google.crypto.tink.shaded.protobuf.ByteString bytes);

    List<?> getUnderlyingElements();

    RawStringList getUnmodifiableView();

    Object getRaw(int index);
}
