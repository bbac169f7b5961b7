package unnamed;

/** The event transport runtime as the senders that its factories make hold it (TransportRuntime implements it). */
public interface EncoderSettings {
}
