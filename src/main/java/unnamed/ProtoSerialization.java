package unnamed;

/** A key serialized as a protocol buffer, the form that key parsers and serializers exchange. */
public final class ProtoSerialization implements KeyProto {
}
