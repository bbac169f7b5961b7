/*
 * Generic marker interface over a message type, declaring no members.
 */
package unnamed;

public interface MessageSpec<MessageType> {}
