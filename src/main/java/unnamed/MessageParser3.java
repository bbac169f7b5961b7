package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Reads one MessageType from input and resolves extensions through the given lookup.
 */
public interface MessageParser3<MessageType> {
   MessageType parse(ProtoInput input, ExtensionLookup extensions) throws InvalidProtocolBufferException;
}
