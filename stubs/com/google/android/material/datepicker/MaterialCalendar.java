// Stand-in for Material's MaterialCalendar (com.google.android.material.datepicker): the date picker's
// calendar fragment; keeps its month list and whether days or years are shown.
package com.google.android.material.datepicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class MaterialCalendar<S> extends Fragment {
    /** What the calendar shows: the days of a month or the list of years. */
    public enum CalendarSelector {
        DAY,
        YEAR
    }

    public RecyclerView recyclerView;
    public CalendarSelector calendarSelector = CalendarSelector.DAY;

    public void setSelector(CalendarSelector selector) {
        calendarSelector = selector;
    }
}
