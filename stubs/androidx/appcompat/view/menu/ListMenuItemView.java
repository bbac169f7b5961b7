// Stand-in for AppCompat's ListMenuItemView (androidx.appcompat.view.menu): a menu row and the item it shows.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.widget.LinearLayout;

public class ListMenuItemView extends LinearLayout {
    private h itemData;

    public ListMenuItemView(Context context) {
        super(context);
    }

    public void initialize(h item) {
        itemData = item;
        setEnabled(item.isEnabled());
    }

    public h getItemData() {
        return itemData;
    }
}
