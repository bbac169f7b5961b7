package unnamed;

/** Told when a request completes, and of each message it answers with. */
public interface CompletionListener {
    void onComplete();

    void onMessage(Messenger messenger);
}
