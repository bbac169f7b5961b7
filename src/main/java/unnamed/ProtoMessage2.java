/*
 * Holds a protocol buffer message with a repeated DateRange field 1 and an optional int32 field 2,
 * stored as size, on the protobuf runtime bundled with Kotlin reflection. Parsing runs through the
 * CodedInputStream constructor, which both PARSER and Builder.mergeFromParser use. Building runs
 * through Builder.buildPartial, and build adds a check that every element is initialized.
 * isInitialized and getSerializedSize cache their results in memo fields, so a message must not
 * change after either is first called. Unknown fields met while parsing are kept and written back
 * out by writeTo.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoMessage2 extends GeneratedMessage implements MessageOrBuilder2 {
    public static final ProtoMessage2 DEFAULT_INSTANCE;
    public static final AbstractParser PARSER;
    /**
     * Unmodifiable once parsed or built, because the parser and buildPartial both wrap the list,
     * and empty by default.
     */
    public List<DateRange> elements;
    /**
     * Initialization cache: -1 means not yet checked, 1 initialized, 0 not.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs, then the cached total.
     */
    public int memoizedSerializedSize = -1;
    /**
     * -1 by default; whether it was set is tracked by bit 0 of bitField0, not by its value.
     */
    public int size;
    /**
     * Only bit 0 is used in the message, and it marks size as present.
     */
    public int bitField0;
    public final UnknownFieldSet unknownFields;

    /**
     * Leaves elements, size and bitField0 for buildPartial to fill in.
     */
    public ProtoMessage2(GeneratedMessage.BuilderBase builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    public static Builder newBuilder(ProtoMessage2 message2) {
        // The builder starts empty and takes every field of the message through mergeFromProto.
        Builder builder = new Builder();
        builder.mergeFromProto(message2);
        return builder;
    }

    public final Builder mToBuilder() {
        return newBuilder(this);
    }

    @Override
    public final MessageLite.MessageBuilder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final MessageLite.MessageBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final boolean isInitialized() {
        byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        } else if (memoizedIsInitialized == 0) {
            return false;
        } else {
            // An empty list counts as initialized, so the default instance caches 1.
            for (int i = 0; i < this.elements.size(); i++) {
                if (!this.elements.get(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        } else {
            int i = 0;
            // Sums field 1 once per element, then field 2 only when its presence bit is set, then
            // adds the unknown fields' size before caching the total.
            for (int i2 = 0; i2 < this.elements.size(); i2++) {
                i += CodedOutputStream.d(1, this.elements.get(i2));
            }
            if ((this.bitField0 & 1) == 1) {
                i += CodedOutputStream.b(2, this.size);
            }
            this.memoizedSerializedSize = this.unknownFields.size() + i;
            return this.memoizedSerializedSize;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The result is discarded; the call only fills memoizedSerializedSize before writing.
        getSerializedSize();
        // Fields are written in field-number order: every element, then size if present, then the
        // unknown fields.
        for (int i = 0; i < this.elements.size(); i++) {
            codedOutputStream.o(1, this.elements.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.m(2, this.size);
        }
        codedOutputStream.r(this.unknownFields);
    }

    static {
        // The default instance has an empty element list, size -1 and no presence bits, and
        // mergeFromProto treats merging it as a no-op.
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.elements = Collections.emptyList();
        defaultInstance.size = -1;
        AbstractParser parser = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
                // Every parse goes through the stream constructor, so partial results on failure
                // are handled there.
                return new ProtoMessage2(codedInputStream, extensionRegistry);
            }
        };
        PARSER = parser;
    }

    public ProtoMessage2() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * Reads tags until tag 0, which marks end of input. Tag 10 is field 1 with wire type 2
     * (1<<3|2), a length-delimited DateRange. Tag 16 is field 2 with wire type 0 (2<<3|0), a
     * varint. Any other tag is copied into the unknown-field output.
     */
    public ProtoMessage2(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        this.elements = Collections.emptyList();
        this.size = -1;
        UnknownFieldSet.UnknownFieldSetBuilder unknownFieldSetBuilder = new UnknownFieldSet.UnknownFieldSetBuilder();
        // Skipped fields are written through output into unknownFieldSetBuilder, which becomes
        // unknownFields in the finally block.
        CodedOutputStream output = CodedOutputStream.j(unknownFieldSetBuilder, 1);
        int mutableBits = 0;
        boolean done = false;
        try {
            while (!done) {
                int n = codedInputStream.readTag();
                if (n == 0) {
                    done = true;
                } else if (n == 10) {
                    // The mutable list is made on the first element only; bit 0 of mutableBits
                    // records that it exists.
                    if ((mutableBits & 1) != 1) {
                        this.elements = new ArrayList<>();
                        mutableBits |= 1;
                    }
                    ((List) this.elements).add(codedInputStream.readMessage(DateRange.PARSER, extensionRegistry));
                } else if (n != 16) {
                    // skipField returns false on an end-group tag, which ends this message.
                    if (!codedInputStream.skipField(n, output)) {
                        done = true;
                    }
                } else {
                    this.bitField0 |= 1;
                    this.size = codedInputStream.readInt32();
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // e.a carries the partly parsed message, which mergeFromParser reads back.
            e.a = this;
            throw e;
        } catch (IOException e2) {
            // Other I/O errors are rethrown as InvalidProtocolBufferException with the same
            // message and the partial message attached.
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
            invalidProtocolBufferException.a = this;
            throw invalidProtocolBufferException;
        } finally {
            // Runs on failure too, so a partial message also holds an unmodifiable list.
            if ((mutableBits & 1) == 1) {
                this.elements = Collections.unmodifiableList(this.elements);
            }
            try {
                // Errors from the final call on output are ignored, and unknownFields is still set
                // afterwards.
                output.i();
            } catch (IOException e3) {
            } finally {
                this.unknownFields = unknownFieldSetBuilder.build();
            }
        }
    }

    public static final class Builder extends GeneratedMessage.BuilderBase implements MessageOrBuilder2 {
        /**
         * Bit 0 means elements is a mutable ArrayList owned by this builder; bit 1 means size was
         * set.
         */
        public int bitField0;
        /**
         * Starts as the shared empty list and is replaced with an ArrayList before the first add.
         */
        public List<DateRange> elements = Collections.emptyList();
        public int size = -1;

        public Builder() {
        }

        @Override
        public final MessageLite.MessageBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFromParser(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final MessageBase.MessageBaseBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFromParser(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final MessageLite build() {
            ProtoMessage2 buildPartial = buildPartial();
            // Throws UninitializedMessageException if any element is not initialized; buildPartial
            // skips this check.
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            UninitializedMessageException uninitializedMessageException = new UninitializedMessageException();
            throw uninitializedMessageException;
        }

        @Override
        public final GeneratedMessage.BuilderBase cloneBuilder() {
            Builder builder = new Builder();
            // Goes through buildPartial, which freezes the list, so clone and original may share
            // it; each copies before adding.
            builder.mergeFromProto(buildPartial());
            return builder;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            builder.mergeFromProto(buildPartial());
            return builder;
        }

        @Override
        public final GeneratedMessage.BuilderBase mergeFromMessage(GeneratedMessage generatedMessage) {
            mergeFromProto((ProtoMessage2) generatedMessage);
            return this;
        }

        public final ProtoMessage2 buildPartial() {
            ProtoMessage2 protoMessage2 = new ProtoMessage2(this);
            int i = 1;
            int i2 = this.bitField0;
            // Freezing the list and clearing bit 0 makes a later merge copy the list before
            // adding, so the message's list never changes.
            if ((i2 & 1) == 1) {
                this.elements = Collections.unmodifiableList(this.elements);
                this.bitField0 &= -2;
            }
            protoMessage2.elements = this.elements;
            // Builder bit 1 (size set) becomes message bit 0. For example, builder bits 0b10 give
            // a message bitField0 of 1.
            if ((i2 & 2) != 2) {
                i = 0;
            }
            protoMessage2.size = this.size;
            protoMessage2.bitField0 = i;
            return protoMessage2;
        }

        public final void mergeFromProto(ProtoMessage2 protoMessage2) {
            // Merging the default instance leaves the builder unchanged.
            if (protoMessage2 != ProtoMessage2.DEFAULT_INSTANCE) {
                if (!protoMessage2.elements.isEmpty()) {
                    // An empty builder takes the other list as is and clears bit 0, so the shared
                    // list is copied before any later add.
                    if (this.elements.isEmpty()) {
                        this.elements = protoMessage2.elements;
                        this.bitField0 &= -2;
                    } else {
                        if ((this.bitField0 & 1) != 1) {
                            // Copies once into an owned list; a builder holding 2 elements merged
                            // with 3 ends with 5 in a new ArrayList.
                            this.elements = new ArrayList<>(this.elements);
                            this.bitField0 |= 1;
                        }
                        this.elements.addAll(protoMessage2.elements);
                    }
                }
                // A set size in the source overwrites the builder's, and an unset one leaves it
                // alone.
                if ((protoMessage2.bitField0 & 1) == 1) {
                    int i = protoMessage2.size;
                    this.bitField0 |= 2;
                    this.size = i;
                }
                // Unknown fields from both sides are kept, the builder's first.
                this.unknownFields = this.unknownFields.concat(protoMessage2.unknownFields);
            }
        }

        public final void mergeFromParser(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
            ProtoMessage2 protoMessage2;
            ProtoMessage2 protoMessage22 = null;
            try {
                try {
                    AbstractParser parser = ProtoMessage2.PARSER;
                    parser.getClass();
                    // Builds the message directly with the same constructor PARSER uses.
                    protoMessage2 = new ProtoMessage2(codedInputStream, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    protoMessage22 = (ProtoMessage2) e.a;
                    throw e;
                }
            } catch (Throwable th) {
                // Only an InvalidProtocolBufferException supplies a partial message, so whatever
                // was parsed is merged before rethrowing; other errors merge nothing.
                if (protoMessage22 != null) {
                    mergeFromProto(protoMessage22);
                }
                throw th;
            }
            mergeFromProto(protoMessage2);
        }
    }
}
