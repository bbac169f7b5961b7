/*
 * Maps one NetworkEvent to a resulting NetworkEvent.
 */
package unnamed;

public interface Transformer3 {
    NetworkEvent apply(NetworkEvent networkEvent);
}
