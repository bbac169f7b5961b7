package unnamed;

/** A constant: whether it is enabled, and its code. */
public interface ConstantSpec {
    boolean isEnabled();

    int getCode();
}
