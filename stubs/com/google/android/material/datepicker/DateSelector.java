// Stand-in for Material's DateSelector (com.google.android.material.datepicker): the date picker's
// selection; I() is isSelectionComplete under its callers' short name.
package com.google.android.material.datepicker;

public interface DateSelector<S> {
    boolean I();
}
