/*
 * A minimal message contract: its default instance and whether it is initialized.
 */
package unnamed;

public interface ProtoMessageLite {
    androidx.datastore.preferences.protobuf.GeneratedMessageLite getDefaultInstance();
    boolean isInitialized();
}
