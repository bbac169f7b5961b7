package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/** A popup window that shows a list of rows (AppCompat's ListPopupWindow); subclasses make the list. */
public abstract class PopupMenuBase {
    public final Context context;
    public final PopupWindow popup;
    public ListAdapter adapter;
    public DropDownListBase dropDownList;
    public boolean modal;

    public PopupMenuBase(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.popup = new PopupWindow(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public abstract DropDownListBase createDropDownView(Context context, boolean hereditary);

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (dropDownList != null) {
            dropDownList.setAdapter(adapter);
        }
    }

    /** The list is made on the first show, and the popup shows it. */
    public void show(android.view.View anchor) {
        if (dropDownList == null) {
            dropDownList = createDropDownView(context, !modal);
            dropDownList.setAdapter(adapter);
            popup.setContentView(dropDownList);
        }
        popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        popup.dismiss();
    }
}
