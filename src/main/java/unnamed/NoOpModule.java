/*
 * Declares a FlatBufferTable subclass that adds no members.
 */
package unnamed;

public final class NoOpModule extends FlatBufferTable {}
