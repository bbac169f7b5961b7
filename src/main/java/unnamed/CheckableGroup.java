package unnamed;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The checked members of a group of checkable views, by id (Material's CheckableGroup). With single
 * selection, checking one unchecks the one checked before; with selection required, the last checked
 * one stays checked.
 */
public final class CheckableGroup<T extends CompoundButton> {
    public final Map<Integer, T> checked = new LinkedHashMap<>();
    public boolean singleSelection;
    public boolean selectionRequired;
    public Consumer<Set<Integer>> onCheckedStateChanged;

    /** True when the view was not checked in the group before. */
    public boolean check(T checkable) {
        int id = checkable.getId();
        if (checked.containsKey(id)) {
            return false;
        }
        if (singleSelection) {
            for (T previous : new ArrayList<>(checked.values())) {
                uncheck(previous, false);
            }
        }
        checked.put(id, checkable);
        if (!checkable.isChecked()) {
            checkable.setChecked(true);
        }
        return true;
    }

    /** True when the view was checked in the group and is no longer. */
    public boolean uncheck(T checkable, boolean selectionRequired) {
        int id = checkable.getId();
        if (!checked.containsKey(id)) {
            return false;
        }
        if (selectionRequired && checked.size() == 1) {
            checkable.setChecked(true);
            return false;
        }
        checked.remove(id);
        if (checkable.isChecked()) {
            checkable.setChecked(false);
        }
        return true;
    }

    public void notifyCheckedChanged() {
        if (onCheckedStateChanged != null) {
            onCheckedStateChanged.accept(checked.keySet());
        }
    }
}
