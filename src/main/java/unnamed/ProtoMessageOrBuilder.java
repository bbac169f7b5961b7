package unnamed;

public interface ProtoMessageOrBuilder {
    com.solraren.protobuf.b getDefaultInstanceForType();

    boolean isInitialized();
}
