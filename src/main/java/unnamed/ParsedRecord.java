/*
 * Protobuf message with five optional fields (mode, count, state, payload, flags), whose presence
 * is tracked by bits in bitField, and two repeated lists of nested ParsedRecords under field
 * numbers 6 and 7. The stream constructor parses tags into fields and routes unknown tags, and
 * unrecognized TriState numbers, into unknownFields; PARSER and Builder.parsePartialFrom both go
 * through it. writeTo and getSerializedSize walk the fields in field-number order, guarded by the
 * same bits, and the size is memoized. Builder accumulates and merges records, using bits 32 and
 * 64 to mark lists it owns as mutable copies, and buildPartial freezes those lists before sharing
 * them.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ParsedRecord extends GeneratedMessage implements MessageOrBuilder2 {

    /**
     * Shared record with every field at its default and empty lists; Builder.mergeFrom skips it by
     * identity.
     */
    public static final ParsedRecord DEFAULT_INSTANCE;
    /**
     * Used for top-level stream reads and for each nested primary or secondary item.
     */
    public static final MessageParser PARSER = new MessageParser() {
        @Override
        public final Object parseMessage(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            return new ParsedRecord(codedInputStream, extensionRegistry);
        }
    };
    /**
     * Presence bits: 1 mode, 2 count, 4 state, 8 payload, 16 flags. The lists have no bit; an
     * empty list simply writes nothing.
     */
    public int bitField;
    public int count;
    public int flags;
    public int mode;
    public DateRange payload;
    public List<ParsedRecord> primaryItems;
    public List<ParsedRecord> secondaryItems;
    public TriState state;
    /**
     * Cached result of isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize stores its total; fields changed after that are not reflected in
     * the cached value.
     */
    public int memoizedSerializedSize;
    /**
     * Unrecognized fields, written back after the known ones so they survive a round trip.
     */
    public final UnknownFieldSet unknownFields;

    static {
        // The default keeps bitField at 0, so none of these default values are ever written by
        // writeTo.
        ParsedRecord parsedRecord = new ParsedRecord();
        DEFAULT_INSTANCE = parsedRecord;
        parsedRecord.mode = 0;
        DEFAULT_INSTANCE.count = 0;
        DEFAULT_INSTANCE.state = TriState.TRUE;
        DEFAULT_INSTANCE.payload = DateRange.EMPTY;
        DEFAULT_INSTANCE.flags = 0;
        DEFAULT_INSTANCE.primaryItems = Collections.emptyList();
        DEFAULT_INSTANCE.secondaryItems = Collections.emptyList();
    }

    public ParsedRecord(GeneratedMessage.BuilderBase builder){
        super(0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Only the unknown fields come from the builder here; buildPartial copies the other fields
        // afterwards.
        this.unknownFields = builder.unknownFields;
    }

    public ParsedRecord() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills memoizedSerializedSize before anything is written.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            codedOutputStream.m(1, this.mode);
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.m(2, this.count);
        }
        if ((this.bitField & 4) == 4) {
            // The enum goes out by its wire number from getNumber.
            codedOutputStream.l(3, this.state.getNumber());
        }
        if ((this.bitField & 8) == 8) {
            codedOutputStream.o(4, this.payload);
        }
        if ((this.bitField & 16) == 16) {
            codedOutputStream.m(5, this.flags);
        }
        // Each element becomes its own field 6 entry, so the list order is kept and an empty list
        // emits nothing.
        for (int i = 0; i < this.primaryItems.size(); i++) {
            codedOutputStream.o(6, this.primaryItems.get(i));
        }
        for (int i2 = 0; i2 < this.secondaryItems.size(); i2++) {
            codedOutputStream.o(7, this.secondaryItems.get(i2));
        }
        // Unknown fields always go last.
        codedOutputStream.r(this.unknownFields);
    }

    /**
     * Calculates serialized size.
     *
     * @return size (int).
     */
    @Override
    public final int getSerializedSize() {
        int size;
        // A cached total is returned at once; otherwise it is built from the set fields and each
        // list element.
        int size2 = this.memoizedSerializedSize;
        if (size2 != -1) {
            return size2;
        }
        if ((this.bitField & 1) == 1) {
            size = CodedOutputStream.b(1, this.mode);
        } else {
            size = 0;
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.b(2, this.count);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.a(3, this.state.getNumber());
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.d(4, this.payload);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutputStream.b(5, this.flags);
        }
        for (int i = 0; i < this.primaryItems.size(); i++) {
            size += CodedOutputStream.d(6, this.primaryItems.get(i));
        }
        for (int i2 = 0; i2 < this.secondaryItems.size(); i2++) {
            size += CodedOutputStream.d(7, this.secondaryItems.get(i2));
        }
        // Unknown field bytes are added last, and the total is cached for writeTo and later calls.
        int size3 = this.unknownFields.size() + size;
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Only submessages can fail the check: the payload when bit 8 is set, and every element of
        // both lists. Scalar and enum fields impose no requirement.
        if ((this.bitField & 8) == 8 && !this.payload.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.primaryItems.size(); i++) {
            if (!this.primaryItems.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.secondaryItems.size(); i2++) {
            if (!this.secondaryItems.get(i2).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageLite.MessageBuilder newBuilderForType() {
        return new ParsedRecord.Builder();
    }

    @Override
    public final MessageLite.MessageBuilder toBuilder() {
        // Starts from an empty builder and merges this record, so its presence bits, lists and
        // unknown fields carry over.
        ParsedRecord.Builder builder = new ParsedRecord.Builder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Parses one record: all fields start at their defaults, and each tag is dispatched on its
     * value, which is the field number shifted left by 3 plus the wire type (8 = field 1 varint,
     * 34 = field 4 length-delimited, 50 = field 6 length-delimited). The loop stops at tag 0, or
     * when skipField returns false.
     */
    public ParsedRecord(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.mode = 0;
        this.count = 0;
        this.state = TriState.TRUE;
        this.payload = DateRange.EMPTY;
        this.flags = 0;
        this.primaryItems = Collections.emptyList();
        this.secondaryItems = Collections.emptyList();
        UnknownFieldSet.UnknownFieldSetBuilder unknownFieldsOutput = new UnknownFieldSet.UnknownFieldSetBuilder();
        // Unknown fields are written through this stream into unknownFieldsOutput, which becomes
        // unknownFields when parsing ends.
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.j(unknownFieldsOutput, 1);

        boolean done = false;
        // Bit 0x20: primaryItems is a mutable list, bit 0x40: secondaryItems is a mutable list.
        int mutableBits = 0;
        try {
            while (!done) {
                int next = codedInputStream.readTag();
                if (next == 0) {
                    done = true;
                } else if (next == 8) {
                    this.bitField |= 1;
                    this.mode = codedInputStream.readRawVarint32();
                } else if (next == 16) {
                    this.bitField |= 2;
                    this.count = codedInputStream.readRawVarint32();
                } else if (next == 24) {
                    // A state number outside 0..2 is not dropped: its tag 24 and value go to the
                    // unknown fields, while state keeps its default and bit 4 stays clear.
                    int k = codedInputStream.readRawVarint32();
                    TriState triState = TriState.valueOf(k);
                    if (triState == null) {
                        unknownFieldsCodedOutput.v(24);
                        unknownFieldsCodedOutput.v(k);
                    } else {
                        this.bitField |= 4;
                        this.state = triState;
                    }
                } else if (next == 34) {
                    DateRange.Builder builder = null;
                    // A second payload occurrence is merged into the first rather than replacing
                    // it.
                    if ((this.bitField & 8) == 8) {
                        DateRange dateRange = this.payload;
                        dateRange.getClass();
                        builder = DateRange.toBuilder(dateRange);
                    }
                    DateRange dateRange2 = (DateRange) codedInputStream.readMessage(DateRange.PARSER, extensionRegistry);
                    this.payload = dateRange2;
                    if (builder != null) {
                        builder.mergeFrom(dateRange2);
                        this.payload = builder.buildPartial();
                    }
                    this.bitField |= 8;
                } else if (next == 40) {
                    this.bitField |= 16;
                    this.flags = codedInputStream.readRawVarint32();
                } else if (next == 50) {
                    // The list starts as the shared empty list and is replaced by a fresh
                    // ArrayList on its first element; bit 0x20 records that, so later elements are
                    // appended to that same ArrayList.
                    if ((mutableBits & 0x20) != 0x20) {
                        this.primaryItems = new ArrayList<>();
                        mutableBits |= 0x20;
                    }
                    this.primaryItems.add((ParsedRecord) codedInputStream.readMessage(PARSER, extensionRegistry));
                } else if (next == 58) {
                    if ((mutableBits & 0x40) != 0x40) {
                        this.secondaryItems = new ArrayList<>();
                        mutableBits |= 0x40;
                    }
                    this.secondaryItems.add((ParsedRecord) codedInputStream.readMessage(PARSER, extensionRegistry));
                } else if (!codedInputStream.skipField(next, unknownFieldsCodedOutput)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built record rides on the exception so parsePartialFrom can still merge
            // what was read.
            e.a = this;
            throw e;
        } catch (IOException e2) {
            // Other I/O errors are rewrapped the same way, with the partial record attached.
            InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
            e3.a = this;
            throw e3;
        } finally {
            // Runs on success and on failure, so even a partial record attached to an exception
            // has unmodifiable lists.
            if ((mutableBits & 0x20) == 0x20) {
                this.primaryItems = Collections.unmodifiableList(this.primaryItems);
            }
            if ((mutableBits & 0x40) == 0x40) {
                this.secondaryItems = Collections.unmodifiableList(this.secondaryItems);
            }
            try {
                // An error from this final step is ignored, so unknownFields is still assigned in
                // the inner finally.
                unknownFieldsCodedOutput.i();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = unknownFieldsOutput.build();
            }
        }
    }

    /**
     * Mutable counterpart of the record. Bits 1 to 16 mirror the record's presence bits; bits 32
     * and 64 mean primaryItems or secondaryItems is a private ArrayList that may be appended to.
     */
    public static final class Builder extends GeneratedMessage.BuilderBase implements MessageOrBuilder2 {

        public int bitField;
        public int mode;
        public int count;
        public int flags;
        public TriState state = TriState.TRUE;
        public DateRange payload = DateRange.EMPTY;
        public List<ParsedRecord> primaryItems = Collections.emptyList();
        public List<ParsedRecord> secondaryItems = Collections.emptyList();

        /**
         * Reads a message from the given stream and merges it into this builder.
         *
         * @param codedInputStream contains message.
         * @return this builder.
         */
        @Override
        public final MessageLite.MessageBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
            parsePartialFrom(codedInputStream, extensionRegistry);
            return this;
        }

        /**
         * Reads a message from the given stream and merges it into this builder.
         *
         * @param codedInputStream contains message.
         * @return this builder.
         */
        @Override
        public final MessageBase.MessageBaseBuilder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
            parsePartialFrom(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final MessageLite build() {
            // Throws when the payload or any nested item is uninitialized; buildPartial skips that
            // check.
            ParsedRecord buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw new UninitializedMessageException();
        }

        /**
         * Returns a copy of this builder.
         *
         * @return a copy of this builder.
         */
        @Override
        public final GeneratedMessage.BuilderBase cloneBuilder() {
            // Goes through buildPartial, which freezes this builder's lists, so the copy and this
            // builder share immutable lists until either one appends and makes its own copy.
            ParsedRecord.Builder builder = new ParsedRecord.Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        /**
         * @see java.lang.Object#clone()
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            ParsedRecord.Builder builder = new ParsedRecord.Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        /**
         * Merges all the fields from {@code us} over this message.
         *
         * @param us message from which to extract the fields.
         * @return this builder, for chaining.
         */
        @Override
        public final GeneratedMessage.BuilderBase mergeFrom(GeneratedMessage us) {
            // Throws ClassCastException for any message that is not a ParsedRecord.
            mergeFrom((ParsedRecord) us);
            return this;
        }

        /**
         * Copies every field whatever its presence and rebuilds the record's bits from the
         * builder's bits 1 to 16. Example: builder bits 1|4|16|32 = 53 give record bits 1|4|16 =
         * 21, with the list-ownership bit dropped.
         */
        public final ParsedRecord buildPartial() {
            ParsedRecord parsedRecord = new ParsedRecord(this);
            int i = this.bitField;
            int i2 = (this.bitField & 1) != 1 ? 0 : 1;
            parsedRecord.mode = this.mode;
            if ((this.bitField & 2) == 2) {
                i2 |= 2;
            }
            parsedRecord.count = this.count;
            if ((this.bitField & 4) == 4) {
                i2 |= 4;
            }
            parsedRecord.state = this.state;
            if ((i & 8) == 8) {
                i2 |= 8;
            }
            parsedRecord.payload = this.payload;
            if ((i & 16) == 16) {
                i2 |= 16;
            }
            parsedRecord.flags = this.flags;
            // Wraps the owned list as unmodifiable and clears bit 32, so a later mergeFrom copies
            // it before appending instead of changing the list the built record holds.
            if ((this.bitField & 32) == 32) {
                this.primaryItems = Collections.unmodifiableList(this.primaryItems);
                this.bitField &= -33;
            }
            parsedRecord.primaryItems = this.primaryItems;
            if ((this.bitField & 64) == 64) {
                this.secondaryItems = Collections.unmodifiableList(this.secondaryItems);
                this.bitField &= -65;
            }
            parsedRecord.secondaryItems = this.secondaryItems;
            parsedRecord.bitField = i2;
            return parsedRecord;
        }

        /**
         * Merges the other message's fields into this builder.
         */
        public final void mergeFrom(ParsedRecord parsedRecord) {
            // Merging the default instance is a no-op, because none of its fields are set.
            if (parsedRecord != ParsedRecord.DEFAULT_INSTANCE) {
                int i = parsedRecord.bitField;
                if ((i & 1) == 1) {
                    int i2 = parsedRecord.mode;
                    this.bitField |= 1;
                    this.mode = i2;
                }
                if ((i & 2) == 2) {
                    int i3 = parsedRecord.count;
                    this.bitField |= 2;
                    this.count = i3;
                }
                if ((i & 4) == 4) {
                    TriState triState = parsedRecord.state;
                    // getClass makes a null state fail here, before bit 4 is set.
                    triState.getClass();
                    this.bitField |= 4;
                    this.state = triState;
                }
                if ((parsedRecord.bitField & 8) == 8) {
                    DateRange dateRange = parsedRecord.payload;
                    DateRange current = this.payload;
                    // Takes the incoming payload as is when none is set or the current one is
                    // EMPTY; otherwise merges the two field by field.
                    if ((this.bitField & 8) != 8 || current == DateRange.EMPTY) {
                        this.payload = dateRange;
                    } else {
                        DateRange.Builder builder = DateRange.toBuilder(current);
                        builder.mergeFrom(dateRange);
                        this.payload = builder.buildPartial();
                    }
                    this.bitField |= 8;
                }
                if ((parsedRecord.bitField & 16) == 16) {
                    int i4 = parsedRecord.flags;
                    this.bitField |= 16;
                    this.flags = i4;
                }
                // An empty builder list adopts the incoming list, which may be immutable, and bit
                // 32 is cleared to mark it as not owned. A non-empty list is copied once into an
                // owned ArrayList before appending. Example: merging [a] and then [b] gives the
                // adopted [a], then a copy [a, b] with bit 32 set.
                if (!parsedRecord.primaryItems.isEmpty()) {
                    if (this.primaryItems.isEmpty()) {
                        this.primaryItems = parsedRecord.primaryItems;
                        this.bitField &= -33;
                    } else {
                        if ((this.bitField & 32) != 32) {
                            this.primaryItems = new ArrayList<>(this.primaryItems);
                            this.bitField |= 32;
                        }
                        this.primaryItems.addAll(parsedRecord.primaryItems);
                    }
                }
                if (!parsedRecord.secondaryItems.isEmpty()) {
                    if (this.secondaryItems.isEmpty()) {
                        this.secondaryItems = parsedRecord.secondaryItems;
                        this.bitField &= -65;
                    } else {
                        if ((this.bitField & 64) != 64) {
                            this.secondaryItems = new ArrayList<>(this.secondaryItems);
                            this.bitField |= 64;
                        }
                        this.secondaryItems.addAll(parsedRecord.secondaryItems);
                    }
                }
                // Unknown fields accumulate across merges instead of being replaced.
                this.unknownFields = this.unknownFields.mergeUnknownFields(parsedRecord.unknownFields);
            }
        }

        /**
         * Parses a whole record and merges it. On a parse error, the partial record carried by the
         * exception is still merged in the finally block, and the exception then propagates.
         */
        public final void parsePartialFrom(CodedInputStream inputStream, ExtensionRegistry extensionRegistry) throws IOException {
            ParsedRecord parsedRecord = null;
            try {
                MessageParser messageParserPARSER = ParsedRecord.PARSER;
                messageParserPARSER.getClass();
                parsedRecord = new ParsedRecord(inputStream, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedRecord = (ParsedRecord) e.a;
                throw e;
            } finally {
                if (parsedRecord != null) {
                    mergeFrom(parsedRecord);
                }
            }
        }
    }

    /**
     * Values of field 3, with wire numbers 0, 1 and 2 for TRUE, FALSE and NULL; TRUE is the
     * field's default.
     */
    public enum TriState implements ProtoEnums.EnumLite {
        TRUE(0, 0),
        FALSE(1, 1),
        NULL(2, 2);
        private static ProtoEnums.EnumLiteMap<TriState> internalValueMap = new ProtoEnums.EnumLiteMap() {
            @Override
            public final ProtoEnums.EnumLite findValueByNumber(int i) {
                return TriState.valueOf(i);
            }
        };
        private final int value;

        TriState(int index, int value) {
            this.value = value;
        }


        /**
         * Returns null for any number other than 0, 1 or 2, which the stream constructor treats as
         * an unknown field.
         */
        public static TriState valueOf(int value) {
            if (value == 0) {
                return TRUE;
            }
            if (value == 1) {
                return FALSE;
            }
            if (value != 2) {
                return null;
            }
            return NULL;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

}
