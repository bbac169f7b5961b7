package unnamed;

/** A source of the current time in milliseconds, as the schedulers and stores read it. */
public interface Clock {
    long now();
}
