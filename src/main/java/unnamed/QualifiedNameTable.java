/*
 * Protocol-buffer lite message types on the Kotlin-internal protobuf runtime, for a table that
 * holds a repeated field 1 of QualifiedName entries. Each entry has an optional int32
 * parentQualifiedName_ (field 1, default -1), a required int32 shortName_ (field 2) and an
 * optional Kind enum (field 3, default PACKAGE). Parsing goes through each type's PARSER into a
 * stream constructor. That constructor stores the known fields, copies unrecognised fields into
 * unknownFields, and attaches the partly read message to any InvalidProtocolBufferException.
 * Builders accumulate content through merge, then produce messages with buildPartial, or with
 * build, which also requires every entry to have a short name. Serialized size and initialization
 * status are memoized per instance.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Instances read from a stream, or produced by buildPartial, hold an unmodifiable list. The
 * default instance holds an empty list.
 */
public final class QualifiedNameTable extends GeneratedMessageLite {
    /**
     * Delegates to the stream constructor, which passes the extension registry on to each nested
     * QualifiedName parse.
     */
    public static final Parser<QualifiedNameTable> PARSER = new AbstractParser<QualifiedNameTable>() {
        @Override
        public final QualifiedNameTable parsePartialFrom(CodedInputStream reader, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
            return new QualifiedNameTable(reader, extensions);
        }
    };
    /**
     * Built with the no-argument constructor, so its list stays null until the static block below
     * sets it to an empty list. Builder.merge recognises this instance by identity and skips it.
     */
    public static final QualifiedNameTable DEFAULT_INSTANCE = new QualifiedNameTable();
    /**
     * Holds -1 while not yet checked, 0 once found missing a required field, and 1 once found
     * complete. isInitialized fills it in on its first call.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs. The cache is never reset, so a field changed
     * after that first call is not reflected in the size.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Raw wire bytes of fields this type does not recognise. writeTo emits them after the known
     * fields, so a parse-then-write round trip keeps them.
     */
    public ByteString unknownFields;
    /**
     * May be the same list object as the one held by the builder that produced this message.
     */
    public List<QualifiedNameTable.QualifiedName> qualifiedName_;

    static {
        DEFAULT_INSTANCE.qualifiedName_ = Collections.emptyList();
    }

