/*
 * Class loading runs init, queries AudioTrack's minimum volume and discards it, then derives state
 * from counter.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioInitializer {

    static {
        state = 1;
        init();
        AudioTrack.getMinVolume();
        state = (AudioInitializer.counter + 111) % 128;
    }
    public static void init() {}
    public static int counter;
    public static int state;
}
