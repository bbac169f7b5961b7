/*
 * An adapter with one weekday per position, starting at firstDayOfWeek and wrapping past the end
 * of the week, so each position maps to a Calendar DAY_OF_WEEK value. getView reuses one shared
 * Calendar, setting its DAY_OF_WEEK each time to read the narrow name for the label and the long
 * name for its content description.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class WeekdayAdapter extends BaseAdapter {

  public final Calendar calendar = CalendarUtils.getCalendar(null);
  /**
   * The largest DAY_OF_WEEK, which is 7 for a Gregorian calendar, is both the item count and the
   * wrap point.
   */
  public final int daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
  public final int firstDayOfWeek;

  public WeekdayAdapter(){
    firstDayOfWeek = calendar.getFirstDayOfWeek();
  }

  public WeekdayAdapter(int firstDayOfWeek) {
    this.firstDayOfWeek = firstDayOfWeek;
  }

  @Override
  public int getCount() {
    return daysInWeek;
  }

  @Override
  public Object getItem(int position) {
    // Positions at or past the count return null; negative positions are not checked.
    if (position >= daysInWeek) {
      return null;
    }
    // Example: with firstDayOfWeek 2 and position 6 the sum is 8, which is past 7, so the result
    // is 1.
    int logicalDay = position + firstDayOfWeek;
    // If we wrapped past the last day of the week, wrap around.
    return logicalDay > daysInWeek ? logicalDay - daysInWeek : logicalDay;
  }

  @Override
  public long getItemId(int position) {
    // Every item has id 0, so ids do not tell items apart.
    return 0;
  }

  @Override
  @SuppressLint("WrongConstant")
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView label = (TextView) convertView;
    // A recycled view is reused as a TextView; only when none is given is a new one inflated.
    if (convertView == null) {
      label =
          (TextView)
              AppUtils2.inflate(
                  parent,
                  2131624269,
                  parent,
                  false);
    }

    int logicalDay = position + firstDayOfWeek;
    int day = logicalDay > daysInWeek ? logicalDay - daysInWeek : logicalDay;
    calendar.set(Calendar.DAY_OF_WEEK, day);

    // style 4: narrow day name
    label.setText(
        calendar.getDisplayName(Calendar.DAY_OF_WEEK, 4, label.getResources().getConfiguration().locale));

    // The description uses the long name in the default locale, while the visible text uses the
    // view's configuration locale, so the two can differ.
    label.setContentDescription(
        String.format(
            parent.getContext().getString(2132084327),
            calendar.getDisplayName(
                Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));

    return label;
  }
}
