/*
 * The two protobuf syntax levels a message definition can declare.
 */
package unnamed;

public enum ProtoSyntax {
    PROTO2,
    PROTO3;
}
