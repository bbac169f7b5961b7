package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Protobuf's lazy field base as LazyField uses it: the message that the field holds, and whether
 * one has been set.
 */
public class LazyFieldBase {
    public volatile MessageLite value;

    public boolean hasValue;
}
