package unnamed;

/** What a message type's layout tells: whether it is on, its default message and its syntax. */
public interface SyntaxInfo {
    boolean isEnabled();

    androidx.datastore.preferences.protobuf.MessageLite getExtensionRegistry();

    ProtoSyntax getSyntax();
}
