package unnamed;

/** An easing curve on [0, 1]: its value at x and its slope there. */
public abstract class CurveFunction {
    public abstract double value(double x);

    public abstract double slope(double x);
}
