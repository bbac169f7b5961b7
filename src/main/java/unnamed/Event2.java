package unnamed;

/** The events of a card-payment session's store; CLOSED ends the session. */
public enum Event2 {
    CLOSED
}
