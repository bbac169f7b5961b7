package unnamed;

/**
 * A curve over time, as SplineCurve draws it: its value, point and slope at a time, and the
 * times of its knots; as an animator's time interpolator, its value at the elapsed fraction.
 */
public abstract class CurveInterpolator implements android.animation.TimeInterpolator {
   @Override
   public float getInterpolation(float input) {
      return (float) valueAt(input);
   }

   public abstract double valueAt(double t);

   public abstract void fillPoint(double t, float[] point);

   public abstract void getPoint(double[] point, double t);

   public abstract void getDerivative(double[] slope, double t);

   public abstract double[] getKnots();
}
