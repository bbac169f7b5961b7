/*
 * Evaluates a two-dimensional path made of consecutive segments between time knots, each either a
 * straight line or a quarter ellipse joining its two points. The constructor precomputes every
 * segment. For arcs it builds a table that maps a fraction of arc length to a fraction of the
 * quarter turn, so points move at constant speed along the arc. Queries pick the first segment
 * whose end time is at or after t, call updateTrig on arcs to set sine and cosine, and then read
 * position or velocity. Value and point queries extend outside the knot range from the end
 * segment, while getDerivative clamps t into range.
 */
package unnamed;

import java.util.Arrays;

public final class SplineCurve extends CurveInterpolator {
   /**
    * The caller's times array, kept as given and returned by getKnots; segment lookup stops at the
    * first end time not below t, so the values are expected to increase.
    */
   public final double[] knots;
   public final SplineCurve.Segment[] segments;

   /**
    * Builds times.length - 1 segments, so points needs at least times.length entries and modes at
    * least one entry per segment; each point holds x at index 0 and y at index 1. Mode codes: 0
    * gives a line, 1 a reversed arc, 2 a non-reversed arc, 3 alternates between those two, and an
    * unknown code repeats the previous segment's mode.
    */
   public SplineCurve(int[] modes, double[] times, double[][] points) {
      knots = times;
      this.segments = new SplineCurve.Segment[times.length - 1];
      boolean reversed = false;
      int index = 0;
      // lastMode starts at 1, so a leading code 3 gives mode 2; codes 3,3,3 give modes 2,1,2. Code
      // 0 leaves lastMode alone, so the alternation carries across lines.
      int lastMode = 1;
      int mode = 1;
      while (true) {
         SplineCurve.Segment[] segments = this.segments;
         if (index >= segments.length) {
            return;
         }
         // mode 3 alternates the arc orientation from the previous one
         switch (modes[index]) {
         case 0:
            mode = 3;
            break;
         case 1:
            lastMode = 1;
            mode = lastMode;
            break;
         case 2:
            lastMode = 2;
            mode = lastMode;
            break;
         case 3:
            if (lastMode != 1) {
               lastMode = 1;
            } else {
               lastMode = 2;
            }
            mode = lastMode;
            break;
         default:
            break;
         }

         double startTime = times[index];
         int next = index + 1;
         double endTime = times[next];
         double[] startPoint = points[index];
         double x1 = startPoint[0];
         double y1 = startPoint[1];
         double[] endPoint = points[next];
         double x2 = endPoint[0];
         double y2 = endPoint[1];
         SplineCurve.Segment segment = new SplineCurve.Segment();
         segment.linear = false;
         // Only mode 1 sets reversed; the flag is cleared again at the end of each iteration.
         if (mode == 1) {
            reversed = true;
         }
         segment.reversed = reversed;
         segment.startX = startTime;
         segment.endX = endTime;
         double deltaTime = endTime - startTime;
         // Equal neighbouring times make this infinite, so times must strictly increase.
         double invDeltaTime = segment.invDeltaTime = 1.0 / deltaTime;
         if (3 == mode) {
            segment.linear = true;
         }
         double dx = x2 - x1;
         double dy = y2 - y1;
         // An arc needs clear movement on both axes; if either difference is under 0.001, the
         // segment is treated as a line.
         if (!segment.linear && !(Math.abs(dx) < 0.001) && !(Math.abs(dy) < 0.001)) {
            // quarter ellipse: build a lookup table from arc length to angle
            segment.table = new double[101];
            // A non-reversed arc is centred at (x1, y2): at angle 0 getX and getY give (x1, y1),
            // and at a quarter turn they give (x2, y2). A reversed arc is centred at (x2, y1), and
            // angle 0 gives (x2, y2), which is why updateTrig measures its time back from endX.
            segment.lengthOfX = (reversed ? -1 : 1) * dx;
            segment.lengthOfY = dy * (reversed ? 1 : -1);
            segment.originX = reversed ? x2 : x1;
            segment.originY = reversed ? y1 : y2;
            double dyReversed = y1 - y2;
            int step = 0;
            double totalLength = 0.0;
            double lastX = 0.0;
            double lastY = 0.0;
            double[] lengths;
            // Walks the quarter ellipse in one-degree steps and stores the cumulative chord length
            // at each step in the shared static array; entry 0 is never written here and stays 0.
            while (true) {
               lengths = SplineCurve.Segment.sineTable;
               if (step >= 91) {
                  break;
               }
               double angle = Math.toRadians(step * 90.0 / 90);
               double sin = Math.sin(angle);
               double cos = Math.cos(angle);
               double px = sin * dx;
               double py = cos * dyReversed;
               if (step > 0) {
                  totalLength += Math.hypot(px - lastX, py - lastY);
                  lengths[step] = totalLength;
               }
               step++;
               lastY = py;
               lastX = px;
            }
            // Normalising makes entry 90 exactly 1, so the array becomes the fraction of arc
            // length reached at each whole degree.
            segment.arcLength = totalLength;
            for (int i = 0; i < 91; i++) {
               lengths[i] /= totalLength;
            }
            // Fills 101 entries, one per 1% of arc length, with the fraction of the quarter turn
            // reached there. An exact match gives degree/90; otherwise the value is interpolated
            // between the bracketing degrees. Example: with lengths[44] = 0.49 and lengths[45] =
            // 0.51, entry 50 gets (0.01/0.02 + 44)/90 = 44.5/90.
            int entry = 0;
            while (true) {
               double[] table = segment.table;
               if (entry >= table.length) {
                  break;
               }
               double fraction = (double) entry / (table.length - 1);
               int found = Arrays.binarySearch(lengths, fraction);
               if (found >= 0) {
                  table[entry] = (double) found / 90;
               } else if (found == -1) {
                  table[entry] = 0.0;
               } else {
                  int insertion = -found;
                  int lower = insertion - 2;
                  double lowerLength = lengths[lower];
                  table[entry] = ((fraction - lowerLength) / (lengths[insertion - 1] - lowerLength) + lower) / 90;
               }
               entry++;
            }
            // Arc length per unit time; getDerivX and getDerivY scale the tangent to this size.
            segment.speed = segment.arcLength * segment.invDeltaTime;
         } else {
            // straight line between the two points
            segment.linear = true;
            // A line keeps its endpoints in startY/endY (x) and startZ/endZ (y) and reuses
            // originX/originY as x and y velocity. Example: (0,0) to (3,4) over times 0 to 2 gives
            // arcLength 5, speed 2.5, originX 1.5 and originY 2.
            segment.startY = x1;
            segment.endY = x2;
            segment.startZ = y1;
            segment.endZ = y2;
            segment.speed = (segment.arcLength = Math.hypot(dy, dx)) * invDeltaTime;
            segment.originX = dx / deltaTime;
            segment.originY = dy / deltaTime;
         }
         segments[index] = segment;
         index = next;
         // Needed because the mode handling only ever sets reversed and never clears it.
         reversed = false;
      }
   }

