/*
 * Protocol buffer message with one optional int32 value in field 1 plus extension fields, built on
 * ProtoMessage.Extendable. The stream constructor reads tags until end of input and keeps
 * unrecognised fields as raw bytes; PARSER simply calls it. Bit 0 of bitField0_ records whether
 * the value is present, and writeTo, getSerializedSize and the Builder all check it. Serialized
 * size and initialization state are memoized, with -1 meaning not yet computed. The Builder copies
 * fields into a new message in build, copyBuilder and clone, and merges parsed or existing
 * messages field by field.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ExtendableMessage extends ProtoMessage.Extendable<ExtendableMessage> {
    public static final MessageParser PARSER;
    public static final ExtendableMessage DEFAULT_INSTANCE;
    /**
     * -1 means not yet checked, 0 false, 1 true; isInitialized fills it.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public final ByteChunk unknownFields;
    public int value_;
    /**
     * Bit 0 set means value_ was present; an unset value is neither written nor counted in the
     * size.
     */
    public int bitField0_;

    static {
        final ExtendableMessage defaultInstance;
        PARSER = new MessageParser() {
            @Override
            public final Object parsePartialFrom(final ProtoInput input, final ExtensionLookup registry) throws InvalidProtocolBufferException {
                return new ExtendableMessage(input, registry);
            }
        };
        // The int constructor leaves unknownFields empty and all fields zero, giving the shared
        // default that Builder.mergeFrom skips.
        defaultInstance = new ExtendableMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.value_ = 0;
    }

    public ExtendableMessage(final ProtoMessage.ExtendableBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final void writeTo(final CodedOutputStream stream) throws IOException {
        // Fills memoizedSerializedSize before any bytes are written.
        getSerializedSize();
        ProtoMessage.Extendable<ExtendableMessage>.ExtensionWriter writer = newExtensionWriter();
        if ((bitField0_ & 1) == 1) {
            stream.m(1, value_);
        }
        // Writes the extensions the writer holds up to the bound 200, after field 1 and before the
        // raw unknown bytes.
        writer.writeUntil(200, stream);
        stream.r(unknownFields);
    }

    @Override
    public final ProtoEntity getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The total is the encoded size of field 1 (tag plus varint of value_) when present, plus
        // the extension size, plus unknownFields.size().
        int valueSize = (bitField0_ & 1) == 1 ? CodedOutputStream.b(1, value_) : 0;
        int total = extensionsSerializedSize() + valueSize;
        return this.memoizedSerializedSize = unknownFields.size() + total;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Only the extensions can make this message uninitialized, because its own single field is
        // optional.
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final ProtoEntity.Builder newBuilderForType() {
        return new ExtendableMessage.Builder();
    }

    @Override
    public final ProtoEntity.Builder toBuilder() {
        ExtendableMessage.Builder builder = new ExtendableMessage.Builder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Builds DEFAULT_INSTANCE; the int argument is ignored.
     */
    public ExtendableMessage(final int unused) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteChunk.EMPTY;
    }

    public ExtendableMessage(final ProtoInput input, final ExtensionLookup registry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        int done = 0;
        this.value_ = 0;
        ByteChunk.Output output = new ByteChunk.Output();
        // Unrecognised fields are re-encoded into output through this stream and become
        // unknownFields once it is flushed.
        CodedOutputStream stream = CodedOutputStream.j(output, 1);
        try {
            while (done == 0) {
                int tag = input.readTag();
                // A tag of 0 marks end of input; tag 8 is field 1 with the varint wire type (1 <<
                // 3 | 0).
                if (tag != 0) {
                    if (tag == 8) {
                        bitField0_ |= 1;
                        value_ = input.readInt32();
                        continue;
                    }
                    // parseUnknownField returns false when parsing should stop, which ends the
                    // loop the same way tag 0 does.
                    if (parseUnknownField(input, stream, registry, tag)) {
                        continue;
                    }
                }
                done = 1;
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception so Builder.mergeFromStream
            // can still merge what was read.
            e.a = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        } finally {
            // Runs on both success and failure, so unknownFields is always assigned and extensions
            // are made immutable even when parsing throws.
            try {
                stream.i();
            } catch (IOException e) {
                // the unknown fields collected so far are kept
            } finally {
                this.unknownFields = output.toByteChunk();
            }
            makeExtensionsImmutable();
        }
    }

    public ExtendableMessage() {
        throw null;
    }

    public static final class Builder extends ProtoMessage.ExtendableBuilder {
        public int bitField0_;
        public int value_;

        public final void mergeFrom(final ExtendableMessage extendableMessage) {
            // Merging the default instance does nothing, since it has no field set and no unknown
            // bytes.
            if (extendableMessage == ExtendableMessage.DEFAULT_INSTANCE) {
                return;
            }
            if ((extendableMessage.bitField0_ & 0x1) == 0x1) {
                this.value_ = extendableMessage.value_;
                this.bitField0_ |= 0x1;
            }
            this.mergeExtensionFields(extendableMessage);
            // Unknown bytes are appended rather than replaced, so repeated merges keep them in
            // order.
            this.unknownFields = this.unknownFields.concat(extendableMessage.unknownFields);
        }

        @Override
        public final ProtoMessage.Builder copyBuilder() {
            final ExtendableMessage.Builder builder = new ExtendableMessage.Builder();
            // The base constructor takes the builder's unknownFields; the value and its presence
            // bit are copied by hand below.
            final ExtendableMessage message = new ExtendableMessage(this);
            // Only the presence bit for value is carried over; any other bits in the builder's
            // bitField0_ are dropped.
            final int bits = (this.bitField0_ & 1) != 1 ? 0 : 1;
            message.value_ = this.value_;
            message.bitField0_ = bits;
            builder.mergeFrom(message);
            return builder;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Same steps as copyBuilder: a fresh builder is merged from a message built without
            // the initialization check.
            final ExtendableMessage.Builder builder = new ExtendableMessage.Builder();
            final ExtendableMessage message = new ExtendableMessage(this);
            final int bits = (this.bitField0_ & 1) != 1 ? 0 : 1;
            message.value_ = this.value_;
            message.bitField0_ = bits;
            builder.mergeFrom(message);
            return builder;
        }

        @Override
        public final ProtoMessage.Builder mergeFromMessage(final ProtoMessage generatedMessage) {
            this.mergeFrom((ExtendableMessage)generatedMessage);
            return this;
        }

        /**
         * If parsing fails partway, the fields read before the error are merged and the original
         * exception is rethrown; on success the whole parsed message is merged.
         */
        public final void mergeFromStream(final ProtoInput input, final ExtensionLookup registry) throws IOException {
            ExtendableMessage partial = null;
            ExtendableMessage parsed;
            try {
                try {
                    parsed = new ExtendableMessage(input, registry);
                }
                catch (InvalidProtocolBufferException ex) {
                    partial = (ExtendableMessage)ex.a;
                    throw ex;
                }
            }
            catch (Throwable ex) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw ex;
            }
            mergeFrom(parsed);
        }

        @Override
        public final BaseMessage.Builder readPartialFrom(final ProtoInput input, final ExtensionLookup registry) throws IOException {
            this.mergeFromStream(input, registry);
            return this;
        }

        @Override
        public final ProtoEntity.Builder readFrom(final ProtoInput input, final ExtensionLookup registry) throws IOException {
            this.mergeFromStream(input, registry);
            return this;
        }

        @Override
        public final ProtoEntity build() {
            final ExtendableMessage message = new ExtendableMessage(this);
            final int bits = (this.bitField0_ & 1) != 1 ? 0 : 1;
            message.value_ = this.value_;
            message.bitField0_ = bits;
            // Unlike copyBuilder and clone, build checks isInitialized and throws
            // UninitializedMessageException when an extension is not initialized.
            if (!message.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return message;
        }
    }
}
