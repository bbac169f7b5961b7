// Stand-in for the screen-analytics SDK's shaded protobuf-lite runtime (com.solraren.protobuf, not served):
// a message that its builder edits in place until it is built, copied before the next edit. No wire format.
package com.solraren.protobuf;

public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M>> implements Cloneable {

    /** A copy of this message whose lists can be edited again. */
    @SuppressWarnings("unchecked")
    protected M copy() {
        try {
            M copy = (M) super.clone();
            copy.copyLists();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Replaces the message's lists by copies (a message with lists overrides it). */
    protected void copyLists() {
    }

    /** Makes the message's lists read-only when it is built (a message with lists overrides it). */
    protected void makeImmutable() {
    }

    /** A new empty message of the type. */
    public static <T extends GeneratedMessageLite<T>> T getDefaultInstance(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No default instance of " + type.getName(), e);
        }
    }

    /** The message's schema for the wire format, which this stand-in does not have: it refuses. */
    public Object buildMessageInfo() {
        throw new UnsupportedOperationException("No wire schema for " + getClass().getName());
    }

    /** An editable copy of the list. */
    public static f mutableCopy(b0.e<?> list) {
        f copy = new f();
        copy.addAll(list);
        return copy;
    }

    /** The builder: it edits its message in place until build(), then on the next edit a copy. */
    public static class Builder<M extends GeneratedMessageLite<M>> {
        public M instance;
        private boolean built;

        protected Builder(M defaultInstance) {
            this.instance = defaultInstance;
        }

        public void copyOnWrite() {
            if (built) {
                instance = instance.copy();
                built = false;
            }
        }

        public M build() {
            built = true;
            instance.makeImmutable();
            return instance;
        }
    }

    /** The builder under the shrunk names that the SDK's code calls: b_3 its message, c() copyOnWrite, a() build. */
    public static class a_2<M extends GeneratedMessageLite<M>> extends Builder<M> {
        public M b_3;

        public a_2(M defaultInstance) {
            super(defaultInstance);
            b_3 = instance;
        }

        @Override
        public void copyOnWrite() {
            super.copyOnWrite();
            b_3 = instance;
        }

        public void c() {
            copyOnWrite();
        }

        public M a() {
            return build();
        }
    }
}