   /**
    * Returns only the x coordinate. Before the first knot it extends from the start point along
    * the first segment's velocity, and after the last knot along the last segment's. A t equal to
    * a shared knot takes the earlier segment, and NaN is reached only when t itself is NaN.
    */
   @Override
   public final double valueAt(double t) {
      SplineCurve.Segment[] segments = this.segments;
      int index = 0;
      SplineCurve.Segment first = segments[0];
      double start = first.startX;
      if (t < start) {
         double offset = t - start;
         if (first.linear) {
            double value = first.interpolateFirst(start);
            return offset * segments[0].originX + value;
         }
         first.updateTrig(start);
         double x = segments[0].getX();
         return segments[0].getDerivX() * offset + x;
      }
      if (t > segments[segments.length - 1].endX) {
         double end = segments[segments.length - 1].endX;
         int last = segments.length - 1;
         if (!segments[last].linear) {
            segments[last].updateTrig(end);
            return segments[last].getDerivX() * (t - end) + segments[last].getX();
         }
         double value = segments[last].interpolateFirst(end);
         return (t - end) * segments[last].originX + value;
      }
      for (; index < segments.length; index++) {
         SplineCurve.Segment segment = segments[index];
         if (t <= segment.endX) {
            if (segment.linear) {
               return segment.interpolateFirst(t);
            }
            segment.updateTrig(t);
            return segments[index].getX();
         }
      }
      return Double.NaN;
   }

