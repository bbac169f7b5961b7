/*
 * Contract for a playback source: listener, play state, duration, seeking in milliseconds and
 * stopping.
 */
package unnamed;

public interface PlaybackControl {
    void setListener(PlaybackListener playbackListener);
    boolean isPlaying();
    long getDuration();
    void seekTo(long timeInMillis);
    void stop();
}
