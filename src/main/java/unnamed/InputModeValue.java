package unnamed;

/** Compose's input mode: 1 touch, 2 keyboard. */
public final class InputModeValue {
    public final int value;

    public InputModeValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InputModeValue && ((InputModeValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