   /**
    * Float version of getPoint. Past the last knot an arc is evaluated at t itself, and updateTrig
    * clamps that to the arc's end point, so the result does not extend beyond it there.
    */
   @Override
   public final void fillPoint(double t, float[] point) {
      SplineCurve.Segment[] segments = this.segments;
      SplineCurve.Segment first = segments[0];
      double start = first.startX;
      if (t < start) {
         double offset = t - start;
         if (first.linear) {
            double x = first.interpolateFirst(start);
            SplineCurve.Segment firstSegment = segments[0];
            point[0] = (float) (firstSegment.originX * offset + x);
            double y = firstSegment.interpolateSecond(start);
            point[1] = (float) (offset * segments[0].originY + y);
         } else {
            first.updateTrig(start);
            double x = segments[0].getX();
            point[0] = (float) (segments[0].getDerivX() * offset + x);
            double y = segments[0].getY();
            point[1] = (float) (segments[0].getDerivY() * offset + y);
         }
         return;
      }
      if (t > segments[segments.length - 1].endX) {
         double end = segments[segments.length - 1].endX;
         double offset = t - end;
         int last = segments.length - 1;
         SplineCurve.Segment lastSegment = segments[last];
         if (lastSegment.linear) {
            double x = lastSegment.interpolateFirst(end);
            SplineCurve.Segment endSegment = segments[last];
            point[0] = (float) (endSegment.originX * offset + x);
            double y = endSegment.interpolateSecond(end);
            point[1] = (float) (offset * segments[last].originY + y);
         } else {
            lastSegment.updateTrig(t);
            point[0] = (float) segments[last].getX();
            point[1] = (float) segments[last].getY();
         }
         return;
      }
      for (int i = 0; i < segments.length; i++) {
         SplineCurve.Segment segment = segments[i];
         if (t <= segment.endX) {
            if (segment.linear) {
               point[0] = (float) segment.interpolateFirst(t);
               point[1] = (float) segments[i].interpolateSecond(t);
               return;
            }
            segment.updateTrig(t);
            point[0] = (float) segments[i].getX();
            point[1] = (float) segments[i].getY();
            return;
         }
      }
   }

   /**
    * Outside the knot range, adds the offset times the end segment's velocity to its end point;
    * for arcs that velocity comes from getDerivX and getDerivY at the clamped end angle.
    */
   @Override
   public final void getPoint(double[] point, double t) {
      SplineCurve.Segment[] segments = this.segments;
      SplineCurve.Segment first = segments[0];
      double start = first.startX;
      if (t < start) {
         double offset = t - start;
         if (first.linear) {
            double x = first.interpolateFirst(start);
            SplineCurve.Segment firstSegment = segments[0];
            point[0] = firstSegment.originX * offset + x;
            double y = firstSegment.interpolateSecond(start);
            point[1] = offset * segments[0].originY + y;
         } else {
            first.updateTrig(start);
            double x = segments[0].getX();
            point[0] = segments[0].getDerivX() * offset + x;
            double y = segments[0].getY();
            point[1] = segments[0].getDerivY() * offset + y;
         }
         return;
      }
      if (t > segments[segments.length - 1].endX) {
         double end = segments[segments.length - 1].endX;
         double offset = t - end;
         int last = segments.length - 1;
         SplineCurve.Segment lastSegment = segments[last];
         if (lastSegment.linear) {
            double x = lastSegment.interpolateFirst(end);
            SplineCurve.Segment endSegment = segments[last];
            point[0] = endSegment.originX * offset + x;
            double y = endSegment.interpolateSecond(end);
            point[1] = offset * segments[last].originY + y;
         } else {
            lastSegment.updateTrig(t);
            double x = segments[last].getX();
            point[0] = segments[last].getDerivX() * offset + x;
            double y = segments[last].getY();
            point[1] = segments[last].getDerivY() * offset + y;
         }
         return;
      }
      for (int i = 0; i < segments.length; i++) {
         SplineCurve.Segment segment = segments[i];
         if (t <= segment.endX) {
            if (segment.linear) {
               point[0] = segment.interpolateFirst(t);
               point[1] = segments[i].interpolateSecond(t);
               return;
            }
            segment.updateTrig(t);
            point[0] = segments[i].getX();
            point[1] = segments[i].getY();
            return;
         }
      }
   }

