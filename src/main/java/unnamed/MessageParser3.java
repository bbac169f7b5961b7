/*
 * Parses one MessageType from a protobuf CodedInputStream using the given extension registry;
 * malformed input raises InvalidProtocolBufferException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageParser3<MessageType> {
   MessageType parse(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException;
}
