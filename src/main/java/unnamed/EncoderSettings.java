package unnamed;

/** The event transport runtime as the senders that its factories make hold it (rg6 implements it). */
public interface EncoderSettings {
}
