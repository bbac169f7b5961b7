// Stand-in for Material's OnSelectionChangedListener (com.google.android.material.datepicker): told of a
// picker's new selection.
package com.google.android.material.datepicker;

public abstract class OnSelectionChangedListener<S> {
    public abstract void onSelectionChanged(S selection);
}
