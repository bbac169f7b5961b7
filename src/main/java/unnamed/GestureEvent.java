package unnamed;

/**
 * One touch gesture as SwipeTracker reports it: its travel and speed in density-independent units,
 * the raw screen point where it ended, its type (6 tap, 8 long press, 9 swipe, 10 fling) and, for
 * a swipe, its direction (1 up, 2 down, 3 left, 4 right).
 */
public final class GestureEvent {
    public double distance;
    public double velocity;
    public int rawX;
    public int rawY;
    public int type;
    public int direction;
}
