/*
 * Computes at class load the device's UTC offset in minutes, sign flipped, as a string: UTC+1 with
 * daylight time gives "-120".
 */
package unnamed;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class UtcOffset
{
  public static final String utcOffsetMinutes;

  static
  {
    final var calendar = Calendar.getInstance();
    final var millis = (long) (calendar.get(Calendar.ZONE_OFFSET) * -1) - calendar.get(Calendar.DST_OFFSET);
    utcOffsetMinutes = String.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis));
  }
}
