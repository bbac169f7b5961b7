/*
 * Click listener that flips a MaterialCalendar between year and day selection.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public final class YearToggleClickListener implements View.OnClickListener {
    public final MaterialCalendar<?> picker;

    public YearToggleClickListener(MaterialCalendar<?> picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        MaterialCalendar<?> calendar = this.picker;
        MaterialCalendar.CalendarSelector selector = calendar.calendarSelector;
        MaterialCalendar.CalendarSelector year = MaterialCalendar.CalendarSelector.YEAR;
        // Only these two states toggle; a click in any other selector state changes nothing.
        if (selector == year) {
            calendar.setSelector(MaterialCalendar.CalendarSelector.DAY);
        } else if (selector == MaterialCalendar.CalendarSelector.DAY) {
            calendar.setSelector(year);
        }
    }
}
