package unnamed;

/**
 * Maps one double to another.
 */
public interface DoubleMapper {
    double map(double value);
}
