/*
 * Holds a protobuf-lite message with three optional embedded messages (fields 1 to 3), a repeated
 * ProtoBuf.Class field 4 and extensions. The stream constructor parses tags into these fields,
 * merging repeated occurrences of a singular field and keeping unrecognized fields as raw bytes.
 * The Builder collects values, merges other messages into itself and produces messages through
 * buildPartial. In both classes, bitField0 bits 1, 2 and 4 record which singular fields are
 * present. In the builder, bit 8 also marks that the items list is its own mutable copy.
 * Serialized size and initialization status are computed lazily and memoized.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoMessage extends GeneratedMessageLite.ExtendableMessage<ProtoMessage> {
    /**
     * Bits 1, 2 and 4 mark fields 1, 2 and 3 as present; presence of items is judged only by list
     * emptiness.
     */
    public int bitField0;
    public List<ProtoBuf.Class> items;
    /**
     * A value of -1 means the size has not been computed yet; getSerializedSize replaces it with
     * the real size.
     */
    public int memoizedSerializedSize;
    public ByteStringListMessage firstPart;
    public ProtoBuf.Package thirdPart;
    /**
     * Raw bytes of fields this parser does not recognize. They are written back after all known
     * fields so that they survive a round trip.
     */
    public ByteString unknownFields;
    public QualifiedNameTable secondPart;
    public static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 0 known incomplete, 1 known complete.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Parsing through PARSER uses the stream constructor and performs no initialization check; the
     * library's parse methods apply that check separately.
     */
    public static final Parser<ProtoMessage> PARSER = new AbstractParser<ProtoMessage>() {
        @Override
        public final ProtoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ProtoMessage(input, extensionRegistry);
        }
    };

    static {
        // The int constructor leaves the sub-message fields null, so they are set to their own
        // defaults here. This lets readers of the default instance get empty values instead of
        // null.
        ProtoMessage defaultInstance = new ProtoMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.firstPart = ByteStringListMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.secondPart = QualifiedNameTable.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.thirdPart = ProtoBuf.Package.getDefaultInstance();
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    // Not usable: always fails.
    public ProtoMessage() {
        throw null;
    }

    /**
     * Only unknown fields come from the builder here; buildPartial copies the other fields and
     * presence bits right after construction.
     */
    public ProtoMessage(Builder builder) {
        super(builder);
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Sets every field to its default first, so fields absent from the input read as defaults
     * rather than null.
     */
    public ProtoMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedSerializedSize = -1;
        this.firstPart = ByteStringListMessage.DEFAULT_INSTANCE;
        this.secondPart = QualifiedNameTable.DEFAULT_INSTANCE;
        this.thirdPart = ProtoBuf.Package.getDefaultInstance();
        this.items = Collections.emptyList();
        // Unrecognized fields are re-encoded into this in-memory buffer, which becomes
        // unknownFields once parsing stops.
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        // The local i uses bit 8 to record that items has been replaced by a mutable list during
        // this parse.
        int i = 0;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // A tag of 0 means the input is exhausted, which ends the loop.
                    if (tag != 0) {
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); likewise 18, 26 and 34
                        // are fields 2, 3 and 4.
                        if (tag == 10) {
                            ByteStringListMessage.Builder builder = null;
                            // A second occurrence of field 1 is merged into the value already read
                            // rather than replacing it, as protobuf requires for singular embedded
                            // messages.
                            if ((this.bitField0 & 1) == 1) {
                                ByteStringListMessage byteStringListMessage = this.firstPart;
                                ByteStringListMessage.Builder builder2 = new ByteStringListMessage.Builder();
                                builder2.mergeFrom(byteStringListMessage);
                                builder = builder2;
                            }
                            ByteStringListMessage byteStringListMessage2 = (ByteStringListMessage) input.readMessage(ByteStringListMessage.PARSER, extensionRegistry);
                            this.firstPart = byteStringListMessage2;
                            if (builder != null) {
                                builder.mergeFrom(byteStringListMessage2);
                                this.firstPart = builder.buildPartial();
                            }
                            this.bitField0 |= 1;
                            continue;
                        } else if (tag == 18) {
                            QualifiedNameTable.Builder builder3 = null;
                            if ((this.bitField0 & 2) == 2) {
                                QualifiedNameTable qualifiedNameTable = this.secondPart;
                                QualifiedNameTable.Builder builder4 = new QualifiedNameTable.Builder();
                                builder4.mergeFrom(qualifiedNameTable);
                                builder3 = builder4;
                            }
                            QualifiedNameTable qualifiedNameTable2 = (QualifiedNameTable) input.readMessage(QualifiedNameTable.PARSER, extensionRegistry);
                            this.secondPart = qualifiedNameTable2;
                            if (builder3 != null) {
                                builder3.mergeFrom(qualifiedNameTable2);
                                this.secondPart = builder3.buildPartial();
                            }
                            this.bitField0 |= 2;
                            continue;
                        } else if (tag == 26) {
                            ProtoBuf.Package.Builder builder5 = null;
                            if ((this.bitField0 & 4) == 4) {
                                ProtoBuf.Package status = this.thirdPart;
                                ProtoBuf.Package.Builder builder6 = ProtoBuf.Package.newBuilder();
                                builder6.mergeFrom(status);
                                builder5 = builder6;
                            }
                            ProtoBuf.Package status2 = input.readMessage(ProtoBuf.Package.PARSER, extensionRegistry);
                            this.thirdPart = status2;
                            if (builder5 != null) {
                                builder5.mergeFrom(status2);
                                this.thirdPart = builder5.buildPartial();
                            }
                            this.bitField0 |= 4;
                            continue;
                        } else if (tag == 34) {
                            // The first item swaps the shared empty list for a fresh ArrayList;
                            // later items append to it.
                            if ((i & 8) != 8) {
                                this.items = new ArrayList<>();
                                i |= 8;
                            }
                            ((List) this.items).add(input.readMessage(ProtoBuf.Class.PARSER, extensionRegistry));
                            continue;
                        } else if (parseUnknownField(input, output, extensionRegistry, tag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached so that Builder.parsePartialFrom can
                    // keep what was read before the error.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e2) {
                    // Other I/O failures are wrapped the same way, so callers see only
                    // InvalidProtocolBufferException.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.setUnfinishedMessage(this);
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // On any failure the same finishing steps run before rethrowing: the items list is
                // frozen, unknown bytes are captured, and extensions are made immutable, so the
                // attached partial message is consistent.
                if ((i & 8) == 8) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    output.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Freezing items here means a parsed message never exposes a mutable list.
        if ((i & 8) == 8) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            output.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
    }

    /**
     * Used only for the default instance; the static block fills in the sub-message defaults
     * afterwards.
     */
    public ProtoMessage(int dummy) {
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Bit 8 of this bitField0 means items is a private ArrayList that may be appended to. Without
     * it, the list may be shared with a built message and must be copied before changes.
     */
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<ProtoMessage, Builder> {
        public int bitField0;
        public ByteStringListMessage firstPart = ByteStringListMessage.DEFAULT_INSTANCE;
        public QualifiedNameTable secondPart = QualifiedNameTable.DEFAULT_INSTANCE;
        public ProtoBuf.Package thirdPart = ProtoBuf.Package.getDefaultInstance();
        public List<ProtoBuf.Class> items = Collections.emptyList();

        @Override
        public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parses the stream into a new message and merges it into this builder, so existing
            // values are combined rather than cleared.
            parsePartialFrom(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final ProtoMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final boolean isInitialized() {
            // Field 1 is never checked; only fields 2 and 3 when present, every item, and the
            // extensions can make the builder incomplete.
            if ((this.bitField0 & 2) == 2 && !this.secondPart.isInitialized()) {
                return false;
            }
            if ((this.bitField0 & 4) == 4 && !this.thirdPart.isInitialized()) {
                return false;
            }
            for (int i = 0; i < this.items.size(); i++) {
                if (!this.items.get(i).isInitialized()) {
                    return false;
                }
            }
            return extensionsAreInitialized();
        }

        @Override
        public final ProtoMessage build() {
            ProtoMessage buildPartial = buildPartial();
            // build checks initialization and throws UninitializedMessageException for an
            // incomplete message; buildPartial returns it unchecked.
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw new UninitializedMessageException(buildPartial);
        }

        @Override
        public final Builder clone() {
            Builder builder = new Builder();
            // The clone is filled from a built snapshot, so it starts sharing the frozen items
            // list and copies it only when it appends.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        public final ProtoMessage buildPartial() {
            ProtoMessage protoMessage = new ProtoMessage(this);
            int i = this.bitField0;
            // Presence bits 1, 2 and 4 carry over to the message, while bit 8 does not. For
            // example, builder bits 13 (1|4|8) give message bits 5, and the builder drops to 5
            // after freezing.
            int i2 = (i & 1) != 1 ? 0 : 1;
            protoMessage.firstPart = this.firstPart;
            if ((i & 2) == 2) {
                i2 |= 2;
            }
            protoMessage.secondPart = this.secondPart;
            if ((i & 4) == 4) {
                i2 |= 4;
            }
            protoMessage.thirdPart = this.thirdPart;
            // The list is frozen and bit 8 cleared, so the built message and the builder share one
            // immutable list. The builder's next append then copies it first.
            if ((i & 8) == 8) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -9;
            }
            protoMessage.items = this.items;
            protoMessage.bitField0 = i2;
            return protoMessage;
        }

        @Override
        public final Builder mergeFrom(ProtoMessage other) {
            // Merging the default instance changes nothing, so the check skips all field work.
            if (other == ProtoMessage.DEFAULT_INSTANCE) {
                return this;
            }
            if ((other.bitField0 & 1) == 1) {
                ByteStringListMessage otherFirstPart = other.firstPart;
                // The other value is taken by reference unless this builder already holds a
                // non-default value for field 1; only then are the two merged field by field.
                if ((this.bitField0 & 1) != 1 || this.firstPart == ByteStringListMessage.DEFAULT_INSTANCE) {
                    this.firstPart = otherFirstPart;
                } else {
                    ByteStringListMessage.Builder builderMergeFirstPart = new ByteStringListMessage.Builder();
                    builderMergeFirstPart.mergeFrom(this.firstPart);
                    builderMergeFirstPart.mergeFrom(otherFirstPart);
                    this.firstPart = builderMergeFirstPart.buildPartial();
                }
                this.bitField0 |= 1;
            }
            if ((other.bitField0 & 2) == 2) {
                QualifiedNameTable otherSecondPart = other.secondPart;
                if ((this.bitField0 & 2) != 2 || this.secondPart == QualifiedNameTable.DEFAULT_INSTANCE) {
                    this.secondPart = otherSecondPart;
                } else {
                    QualifiedNameTable.Builder builderMergeSecondPart = new QualifiedNameTable.Builder();
                    builderMergeSecondPart.mergeFrom(this.secondPart);
                    builderMergeSecondPart.mergeFrom(otherSecondPart);
                    this.secondPart = builderMergeSecondPart.buildPartial();
                }
                this.bitField0 |= 2;
            }
            if ((other.bitField0 & 4) == 4) {
                ProtoBuf.Package otherThirdPart = other.thirdPart;
                if ((this.bitField0 & 4) != 4 || this.thirdPart == ProtoBuf.Package.getDefaultInstance()) {
                    this.thirdPart = otherThirdPart;
                } else {
                    ProtoBuf.Package.Builder builderMergeThirdPart = ProtoBuf.Package.newBuilder();
                    builderMergeThirdPart.mergeFrom(this.thirdPart);
                    builderMergeThirdPart.mergeFrom(otherThirdPart);
                    this.thirdPart = builderMergeThirdPart.buildPartial();
                }
                this.bitField0 |= 4;
            }
            // Items from other are appended after this builder's own. If this builder has none, it
            // adopts other's list and clears bit 8, so a later append copies it. For example, 2
            // own items plus 3 from other give 5 items in that order.
            if (!other.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.bitField0 &= -9;
                } else {
                    if ((this.bitField0 & 8) != 8) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 |= 8;
                    }
                    this.items.addAll(other.items);
                }
            }
            mergeExtensionFields(other);
            // Unknown bytes are concatenated with this builder's first, keeping their original
            // order on output.
            setUnknownFields(getUnknownFields().concat(other.unknownFields));
            return this;
        }

        /**
         * If parsing fails with InvalidProtocolBufferException, the partial message is merged
         * before rethrowing, so the builder keeps the fields read so far. For other errors nothing
         * is merged.
         */
        public final void parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            ProtoMessage protoMessage = null;
            ProtoMessage parsed;
            try {
                try {
                    parsed = new ProtoMessage(codedInputStream, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    protoMessage = (ProtoMessage) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable th) {
                if (protoMessage != null) {
                    mergeFrom(protoMessage);
                }
                throw th;
            }
            mergeFrom(parsed);
        }
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser<ProtoMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Sizes are computed and memoized first, since writing each embedded message needs its
        // length prefix.
        getSerializedSize();
        // The extension writer emits extensions numbered below 200 after field 4 and before the
        // unknown bytes.
        GeneratedMessageLite.ExtendableMessage<ProtoMessage>.ExtensionWriter extensionWriter = newExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.firstPart);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.secondPart);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(3, this.thirdPart);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(4, this.items.get(i));
        }
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        // The size is computed once and then reused from the memo. It covers the present fields,
        // every item, the extensions and the unknown bytes. For example, with only field 2 present
        // and no items, extensions or unknown bytes, it is computeMessageSize(2, secondPart).
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeMessageSize(1, this.firstPart) + 0 : 0;
        if ((this.bitField0 & 2) == 2) {
            i2 += CodedOutputStream.computeMessageSize(2, this.secondPart);
        }
        if ((this.bitField0 & 4) == 4) {
            i2 += CodedOutputStream.computeMessageSize(3, this.thirdPart);
        }
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            i2 += CodedOutputStream.computeMessageSize(4, this.items.get(i3));
        }
        int iExtensionsSerializedSize = this.unknownFields.size() + extensionsSerializedSize() + i2;
        this.memoizedSerializedSize = iExtensionsSerializedSize;
        return iExtensionsSerializedSize;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        // A builder made from the default instance stays empty, because mergeFrom ignores the
        // default instance.
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        // Both outcomes are cached, so a message once found incomplete reports false on later
        // calls without rechecking.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Field 1 is not checked here either, matching the builder's rule.
        if ((this.bitField0 & 2) == 2 && !this.secondPart.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0 & 4) == 4 && !this.thirdPart.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!this.items.get(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }
}
