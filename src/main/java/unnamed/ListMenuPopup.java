/*
 * Abstract base for a menu popup shown as a list. Subclasses provide anchoring, offsets, gravity,
 * icons, titles and dismissal through the abstract setters, while clicks on list rows are handed
 * to the menu behind the list adapter. The g and m overrides return false, h does nothing and
 * getId() returns 0. Two static helpers support sizing: one measures the widest item view up to a
 * cap, and the other checks for a visible item with an icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class ListMenuPopup implements ShowableMenu, androidx.appcompat.view.menu.j, AdapterView.OnItemClickListener {
    public Rect bounds;

    @Override
    public final boolean g(androidx.appcompat.view.menu.h item) {
        return false;
    }

    @Override
    public final boolean m(androidx.appcompat.view.menu.h item) {
        return false;
    }

    public abstract void setAnchorView(View view);

    public abstract void setDropDownGravity(int gravity);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenu(androidx.appcompat.view.menu.f menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    @Override
    public final void h(Context context, androidx.appcompat.view.menu.f menu) {
    }

    @Override
    public final int getId() {
        return 0;
    }

    /**
     * Unwraps a HeaderViewListAdapter to reach the e adapter and read its field a, but takes the
     * clicked item from the outer adapter at position. q then receives that item, this popup, and
     * 4 only when this object is also a b, otherwise 0.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        androidx.appcompat.view.menu.e menuAdapter;
        ListAdapter adapter = (ListAdapter) adapterView.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
            menuAdapter = (androidx.appcompat.view.menu.e) headerViewListAdapter.getWrappedAdapter();
        } else {
            menuAdapter = (androidx.appcompat.view.menu.e) adapter;
        }
        androidx.appcompat.view.menu.f menu = menuAdapter.a;
        MenuItem menuItem = (MenuItem) adapter.getItem(position);
        menu.q(menuItem, this, this instanceof androidx.appcompat.view.menu.b ? 4 : 0);
    }

    /**
     * Returns the widest measured item, or returns maxWidth as soon as any item reaches it; an
     * empty adapter gives 0. For example, widths 120, 300 and 180 with maxWidth 250 return 250 at
     * the second item. One FrameLayout serves as the parent for every item.
     */
    public static int measureContentWidth(androidx.appcompat.view.menu.e adapter, Context context, int maxWidth) {
        // Mode 0 is MeasureSpec.UNSPECIFIED, so each item reports the size it prefers.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        View itemView = null;
        int itemType = 0;
        FrameLayout parent = null;
        int widest = 0;
        for (int index = 0; index < count; index++) {
            int itemViewType = adapter.getItemViewType(index);
            // A change of view type drops the reused view, so getView is never handed a view of
            // another type.
            if (itemViewType != itemType) {
                itemType = itemViewType;
                itemView = null;
            }
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            itemView = adapter.getView(index, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = itemView.getMeasuredWidth();
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > widest) {
                widest = measuredWidth;
            }
        }
        return widest;
    }

    /**
     * Stops at the first item that is both visible and has an icon; the loop bound is the size of
     * menu.f, and items are read through getItem.
     */
    public static boolean hasVisibleIcons(androidx.appcompat.view.menu.f menu) {
        int size = menu.f.size();
        boolean hasIcon = false;
        for (int index = 0; index < size; index++) {
            MenuItem item = menu.getItem(index);
            if (item.isVisible() && item.getIcon() != null) {
                hasIcon = true;
                break;
            }
        }
        return hasIcon;
    }
}
