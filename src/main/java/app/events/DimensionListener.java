package app.events;

/**
 * Listener receiving a width and a height.
 */
public interface DimensionListener
{
    /**
     * Called with the current dimensions.
     *
     * @param w
     *         Current width
     * @param h
     *         Current height
     */
    void onSizeChanged(int w, int h);
}
