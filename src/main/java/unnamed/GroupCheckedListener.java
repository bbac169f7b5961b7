package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.internal.MaterialCheckable;

/** The listener that a group sets on each of its checkable views: checks or unchecks the view in the group. */
public final class GroupCheckedListener<T extends CompoundButton> implements MaterialCheckable.OnCheckedChangeListener<T> {
    public final CheckableGroup<T> group;

    public GroupCheckedListener(CheckableGroup<T> group) {
        this.group = group;
    }

    @Override
    public void onCheckedChanged(T checkable, boolean isChecked) {
        if (isChecked ? group.check(checkable) : group.uncheck(checkable, group.selectionRequired)) {
            group.notifyCheckedChanged();
        }
    }
}
