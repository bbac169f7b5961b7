package unnamed;

/**
 * Interface for detecting int value change.
 */
public interface OnValueChangedListener {

    /**
     * Event to be called when a value has changed.
     *
     * @param value changed.
     */
    void onValueChanged(int value);
}
