package unnamed;

import java.util.List;

/** A list of strings that also holds their bytes, with a read-only view of itself. */
public interface StringList extends List {
    void addBytes(com.google.protobuf.ByteString bytes);

    List<?> asRawList();

    Object getBytes(int index);

    StringList getUnmodifiableView();
}
