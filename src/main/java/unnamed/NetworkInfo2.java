package unnamed;

/**
 * Who the screen-analytics SDK tracks: the user id that sessions are started and kept for.
 */
public interface NetworkInfo2 {
    String getUserId();
}
