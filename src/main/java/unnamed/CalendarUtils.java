package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** The date picker's UTC calendars. */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** A UTC calendar at the given calendar's time, or cleared (the epoch) when it is null. */
    public static Calendar getCalendar(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source == null) {
            calendar.clear();
        } else {
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }
}
