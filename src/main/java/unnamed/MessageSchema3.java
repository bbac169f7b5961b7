package unnamed;

import com.google.protobuf.MessageLite;

/** What a protobuf-lite message type's layout tells: its syntax, whether it is a message set, its default message. */
public interface MessageSchema3 {
    int getSyntax();

    boolean isMessageSet();

    MessageLite getDefaultInstance();
}
