/*
 * Marker interface that adds no members to EventListenerBase.
 */
package unnamed;

public interface SharedEventListener extends EventListenerBase {
}
