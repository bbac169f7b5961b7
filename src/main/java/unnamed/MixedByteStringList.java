/*
 * A string list whose backing ArrayList holds each element as a String, a ByteString or a byte[],
 * converting between text and bytes only when an element is read. get decodes bytes to text and
 * stores the String back in place only when the bytes are valid UTF-8, so invalid input keeps its
 * original bytes. getByteStringAt encodes text and always stores the resulting ByteString back.
 * add and set accept only Strings and addByteString appends bytes, so byte[] elements can only
 * enter through addAll. Every mutation except set bumps modCount so that AbstractList iterators
 * fail fast.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * Each element is kept as a String, ByteString or byte[]; get, remove and set return Strings,
 * while getByteStringAt returns bytes, converting on demand.
 */
public final class MixedByteStringList extends AbstractList<Object> implements RandomAccess, StringListView {
    public static final ReadOnlyStringListView EMPTY;
    /**
     * Raw type: reads cast any element that is neither a String nor a ByteString to byte[], so any
     * other element type fails with ClassCastException.
     */
    public final ArrayList list;

    static {
        // EMPTY is an empty instance wrapped in ReadOnlyStringListView.
        MixedByteStringList emptyList = new MixedByteStringList();
        EMPTY = new ReadOnlyStringListView(emptyList);
    }

    public MixedByteStringList() {
        this.list = new ArrayList();
    }

    @Override
    public final ByteString getByteStringAt(int i) {
        ArrayList arrayList = this.list;
        Object obj = arrayList.get(i);
        ByteString byteString;
        if (obj instanceof ByteString) {
            byteString = (ByteString) obj;
        } else if (obj instanceof String) {
            ByteString empty = ByteString.EMPTY;
            try {
                byteString = ByteString.copyFrom(((String) obj).getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UTF-8 not supported?", e);
            }
        } else {
            byte[] bArr = (byte[]) obj;
            ByteString empty = ByteString.EMPTY;
            int length = bArr.length;
            // The array is copied before wrapping, so later writes to the stored byte[] cannot
            // change the cached ByteString.
            byte[] copy = new byte[length];
            System.arraycopy(bArr, 0, copy, 0, length);
            byteString = ByteString.copyFrom(copy);
        }
        // The converted value replaces the element, so later calls return the same ByteString
        // without encoding again.
        if (byteString != obj) {
            arrayList.set(i, byteString);
        }
        return byteString;
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast rejects anything other than a String with ClassCastException.
        this.list.add(i, (String) obj);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the end by passing the current size to the indexed addAll.
        return addAll(this.list.size(), collection);
    }

    @Override
    public final void clear() {
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final List<?> getUnmodifiableList() {
        // Exposes the stored elements in their mixed forms without converting them; addAll uses
        // this to copy from another list view.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final ReadOnlyStringListView asBinaryList() {
        return new ReadOnlyStringListView(this);
    }

    @Override
    public final Object get(int i) {
        ArrayList arrayList = this.list;
        Object obj = arrayList.get(i);
        if (obj instanceof String) {
            String value = (String) obj;
            return value;
        }
        String errorMessage = "UTF-8 not supported?";
        // Invalid UTF-8 is still decoded and returned, but it is not stored, so getByteStringAt
        // can still return the original bytes.
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                arrayList.set(i, text);
            }
            return text;
        }
        byte[] bArr = (byte[]) obj;
        byte[] emptyBytes = Internal.EMPTY_BYTE_ARRAY;
        try {
            String decoded = new String(bArr, "UTF-8");
            // Raw arrays follow the same rule: the element is replaced only when they are valid UTF-8.
            if (Internal.isValidUtf8(bArr)) {
                arrayList.set(i, decoded);
            }
            return decoded;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(errorMessage, e);
        }
    }

    @Override
    public final Object remove(int i) {
        ArrayList arrayList = this.list;
        // Unlike get, the converted text is not stored anywhere; the element is simply gone.
        Object remove = arrayList.remove(i);
        this.modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteString) {
            return ((ByteString) remove).toStringUtf8();
        }
        byte[] bArr = (byte[]) remove;
        byte[] emptyBytes = Internal.EMPTY_BYTE_ARRAY;
        try {
            return new String(bArr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
        }
    }

    @Override
    public final Object set(int i, Object obj) {
        // Returns the replaced element as text. modCount is not bumped, because replacing an
        // element does not change the list's size.
        Object previous = this.list.set(i, (String) obj);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ByteString) {
            return ((ByteString) previous).toStringUtf8();
        }
        byte[] bArr = (byte[]) previous;
        byte[] emptyBytes = Internal.EMPTY_BYTE_ARRAY;
        try {
            return new String(bArr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
        }
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    /**
     * Presizes the backing list and copies the source's elements in their stored forms, so no text
     * or bytes are converted.
     */
    public MixedByteStringList(StringListView source) {
        this.list = new ArrayList(source.size());
        addAll(source);
    }

    @Override
    public final void addByteString(ByteString bytes) {
        this.list.add(bytes);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        boolean z;
        Collection source = collection;
        // For another list view, its raw elements are copied, so ByteStrings stay as bytes instead
        // of being decoded.
        if (source instanceof StringListView) {
            source = ((StringListView) source).getUnmodifiableList();
        }
        if (this.list.addAll(i, source)) {
            z = true;
        } else {
            z = false;
        }
        // Bumped even when nothing was added.
        this.modCount++;
        return z;
    }
}
