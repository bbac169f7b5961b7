package unnamed;

/** Takes a TV list's key action (as KeyMapper.map gives it). */
public interface KeyHandler {
    void handleKey(int action);
}
