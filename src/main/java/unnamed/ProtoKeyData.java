package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

/** A key serialized as a protocol buffer: its type URL, its bytes, its output prefix and its id. */
public final class ProtoKeyData implements KeyProto {
    public final String typeUrl;
    public final com.google.crypto.tink.shaded.protobuf.ByteString value;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    public ProtoKeyData(String typeUrl, com.google.crypto.tink.shaded.protobuf.ByteString value,
                        OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
