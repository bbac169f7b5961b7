// Stand-in for Material's MaterialCheckable (com.google.android.material.internal): the listener that a
// checkable view tells its group through.
package com.google.android.material.internal;

public interface MaterialCheckable<T> {
    interface OnCheckedChangeListener<C> {
        void onCheckedChanged(C checkable, boolean isChecked);
    }
}
