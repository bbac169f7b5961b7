package unnamed;

/**
 * The listener that a PlaybackControl is given; it adds no members.
 */
public interface PlaybackListener {
}
