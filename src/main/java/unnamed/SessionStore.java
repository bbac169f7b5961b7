package unnamed;

/** The transport of a card-payment session that also keeps its state: update records each event. */
public interface SessionStore extends Transport {
    void update(Event2 event, Object data);
}