    /**
     * Copies only the builder's unknown fields. Builder.buildPartial assigns qualifiedName_ right
     * after this constructor returns.
     */
    public QualifiedNameTable(Builder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    @Override
    public final void writeTo(CodedOutputStream stream) throws IOException {
        // Called for its side effect: it memoizes the sizes of this message and of every element,
        // and writeMessage prefixes each element with that element's serialized size.
        getSerializedSize();
        for (int i = 0; i < qualifiedName_.size(); i++) {
            // Field 1 with wire type 2 gives the tag (1 << 3) | 2 = 10, the same value the stream
            // constructor matches.
            stream.writeMessage(1, qualifiedName_.get(i));
        }
        // Unknown fields go last, as bytes already in wire format.
        stream.writeRawBytes(unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each element costs one tag byte, a varint length and its body. Example: bodies of 5 and
        // 3 bytes add (1 + 1 + 5) + (1 + 1 + 3) = 12, and unknownFields.size() is added on top.
        int total = 0;
        for (int i = 0; i < qualifiedName_.size(); i++) {
            total += CodedOutputStream.computeMessageSize(1, qualifiedName_.get(i));
        }
        return this.memoizedSerializedSize = unknownFields.size() + total;
    }

    @Override
    public final boolean isInitialized() {
        // A cached verdict returns at once. Otherwise every element must itself be initialized,
        // and the first element that fails fixes the cache at 0.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        for (int i = 0; i < qualifiedName_.size(); i++) {
            if (!qualifiedName_.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final QualifiedNameTable getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser<QualifiedNameTable> getParserForType() {
        return PARSER;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new QualifiedNameTable.Builder();
    }

    /**
     * The new builder's list starts empty, so merge adopts this message's list without copying.
     * The list is copied only when the builder next adds entries.
     */
    @Override
    public final MessageLite.Builder toBuilder() {
        QualifiedNameTable.Builder builder = new QualifiedNameTable.Builder();
        builder.merge(this);
        return builder;
    }

    /**
     * Leaves qualifiedName_ null; the static block fills it for DEFAULT_INSTANCE.
     */
    public QualifiedNameTable() {
        unknownFields = ByteString.EMPTY;
    }

    public QualifiedNameTable(CodedInputStream reader, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        // Starts as the shared empty list. It is replaced with a private ArrayList only when the
        // first field-1 entry arrives.
        qualifiedName_ = Collections.emptyList();
        ByteString.Output output = ByteString.newOutput();
        // Unrecognised fields are copied into this stream, and its bytes become unknownFields.
        CodedOutputStream stream = CodedOutputStream.newInstance(output, 1);
        int done = 0;
        // Bit 1 of bits records that qualifiedName_ is now the mutable ArrayList, so the list is
        // created once and frozen at the end.
        int bits = 0;
        while (done == 0) {
            try {
                try {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = reader.readTag();
                    if (tag != 0) {
                        // 10 is field 1 with wire type 2, a length-delimited nested QualifiedName.
                        if (tag == 10) {
                            if ((bits & 1) != 1) {
                                qualifiedName_ = new ArrayList<>();
                                bits |= 1;
                            }
                            ((List) qualifiedName_).add((Object) reader.readMessage(QualifiedNameTable.QualifiedName.PARSER, extensions));
                            continue;
                        }
                        // skipField copies the field into stream. It returns false on an end-group
                        // tag, which also stops parsing.
                        if (reader.skipField(tag, stream)) {
                            continue;
                        }
                    }
                    done = 1;
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception, so
                    // Builder.parseAndMerge can merge whatever was read.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    // Plain I/O failures are rewrapped, so callers only ever see
                    // InvalidProtocolBufferException carrying the partial message.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.setUnfinishedMessage(this);
                    throw wrapped;
                }
            } catch (Throwable e) {
                // Even on failure the list is frozen and the unknown fields are captured, so the
                // unfinished message attached to the exception is complete as far as it got.
                if ((bits & 1) == 1) {
                    qualifiedName_ = Collections.unmodifiableList(qualifiedName_);
                }
                try {
                    stream.flush();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = output.toByteString();
                }
                throw e;
            }
        }
        if ((bits & 1) == 1) {
            qualifiedName_ = Collections.unmodifiableList(qualifiedName_);
        }
        try {
            // A failed flush is ignored, and finally still records whatever reached the output
            // buffer.
            stream.flush();
        } catch (IOException ignored) {
        } finally {
            unknownFields = output.toByteString();
        }
    }

    /**
     * Bit 1 of bitField0 means qualifiedName_ is this builder's own mutable ArrayList. When the
     * bit is clear, the list may be shared with a message and must be copied before anything is
     * added.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<QualifiedNameTable, Builder> {
        public int bitField0;
        public List<QualifiedNameTable.QualifiedName> qualifiedName_ = Collections.emptyList();

        @Override
        public final Builder mergeFrom(CodedInputStream reader, ExtensionRegistryLite extensions) throws IOException {
            parseAndMerge(reader, extensions);
            return this;
        }

        @Override
        public final QualifiedNameTable getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final boolean isInitialized() {
            // Unlike the message, the builder has no cache and rechecks every element on each
            // call, because its list can still change.
            for (int i = 0; i < qualifiedName_.size(); i++) {
                if (!qualifiedName_.get(i).isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final QualifiedNameTable build() {
            // Throws UninitializedMessageException when any entry lacks shortName_. By this point
            // buildPartial has already frozen the builder's list.
            QualifiedNameTable table = buildPartial();
            if (!table.isInitialized()) {
                throw new UninitializedMessageException(table);
            }
            return table;
        }

        @Override
        public final Builder clone() {
            QualifiedNameTable.Builder builder = new QualifiedNameTable.Builder();
            // clone goes through buildPartial, so the source builder's list becomes immutable and
            // is shared by both builders.
            builder.merge(buildPartial());
            return builder;
        }

        @Override
        public final Builder mergeFrom(QualifiedNameTable message) {
            merge(message);
            return this;
        }

        public final QualifiedNameTable buildPartial() {
            QualifiedNameTable table = new QualifiedNameTable(this);
            // Freezing the list and clearing bit 1 hands the list to the message. The builder
            // keeps the same reference, so a later merge copies it before appending instead of
            // changing the built message.
            if ((bitField0 & 1) == 1) {
                qualifiedName_ = Collections.unmodifiableList(qualifiedName_);
                bitField0 &= ~1;
            }
            table.qualifiedName_ = qualifiedName_;
            return table;
        }

        public final void merge(QualifiedNameTable table) {
            // Identity check: merging the shared default is a no-op, unknown fields included.
            if (table == QualifiedNameTable.DEFAULT_INSTANCE) {
                return;
            }
            if (!table.qualifiedName_.isEmpty()) {
                // When this builder's list is empty, it adopts the other list as-is and avoids a
                // copy. Bit 1 is cleared because that list belongs to the message.
                if (qualifiedName_.isEmpty()) {
                    qualifiedName_ = table.qualifiedName_;
                    bitField0 &= ~1;
                } else {
                    // The first append to a borrowed list copies it into a private ArrayList.
                    // Example: a builder holding [a] from a message merges [b, c]; it copies [a]
                    // to a new list and appends, giving [a, b, c], while the message still holds
                    // [a].
                    if ((bitField0 & 1) != 1) {
                        qualifiedName_ = new ArrayList<>(qualifiedName_);
                        bitField0 |= 1;
                    }
                    qualifiedName_.addAll(table.qualifiedName_);
                }
            }
            // Unknown fields accumulate in merge order.
            setUnknownFields(getUnknownFields().concat(table.unknownFields));
        }

        /**
         * Only InvalidProtocolBufferException carries a partial message. Any other throwable
         * propagates with nothing merged.
         */
        public final void parseAndMerge(CodedInputStream reader, ExtensionRegistryLite extensions) throws IOException {
            QualifiedNameTable partial = null;
            QualifiedNameTable parsed;
            try {
                try {
                    parsed = new QualifiedNameTable(reader, extensions);
                } catch (InvalidProtocolBufferException e) {
                    partial = (QualifiedNameTable) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable e) {
                if (partial != null) {
                    merge(partial);
                }
                throw e;
            }
            merge(parsed);
        }
    }

    /**
     * Bits 1, 2 and 4 of bitField0 record whether parentQualifiedName_, shortName_ and kind_ are
     * present. Only present fields are written, counted or merged.
     */
    public static final class QualifiedName extends GeneratedMessageLite {
        public static final Parser<QualifiedName> PARSER = new AbstractParser<QualifiedName>() {
            @Override
            public final QualifiedName parsePartialFrom(CodedInputStream reader, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
                return new QualifiedNameTable.QualifiedName(reader);
            }
        };
        /**
         * The static block gives it the defaults the stream constructor also starts from: parent
         * -1, short name 0 and kind PACKAGE, with no presence bits set.
         */
        public static final QualifiedNameTable.QualifiedName DEFAULT_INSTANCE = new QualifiedNameTable.QualifiedName();
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public ByteString unknownFields;
        public int parentQualifiedName_;
        public int shortName_;
        public Kind kind_;
        public int bitField0;

        static {
            DEFAULT_INSTANCE.parentQualifiedName_ = -1;
            DEFAULT_INSTANCE.shortName_ = 0;
            DEFAULT_INSTANCE.kind_ = Kind.PACKAGE;
        }

        /**
         * Copies only the builder's unknown fields. Builder.buildPartial sets the values and
         * presence bits afterwards.
         */
        public QualifiedName(Builder builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            getSerializedSize();
            // The tags written are 8, 16 and 24: the field number shifted left by three, with
            // varint wire type 0.
            if ((bitField0 & 1) == 1) {
                stream.writeInt32(1, parentQualifiedName_);
            }
            if ((bitField0 & 2) == 2) {
                stream.writeInt32(2, shortName_);
            }
            if ((bitField0 & 4) == 4) {
                // The enum is written by its wire number, not by its ordinal.
                stream.writeEnum(3, kind_.getNumber());
            }
            stream.writeRawBytes(unknownFields);
        }

        @Override
        public final int getSerializedSize() {
            int cached = this.memoizedSerializedSize;
            if (cached != -1) {
                return cached;
            }
            int size;
            // Example: parent -1 present, shortName_ 5 and kind LOCAL give 11 + 2 + 2 = 15 bytes.
            // A negative int32 is sign-extended to a ten-byte varint after its one-byte tag.
            if ((bitField0 & 1) == 1) {
                size = CodedOutputStream.computeInt32Size(1, parentQualifiedName_);
            } else {
                size = 0;
            }
            if ((bitField0 & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, shortName_);
            }
            int total = (bitField0 & 4) == 4 ? size + CodedOutputStream.computeEnumSize(3, kind_.getNumber()) : size;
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
            // Only shortName_ is required; the parent and the kind may be absent.
            if ((bitField0 & 2) == 2) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        @Override
        public final QualifiedName getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Parser<QualifiedName> getParserForType() {
            return PARSER;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return new QualifiedNameTable.QualifiedName.Builder();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // merge copies only the fields whose presence bits are set, so absent fields keep the
            // builder's defaults.
            QualifiedNameTable.QualifiedName.Builder builder = new QualifiedNameTable.QualifiedName.Builder();
            builder.merge(this);
            return builder;
        }

        public QualifiedName() {
            unknownFields = ByteString.EMPTY;
        }

        /**
         * Takes no extension registry; PARSER drops the one it receives.
         */
        public QualifiedName(CodedInputStream reader) throws InvalidProtocolBufferException {
            // Defaults are assigned before reading, so absent fields keep them while their
            // presence bits stay clear.
            parentQualifiedName_ = -1;
            int done = 0;
            shortName_ = 0;
            this.kind_ = Kind.PACKAGE;
            ByteString.Output output = ByteString.newOutput();
            CodedOutputStream stream = CodedOutputStream.newInstance(output, 1);
            while (done == 0) {
                try {
                    try {
                        int tag = reader.readTag();
                        if (tag != 0) {
                            // 8, 16 and 24 are fields 1, 2 and 3 with varint wire type. A repeated
                            // tag overwrites the earlier value.
                            if (tag == 8) {
                                bitField0 |= 1;
                                parentQualifiedName_ = reader.readInt32();
                                continue;
                            }
                            if (tag == 16) {
                                bitField0 |= 2;
                                shortName_ = reader.readInt32();
                                continue;
                            }
                            if (tag == 24) {
                                // The enum arrives as a varint number. Kind.valueOf returns null
                                // for anything other than 0, 1 or 2.
                                int number = reader.readInt32();
                                Kind kind = Kind.valueOf(number);
                                if (kind == null) {
                                    // Unknown enum values are kept as unknown fields
                                    stream.writeRawVarint32(tag);
                                    stream.writeRawVarint32(number);
                                    continue;
                                }
                                // Only known kinds set bit 4. An unknown number leaves kind_ at
                                // PACKAGE with the bit clear, so writeTo emits only the raw copy.
                                bitField0 |= 4;
                                this.kind_ = kind;
                                continue;
                            }
                            if (reader.skipField(tag, stream)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // Unknown fields are captured even on failure, so the partial message attached
                    // to the exception carries them.
                    try {
                        stream.flush();
                    } catch (IOException ignored) {
                    } finally {
                        unknownFields = output.toByteString();
                    }
                    throw e;
                }
            }
            try {
                stream.flush();
            } catch (IOException ignored) {
            } finally {
                unknownFields = output.toByteString();
            }
        }

        /**
         * Starts from the same defaults as a stream-parsed message, with no presence bits set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<QualifiedName, Builder> {
            public int bitField0;
            public int shortName_;
            public int parentQualifiedName_ = -1;
            public Kind kind_ = Kind.PACKAGE;

            @Override
            public final Builder mergeFrom(CodedInputStream reader, ExtensionRegistryLite extensions) throws IOException {
                parseAndMerge(reader, extensions);
                return this;
            }

            @Override
            public final QualifiedName getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final boolean isInitialized() {
                // Mirrors the message's rule: the builder can build only once shortName_ has been
                // set or merged in.
                return (bitField0 & 2) == 2;
            }

            @Override
            public final QualifiedName build() {
                QualifiedNameTable.QualifiedName name = buildPartial();
                if (!name.isInitialized()) {
                    throw new UninitializedMessageException(name);
                }
                return name;
            }

            @Override
            public final Builder clone() {
                QualifiedNameTable.QualifiedName.Builder builder = new QualifiedNameTable.QualifiedName.Builder();
                // buildPartial copies the values and bits, then merge carries over only the fields
                // whose presence bit is set.
                builder.merge(buildPartial());
                return builder;
            }

            @Override
            public final Builder mergeFrom(QualifiedNameTable.QualifiedName message) {
                merge(message);
                return this;
            }

            public final QualifiedNameTable.QualifiedName buildPartial() {
                QualifiedNameTable.QualifiedName name = new QualifiedNameTable.QualifiedName(this);
                // Values are copied whether or not they are present, but only the set bits carry
                // over. Example: bitField0 6 gives resultBits 0 after the first test, then 2, then
                // 6.
                int bits = bitField0;
                int resultBits = 1;
                if ((bits & 1) != 1) {
                    resultBits = 0;
                }
                name.parentQualifiedName_ = parentQualifiedName_;
                if ((bits & 2) == 2) {
                    resultBits |= 2;
                }
                name.shortName_ = shortName_;
                int finalBits = (bits & 4) == 4 ? resultBits | 4 : resultBits;
                name.kind_ = kind_;
                name.bitField0 = finalBits;
                return name;
            }

            public final void merge(QualifiedNameTable.QualifiedName name) {
                if (name == QualifiedNameTable.QualifiedName.DEFAULT_INSTANCE) {
                    return;
                }
                // Each present field of the source overwrites this builder's value and sets its
                // bit. Absent fields leave the builder untouched.
                int bits = name.bitField0;
                if ((bits & 1) == 1) {
                    int parentQualifiedName = name.parentQualifiedName_;
                    bitField0 = 1 | bitField0;
                    this.parentQualifiedName_ = parentQualifiedName;
                }
                if ((bits & 2) == 2) {
                    int shortName = name.shortName_;
                    bitField0 = 2 | bitField0;
                    this.shortName_ = shortName;
                }
                if ((bits & 4) == 4) {
                    Kind kind = name.kind_;
                    bitField0 = 4 | bitField0;
                    this.kind_ = kind;
                }
                setUnknownFields(getUnknownFields().concat(name.unknownFields));
            }

            /**
             * Same recovery as the table's builder: on InvalidProtocolBufferException the partial
             * message is merged before rethrowing. The extensions argument is not used.
             */
            public final void parseAndMerge(CodedInputStream reader, ExtensionRegistryLite extensions) throws IOException {
                QualifiedNameTable.QualifiedName partial = null;
                QualifiedNameTable.QualifiedName parsed;
                try {
                    try {
                        parsed = new QualifiedNameTable.QualifiedName(reader);
                    } catch (InvalidProtocolBufferException e) {
                        partial = (QualifiedNameTable.QualifiedName) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable e) {
                    if (partial != null) {
                        merge(partial);
                    }
                    throw e;
                }
                merge(parsed);
            }
        }

        /**
         * The wire number is the second constructor argument; the first is not stored.
         */
        public enum Kind implements Internal.EnumLite {
            CLASS(0, 0),
            PACKAGE(1, 1),
            LOCAL(2, 2);

            /**
             * Number-to-constant lookup for the protobuf runtime; like valueOf, it returns null
             * for unknown numbers.
             */
            private static Internal.EnumLiteMap<Kind> internalValueMap = new Internal.EnumLiteMap<Kind>() {
                @Override
                public final Kind findValueByNumber(int i) {
                    return Kind.valueOf(i);
                }
            };
            private final int value;

            Kind(int index, int value) {
                this.value = value;
            }

            /**
             * Maps 0, 1 and 2 to CLASS, PACKAGE and LOCAL. Any other number yields null rather
             * than an exception, which lets the stream constructor keep unknown values.
             */
            public static Kind valueOf(int i) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            return null;
                        }
                        return LOCAL;
                    }
                    return PACKAGE;
                }
                return CLASS;
            }

            @Override
            public final int getNumber() {
                return value;
            }
        }
    }
}
