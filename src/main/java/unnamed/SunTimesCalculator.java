/*
 * Computes sunrise and sunset times in epoch milliseconds for a position and an instant, and
 * stores them with a status flag in mutable fields, so the three results must be read after
 * computeTimes() returns and before another call overwrites them. Time is counted in days from a
 * fixed reference instant, a day fraction for solar noon is found near that day, and a half-day
 * span taken from the hour-angle term places sunrise and sunset on either side of it.
 */
package unnamed;

public final class SunTimesCalculator {
    public static SunTimesCalculator INSTANCE;
    public long sunriseMillis;
    public long sunsetMillis;
    public int status;

    public final void computeTimes(double latitude, double longitude, long utcMillis) {
        long utcReference = 946728000000L;
        // Dividing by 8.64E7 turns the millisecond difference into a fractional day count,
        // computed in float.
        float daysFromReference = (utcMillis - utcReference) / 8.64E7F;
        float meanAnomaly = 0.01720197F * daysFromReference + 6.24006F;

        double trueAnomaly = meanAnomaly + 0.03341960161924362 * Math.sin(meanAnomaly);
        trueAnomaly += 0.00034906598739326 * Math.sin(2.0F * meanAnomaly);
        trueAnomaly += 5.236000106378924e-06 * Math.sin(3.0F * meanAnomaly);

        double eclipticLongitude = trueAnomaly + 1.796593063 + Math.PI;

        double longitudeOffset = -longitude / 360.0;
        // Rounding snaps the day count to a whole number before the longitude offset is added
        // back, so the results describe a single day near utcMillis rather than the instant
        // itself.
        double solarNoon = Math.round(daysFromReference - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        solarNoon += (0.0053 * Math.sin(meanAnomaly));
        solarNoon += (-0.0069 * Math.sin(2.0 * eclipticLongitude));

        double sunDeclination = Math.asin((Math.sin(eclipticLongitude) * Math.sin(0.4092797040939331)));

        double latitudeRad = 0.01745329238474369 * latitude;
        double hourAngle = (Math.sin(-0.10471975803375244) - (Math.sin(sunDeclination) * Math.sin(latitudeRad)))
                / (Math.cos(sunDeclination) * Math.cos(latitudeRad));
        // Outside the open range -1 to 1 acos has no real value, so no times are produced: both
        // become -1, with status 1 for values of 1 or more and status 0 for values of -1 or less.
        if (hourAngle >= 1.0) {
            status = 1;
            sunriseMillis = -1L;
            sunsetMillis = -1L;
            return;
        } else if (hourAngle <= -1.0) {
            status = 0;
            sunriseMillis = -1L;
            sunsetMillis = -1L;
            return;
        } else {
            // acos divided by 2π gives the half-span as a fraction of a day; for example hourAngle
            // 0 gives π/2, a quarter day, which puts sunrise and sunset six hours on either side
            // of solar noon.
            double halfDayFraction = (float) (Math.acos(hourAngle) / (Math.PI * 2.0));
            sunriseMillis = Math.round((solarNoon - halfDayFraction) * 8.64E7) + utcReference;
            sunsetMillis = Math.round((solarNoon + halfDayFraction) * 8.64E7) + utcReference;
            // Status is 0 only when utcMillis lies strictly between the earlier sunriseMillis and
            // the later sunsetMillis.
            if (sunriseMillis < utcMillis && sunsetMillis > utcMillis) {
                status = 0;
                return;
            } else {
                status = 1;
                return;
            }
        }
    }
}
