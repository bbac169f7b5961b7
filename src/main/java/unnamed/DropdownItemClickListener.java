/*
 * Handles a click in the dropdown list of a DropdownAutoCompleteTextView. It first forwards the
 * click to an optional wrapped listener, then writes the clicked item's text into the view and
 * finally dismisses the dropdown dialog.
 */
package unnamed;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;

import fr.melvania.android.ui.components.DropdownAutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final AdapterView.OnItemClickListener listener;
    public final DropdownAutoCompleteTextView dropdown;

    public DropdownItemClickListener(AdapterView.OnItemClickListener onItemClickListener, DropdownAutoCompleteTextView dropdownAutoCompleteTextView) {
        this.listener = onItemClickListener;
        this.dropdown = dropdownAutoCompleteTextView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int flag = DropdownAutoCompleteTextView.NO_SELECTION;
        DropdownAutoCompleteTextView dropdownAutoCompleteTextView = this.dropdown;
        Intrinsics.checkNotNullParameter(dropdownAutoCompleteTextView, "this$0");
        AdapterView.OnItemClickListener onItemClickListener = this.listener;
        // The wrapped listener may be null; when present it runs before setText, so it still sees
        // the old text.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(parent, view, position, id);
        }
        // The item is looked up by position in the list view's own adapter.
        Adapter adapter = dropdownAutoCompleteTextView.getListView().getAdapter();
        Object item = adapter.getItem(position);
        // text stays null unless the item is non-null and the adapter is Filterable with a
        // non-null Filter; in every other case setText receives null.
        CharSequence text = null;
        if (item != null) {
            Filterable filterable = adapter instanceof Filterable ? (Filterable) adapter : null;
            if (filterable != null) {
                Filter filter = filterable.getFilter();
                if (filter != null) {
                    // The adapter's filter decides the string form of the item, so the shown text
                    // follows the same conversion the filter uses.
                    text = filter.convertResultToString(item);
                }
            }
        }
        dropdownAutoCompleteTextView.setText(text);
        // Dismissal comes last, after the new text is in place.
        dropdownAutoCompleteTextView.getDropdownDialog().dismiss();
    }
}
