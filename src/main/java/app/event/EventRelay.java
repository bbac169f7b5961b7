package app.event;

import unnamed.Messenger;
import unnamed.SessionState2;

/**
 * The wallet SDK's relay of session events to their listeners.
 */
public class EventRelay {
    public interface Listener {
        /** Told when the SDK's session ends, with its controller and its outcome. */
        interface Callback2 {
            void finishSession(Messenger controller, boolean forceRefresh, SessionState2 info);
        }
    }

    /** Counters of the relay's hidden-string decoders. */
    public static int flowCounter;
    public static int flowIndex = 1;

    /** The relay's hidden strings are not decoded here: both decoders refuse. */
    public static void decodeName(int[] data, int length, Object[] out) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static void decodeKey(boolean flag, int[] data, Object[] out) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
