package unnamed;

/** What a class registry holds for a registered class. */
public interface MessageInfo {
    boolean isMessageSet();

    androidx.datastore.preferences.protobuf.MessageLite getDefaultInstance();

    ProtoSyntax getSyntax();
}