   /**
    * Clamps t into the knot range first, so outside it the velocity at the nearer end is returned;
    * lines give their constant originX and originY.
    */
   @Override
   public final void getDerivative(double[] slope, double t) {
      SplineCurve.Segment[] segments = this.segments;
      double start = segments[0].startX;
      if (t < start) {
         t = start;
      } else if (t > segments[segments.length - 1].endX) {
         t = segments[segments.length - 1].endX;
      }
      for (int i = 0; i < segments.length; i++) {
         SplineCurve.Segment segment = segments[i];
         if (t <= segment.endX) {
            if (segment.linear) {
               slope[0] = segment.originX;
               slope[1] = segment.originY;
               return;
            }
            segment.updateTrig(t);
            slope[0] = segments[i].getDerivX();
            slope[1] = segments[i].getDerivY();
            return;
         }
      }
   }

   @Override
   public final double[] getKnots() {
      return knots;
   }

   /**
    * One piece of the curve. For arcs, lengthOfX and lengthOfY are signed semi-axes around originX
    * and originY, and sinAngle and cosAngle hold the angle from the last updateTrig, so getX, getY
    * and the derivatives need updateTrig first. For lines, originX and originY hold velocity.
    */
   public static final class Segment {
      /**
       * Scratch array of 91 normalised cumulative lengths shared by every segment; it only matters
       * during the constructor's arc setup.
       */
      public static final double[] sineTable = new double[91];
      public double[] table;
      public double arcLength;
      public double startX;
      public double endX;
      public double startY;
      public double endY;
      public double startZ;
      public double endZ;
      public double invDeltaTime;
      public double lengthOfX;
      public double lengthOfY;
      public double originX;
      public double originY;
      public double speed;
      public double sinAngle;
      public double cosAngle;
      public boolean reversed;
      public boolean linear;

      /**
       * Derivative of (lengthOfX sin, lengthOfY cos), rescaled so its length equals speed; the
       * sign is flipped for reversed arcs because their angle falls as time rises.
       */
      public final double getDerivX() {
         double dx = lengthOfX * cosAngle;
         double dy = -lengthOfY * sinAngle;
         double scale = speed / Math.hypot(dx, dy);
         return (reversed ? -dx : dx) * scale;
      }

      public final double getDerivY() {
         double dx = lengthOfX * cosAngle;
         double dy = -lengthOfY * sinAngle;
         double scale = speed / Math.hypot(dx, dy);
         return reversed ? -dy * scale : dy * scale;
      }

      /**
       * Gives startY at startX and endY at endX, and keeps extending the same line outside that
       * range.
       */
      public final double interpolateFirst(double t) {
         double progress = (t - startX) * invDeltaTime;
         double end = this.endY;
         double begin = this.startY;
         return (end - begin) * progress + begin;
      }

      public final double interpolateSecond(double t) {
         double progress = (t - startX) * invDeltaTime;
         double end = this.endZ;
         double begin = this.startZ;
         return (end - begin) * progress + begin;
      }

      public final double getX() {
         return lengthOfX * sinAngle + originX;
      }

      public final double getY() {
         return lengthOfY * cosAngle + originY;
      }

      // maps the time onto the arc angle through the lookup table
      public final void updateTrig(double t) {
         // Progress runs 0 to 1 over the segment's time, measured from endX for reversed arcs, and
         // is clamped to that range before the table lookup. Example: progress 0.255 gives
         // position 25.5, halfway between table[25] and table[26].
         double progress = (reversed ? this.endX - t : t - startX) * this.invDeltaTime;
         double lookup = 0.0;
         if (!(progress <= 0.0)) {
            lookup = 1.0;
            if (!(progress >= 1.0)) {
               double[] table = this.table;
               double position = progress * (table.length - 1);
               int index = (int) position;
               double low = table[index];
               lookup = (table[index + 1] - low) * (position - index) + low;
            }
         }
         double angle = lookup * 1.5707963267948966;
         sinAngle = Math.sin(angle);
         cosAngle = Math.cos(angle);
      }
   }
}
