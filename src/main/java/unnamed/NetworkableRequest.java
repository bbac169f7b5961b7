package unnamed;

/** A request that can be sent over the network. */
public interface NetworkableRequest {
}
