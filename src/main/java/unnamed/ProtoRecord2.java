/*
 * A protocol buffer message with a page number, a page size, two nested DateRange messages, a
 * count and a status, plus extensions. The parsing constructor reads tagged fields from a stream
 * and records each field it sees in presenceBits. getSerializedSize and a(...) count and write
 * only the fields whose bit is set. The Builder collects the same fields in bitField0, and
 * buildPartial copies them across. pageSize must be present for isInitialized, and so for
 * Builder.build, to succeed. Size and initialization results are memoized, with -1 marking a value
 * not yet computed.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoRecord2 extends us2.d<ProtoRecord2> {
    public static final ProtoRecord2 DEFAULT_INSTANCE;
    /**
     * Shared parser; each parse call runs the stream constructor below.
     */
    public static final MessageParser PARSER = new MessageParser() {
        @Override
        public final Object parse(tc0 input, j92 registry) throws InvalidProtocolBufferException {
            return new ProtoRecord2(input, registry);
        }
    };
    /**
     * -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public int pageNumber;
    public int pageSize;
    /**
     * Bit 1 is pageNumber, 2 pageSize, 4 startDate, 8 count, 16 endDate and 32 status, so the bit
     * order does not follow the field numbers for fields 4 and 5.
     */
    public int presenceBits;
    public final h00 unknownFields;
    public DateRange startDate;
    public int count;
    public DateRange endDate;
    public int status;

    public ProtoRecord2(tc0 input, j92 registry) throws InvalidProtocolBufferException {
        // Every field starts at its default, so any field absent from the stream reads as zero or
        // as the default DateRange.
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        boolean done = false;
        this.pageNumber = 0;
        this.pageSize = 0;
        DateRange defaultRange = this.startDate = DateRange.DEFAULT_INSTANCE;
        this.count = 0;
        this.endDate = defaultRange;
        this.status = 0;
        // Unrecognized fields are copied into this buffer and become unknownFields once reading
        // ends.
        h00.b unknownFieldsOutput = new h00.b();
        CodedOutputStream unknownFieldsStream = CodedOutputStream.j(unknownFieldsOutput, 1);
        while (!done) {
            try {
                try {
                    // A tag is the field number shifted left by three plus the wire type: 8 is
                    // field 1 as a varint, 26 is field 3 length-delimited (3 << 3 | 2), and 0
                    // means end of input.
                    int tag = input.n();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.presenceBits |= 1;
                            this.pageNumber = input.k();
                            continue;
                        }
                        if (tag == 16) {
                            this.presenceBits |= 2;
                            this.pageSize = input.k();
                            continue;
                        }
                        DateRange.Builder rangeBuilder = null;
                        if (tag == 26) {
                            // When startDate was already read earlier in the same stream, the new
                            // copy is merged into the earlier one rather than replacing it.
                            if ((this.presenceBits & 4) == 4) {
                                rangeBuilder = DateRange.builderFrom(this.startDate);
                            }
                            DateRange parsed = this.startDate = (DateRange) input.g(DateRange.PARSER, registry);
                            if (rangeBuilder != null) {
                                rangeBuilder.mergeMessage(parsed);
                                this.startDate = rangeBuilder.buildPartial();
                            }
                            this.presenceBits |= 4;
                            continue;
                        }
                        // Field 4 (endDate) uses bit 16, not 8, and merges repeated copies the
                        // same way.
                        if (tag == 34) {
                            if ((this.presenceBits & 16) == 16) {
                                rangeBuilder = DateRange.builderFrom(this.endDate);
                            }
                            DateRange parsed = this.endDate = (DateRange) input.g(DateRange.PARSER, registry);
                            if (rangeBuilder != null) {
                                rangeBuilder.mergeMessage(parsed);
                                this.endDate = rangeBuilder.buildPartial();
                            }
                            this.presenceBits |= 16;
                            continue;
                        }
                        if (tag == 40) {
                            this.presenceBits |= 8;
                            this.count = input.k();
                            continue;
                        }
                        if (tag == 48) {
                            this.presenceBits |= 32;
                            this.status = input.k();
                            continue;
                        }
                        // When j returns false the loop stops, just as it does for tag 0.
                        if (j(input, unknownFieldsStream, registry, tag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // The partly read message rides on the exception, so a caller can still merge
                    // what was parsed, as Builder.mergeFromInput does.
                    e.a = this;
                    throw e;
                } catch (IOException e) {
                    // Other I/O errors are rewrapped as InvalidProtocolBufferException carrying
                    // the same partial message.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.a = this;
                    throw wrapped;
                }
            } catch (Throwable th) {
                // Even on failure the unknown-field buffer is flushed and h() runs before
                // rethrowing, so the partial message also gets its unknownFields set.
                try {
                    unknownFieldsStream.i();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.c();
                }
                h();
                throw th;
            }
        }
        try {
            unknownFieldsStream.i();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldsOutput.c();
        }
        h();
    }

    static {
        // The default instance is built without reading a stream and has every field at its
        // default and no presence bits.
        ProtoRecord2 protoRecord2 = new ProtoRecord2(0);
        DEFAULT_INSTANCE = protoRecord2;
        protoRecord2.pageNumber = 0;
        protoRecord2.pageSize = 0;
        DateRange dateRange = DateRange.DEFAULT_INSTANCE;
        protoRecord2.startDate = dateRange;
        protoRecord2.count = 0;
        protoRecord2.endDate = dateRange;
        protoRecord2.status = 0;
    }

    @Override
    public void a(CodedOutputStream codedOutputStream) throws IOException {
        // This is called first so sizes are computed and memoized before any bytes are written.
        getSerializedSize();
        us2.d<ProtoRecord2>.a_2 extensionWriter = i();
        // Fields are written in field-number order from 1 to 6, each only when its presence bit is
        // set.
        if ((this.presenceBits & 1) == 1) {
            codedOutputStream.m(1, this.pageNumber);
        }
        if ((this.presenceBits & 2) == 2) {
            codedOutputStream.m(2, this.pageSize);
        }
        if ((this.presenceBits & 4) == 4) {
            codedOutputStream.o(3, this.startDate);
        }
        if ((this.presenceBits & 16) == 16) {
            codedOutputStream.o(4, this.endDate);
        }
        if ((this.presenceBits & 8) == 8) {
            codedOutputStream.m(5, this.count);
        }
        if ((this.presenceBits & 32) == 32) {
            codedOutputStream.m(6, this.status);
        }
        // Extensions are written after the regular fields and before the unknown fields, which
        // come last.
        extensionWriter.a(200, codedOutputStream);
        codedOutputStream.r(this.unknownFields);
    }

    @Override
    public g44 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size;
        // Later calls return the memoized value without recounting.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.presenceBits & 1) == 1) {
            size = CodedOutputStream.b(1, this.pageNumber) + 0;
        } else {
            size = 0;
        }
        if ((this.presenceBits & 2) == 2) {
            size += CodedOutputStream.b(2, this.pageSize);
        }
        if ((this.presenceBits & 4) == 4) {
            size += CodedOutputStream.d(3, this.startDate);
        }
        if ((this.presenceBits & 16) == 16) {
            size += CodedOutputStream.d(4, this.endDate);
        }
        if ((this.presenceBits & 8) == 8) {
            size += CodedOutputStream.b(5, this.count);
        }
        if ((this.presenceBits & 32) == 32) {
            size += CodedOutputStream.b(6, this.status);
        }
        // The total adds unknownFields.size() and e() to the sum of the present fields, and the
        // result is stored so later calls skip the work.
        return this.memoizedSerializedSize = this.unknownFields.size() + e() + size;
    }

    @Override
    public boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // pageSize (bit 2) is required: without it the message is never initialized, whatever else
        // is set. Nested ranges are checked only when present.
        if ((this.presenceBits & 2) == 2) {
            if ((this.presenceBits & 4) == 4 && !this.startDate.isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            if ((this.presenceBits & 16) == 16 && !this.endDate.isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            // d() must also pass before the result 1 is memoized.
            if (!d()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public g44.MessageBuilder newBuilderForType() {
        return new Builder();
    }

    @Override
    public g44.MessageBuilder toBuilder() {
        // The builder starts empty and merges this message, so the message's presence bits carry
        // over.
        Builder builder = new Builder();
        builder.mergeMessage(this);
        return builder;
    }

    public static final class Builder extends us2.ExtendableMessageState {
        public int bitField0;
        public int pageNumber;
        public int pageSize;
        public DateRange startDate;
        /**
         * Both ranges start as the default instance, which mergeMessage treats as unset and
         * replaces rather than merges.
         */
        public DateRange endDate = startDate = DateRange.DEFAULT_INSTANCE;
        public int count;
        public int status;

        @Override
        public final g44.MessageBuilder V(tc0 input, j92 registry) throws IOException {
            mergeFromInput(input, registry);
            return this;
        }

        @Override
        public final MessageBase.MessageBaseBuilder mergeFromStream(tc0 input, j92 registry) throws IOException {
            mergeFromInput(input, registry);
            return this;
        }

        @Override
        public g44 build() {
            // Throws UninitializedMessageException whenever the partial message fails
            // isInitialized, such as when pageSize was never set.
            ProtoRecord2 buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw new UninitializedMessageException();
        }

        @Override
        public us2.BuilderBase copyBuilder() {
            // Copies go through buildPartial and mergeMessage, so the new builder ends up with the
            // same fields and bits.
            Builder builder = new Builder();
            builder.mergeMessage(buildPartial());
            return builder;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            builder.mergeMessage(buildPartial());
            return builder;
        }

        @Override
        public us2.BuilderBase mergeFromBase(us2 message) {
            mergeMessage((ProtoRecord2) message);
            return this;
        }

        public final ProtoRecord2 buildPartial() {
            // Values are copied whether or not their bit is set; only the copied bits say which
            // fields are present. For example, bitField0 = 6 yields presenceBits 6, so pageNumber
            // is still copied but treated as absent.
            ProtoRecord2 protoRecord2 = new ProtoRecord2(this);
            int fromBits = this.bitField0;
            // Starts at 1 and is cleared when bit 1 is missing, so bit 1 ends up matching the
            // builder.
            int toBits = 1;
            if ((fromBits & 1) != 1) {
                toBits = 0;
            }
            protoRecord2.pageNumber = this.pageNumber;
            if ((fromBits & 2) == 2) {
                toBits |= 2;
            }
            protoRecord2.pageSize = this.pageSize;
            if ((fromBits & 4) == 4) {
                toBits |= 4;
            }
            protoRecord2.startDate = this.startDate;
            if ((fromBits & 8) == 8) {
                toBits |= 8;
            }
            protoRecord2.count = this.count;
            if ((fromBits & 16) == 16) {
                toBits |= 16;
            }
            protoRecord2.endDate = this.endDate;
            if ((fromBits & 32) == 32) {
                toBits |= 32;
            }
            protoRecord2.status = this.status;
            protoRecord2.presenceBits = toBits;
            return protoRecord2;
        }

        public final void mergeMessage(ProtoRecord2 other) {
            // Merging the default instance would change nothing, so it is skipped.
            if (other == ProtoRecord2.DEFAULT_INSTANCE) {
                return;
            }
            int otherBits = other.presenceBits;
            // Scalar fields from other overwrite this builder's values and set their bits.
            if ((otherBits & 1) == 1) {
                int pageNumber = other.pageNumber;
                this.bitField0 |= 1;
                this.pageNumber = pageNumber;
            }
            if ((otherBits & 2) == 2) {
                int pageSize = other.pageSize;
                this.bitField0 |= 2;
                this.pageSize = pageSize;
            }
            if ((otherBits & 4) == 4) {
                DateRange startDate = other.startDate;
                DateRange currentStart;
                // A start date that is already set and is not the default is merged field by field
                // with other's; otherwise other's value simply replaces it.
                if ((this.bitField0 & 4) == 4 && (currentStart = this.startDate) != DateRange.DEFAULT_INSTANCE) {
                    DateRange.Builder startBuilder = DateRange.builderFrom(currentStart);
                    startBuilder.mergeMessage(startDate);
                    this.startDate = startBuilder.buildPartial();
                } else {
                    this.startDate = startDate;
                }
                this.bitField0 |= 4;
            }
            int laterBits = other.presenceBits;
            if ((laterBits & 8) == 8) {
                int count = other.count;
                this.bitField0 |= 8;
                this.count = count;
            }
            if ((laterBits & 16) == 16) {
                DateRange endDate = other.endDate;
                DateRange currentEnd;
                if ((this.bitField0 & 16) == 16 && (currentEnd = this.endDate) != DateRange.DEFAULT_INSTANCE) {
                    DateRange.Builder endBuilder = DateRange.builderFrom(currentEnd);
                    endBuilder.mergeMessage(endDate);
                    this.endDate = endBuilder.buildPartial();
                } else {
                    this.endDate = endDate;
                }
                this.bitField0 |= 16;
            }
            if ((other.presenceBits & 32) == 32) {
                int status = other.status;
                this.bitField0 |= 32;
                this.status = status;
            }
            // e(other) runs for the rest of other's content, and then other's unknown fields are
            // appended to the builder's own.
            e(other);
            a = a.l(other.unknownFields);
        }

        public final void mergeFromInput(tc0 input, j92 registry) throws IOException {
            ProtoRecord2 protoRecord2 = null;
            ProtoRecord2 parsed;
            try {
                try {
                    // Parses a whole message from the input, then merges it into this builder.
                    parsed = new ProtoRecord2(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partial message carried by the exception is merged
                    // first, so fields read before the error are kept; the error is then rethrown.
                    protoRecord2 = (ProtoRecord2) e.a;
                    throw e;
                }
            } catch (Throwable th) {
                if (protoRecord2 != null) {
                    mergeMessage(protoRecord2);
                }
                throw th;
            }
            mergeMessage(parsed);
        }
    }

    /**
     * Used only for the default instance, which starts with empty unknown fields.
     */
    public ProtoRecord2(int unused) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = h00.a;
    }

    /**
     * Takes its unknown fields from the builder; buildPartial then fills in the other fields.
     */
    public ProtoRecord2(us2.ExtendableMessageState builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.a;
    }

    // Always fails; instances come from the other constructors.
    public ProtoRecord2() {
        throw null;
    }
}
