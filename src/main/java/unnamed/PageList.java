/*
 * Message with one repeated field of Requirement records plus retained unknown fields. The parsing
 * constructor reads tags until readTag returns 0 or skipField returns false. It collects records
 * into a list that is made unmodifiable when parsing ends. Serialized size and initialization
 * state are memoized per instance. Builder gathers records from parsed input or other messages. It
 * copies a shared list before appending, and buildPartial freezes its list and hands it to a new
 * message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class PageList extends GeneratedMessage implements MessageOrBuilder2 {


    /**
     * Each parse creates a new message through the streaming constructor.
     */
    public static final DefaultInstanceBasedParser PARSER = new DefaultInstanceBasedParser() {

        @Override
        public final Object parse(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            return new PageList(input, extensionRegistry);
        }
    };
    /**
     * Shared empty message; its records list is assigned in the static block below.
     */
    public static final PageList DEFAULT_INSTANCE = new PageList();
    public final UnknownFieldSet unknownFields;
    public List<Requirement> records;
    /**
     * Tri-state cache: -1 not yet computed, 1 initialized, 0 not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; the cached value is not recomputed afterwards.
     */
    public int memoizedSerializedSize = -1;

    /**
     * Leaves records unset; buildPartial assigns them right after construction.
     */
    public PageList(GeneratedMessage.Builder builder) {
        super(0);
        unknownFields = builder.unknownFields;
    }

    /**
     * Leaves records null, so the static block must fill them for DEFAULT_INSTANCE.
     */
    public PageList() {
        unknownFields = UnknownFieldSet.EMPTY;
    }


    public PageList(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        records = Collections.emptyList();
        UnknownFieldSet.Builder unknownFieldsOutput = new UnknownFieldSet.Builder();
        boolean done = false;
        final CodedOutputStream codedOutputStream = CodedOutputStream.j(unknownFieldsOutput, 1);
        int mutableRecordsBits = 0;
        try {
            while (!done) {
                try {
                    final int readTag = input.readTag();
                    // Tag 0 marks the end of the input.
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        // The first record replaces the shared empty list with a private
                        // ArrayList. Later records append to that same list.
                        if ((mutableRecordsBits & 1) != 1) {
                            records = new ArrayList<>();
                            mutableRecordsBits |= 1;
                        }
                        records.add((Requirement) input.readMessage(Requirement.PARSER, extensionRegistry));
                    } else if (!input.skipField(readTag, codedOutputStream)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The message built so far travels with the exception, so
                    // Builder.parseAndMerge can keep the records read before the failure.
                    e.a = this;
                    throw e;
                } catch (IOException e) {
                    // Any other I/O failure is rethrown as a protocol exception that carries the
                    // same partial message.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.a = this;
                    throw wrapped;
                }
            }
        } finally {
            // Freezes the list only if this parse allocated it; otherwise records stays the empty
            // list.
            if ((mutableRecordsBits & 1) == 1) {
                records = Collections.unmodifiableList(records);
            }
            try {
                codedOutputStream.i();
            } catch (IOException e) {
            } finally {
                // Assigned in a nested finally so unknownFields is set even when parsing threw or
                // the flush failed.
                unknownFields = unknownFieldsOutput.build();
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // The return value is unused; the call fills the size cache before writing.
        getSerializedSize();
        for (int i = 0; i < records.size(); ++i) {
            output.o(1, records.get(i));
        }
        output.r(unknownFields);
    }


    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n = 0;
        for (int i = 0; i < records.size(); ++i) {
            // Sums the encoded size of each record as field 1.
            n += CodedOutputStream.d(1, records.get(i));
        }
        // Example: two records encoding to 5 bytes each plus 3 unknown-field bytes give 13, which
        // is cached.
        return this.memoizedSerializedSize = n + unknownFields.size();
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // No required fields are checked, so the first call records and returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        final Builder builder = new Builder();
        builder.mergeFromMessage(this);
        return builder;
    }

    static {
        // Runs after DEFAULT_INSTANCE is created, replacing its null records with an empty list.
        DEFAULT_INSTANCE.records = Collections.emptyList();
    }

    public static final class Builder extends GeneratedMessage.Builder implements MessageOrBuilder2 {
        /**
         * Bit 0 set means records is a mutable ArrayList owned by this builder; clear means the
         * list may be shared and must not be modified.
         */
        public int bitField0;
        public List<Requirement> records;

        public Builder() {
            records = Collections.emptyList();
        }

        @Override
        public final MessageLite.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistry extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
        }

        @Override
        public final MessageBase.Builder mergeFromCodedStream(final CodedInputStream input, final ExtensionRegistry extensionRegistry) throws IOException {
            this.parseAndMerge(input, extensionRegistry);
            return this;
        }

        @Override
        public final MessageLite build() {
            final PageList pageList = this.buildPartial();
            // With the isInitialized above, this throws only if memoizedIsInitialized was set to 0
            // elsewhere.
            if (!pageList.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return pageList;
        }

        @Override
        public final GeneratedMessage.Builder cloneBuilder() {
            final Builder builder = new Builder();
            // Goes through buildPartial, which freezes this builder's list. Both builders then
            // share it until one of them copies it on its next non-empty merge.
            builder.mergeFromMessage(this.buildPartial());
            return builder;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            final Builder builder = new Builder();
            builder.mergeFromMessage(this.buildPartial());
            return builder;
        }

        @Override
        public final GeneratedMessage.Builder mergeMessage(final GeneratedMessage message) {
            mergeFromMessage((PageList) message);
            return this;
        }

        public final PageList buildPartial() {
            final PageList pageList = new PageList(this);
            // Freezing and clearing bit 0 stops later merges from changing a list the built
            // message now holds.
            if ((bitField0 & 0x1) == 0x1) {
                records = Collections.unmodifiableList(records);
                bitField0 &= 0xFFFFFFFE;
            }
            pageList.records = records;
            return pageList;
        }

        public final void mergeFromMessage(final PageList pageList) {
            // Identity check: merging the default instance changes nothing.
            if (pageList == PageList.DEFAULT_INSTANCE) {
                return;
            }
            if (!pageList.records.isEmpty()) {
                // An empty builder adopts the other message's list as is and marks it shared.
                if (records.isEmpty()) {
                    records = pageList.records;
                    bitField0 &= 0xFFFFFFFE;
                } else {
                    // Copies a shared list once before appending. Example: builder [a] and message
                    // [b, c] give a new ArrayList [a, b, c] with bit 0 set.
                    if ((bitField0 & 0x1) != 0x1) {
                        records = new ArrayList<>(records);
                        bitField0 |= 0x1;
                    }
                    records.addAll(pageList.records);
                }
            }
            // Unknown fields from both sides are kept, the merged message's last.
            unknownFields = unknownFields.concat(pageList.unknownFields);
        }

        public final void parseAndMerge(CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException {
            PageList pageList = null;
            try {
                try {
                    mergeFromMessage(new PageList(input, extensionRegistry));
                } catch (InvalidProtocolBufferException e) {
                    // The partial message attached by the parsing constructor; the finally below
                    // merges it before the exception propagates.
                    pageList = (PageList) e.a;
                    throw e;
                }
            } finally {
                // Keep whatever was parsed before the failure
                if (pageList != null) {
                    mergeFromMessage(pageList);
                }
            }
        }
    }
}
