/*
 * Builds a menu popup whose drop-down list reports which menu item the pointer hovers over and
 * reacts to the horizontal arrow keys. The list view tracks the hovered item and calls its
 * listener, which is this popup, once on each change. The popup then forwards those calls to
 * parentHoverListener when one is set. Arrow-key meaning follows the layout direction, so the key
 * that opens a submenu in left-to-right layouts closes it in right-to-left ones. Small static
 * helpers wrap PopupWindow setters for transitions and touch modality.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.transition.Transition;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class CascadingMenuPopup extends PopupMenuBase implements PopupHoverListener {
    /**
     * Optional receiver of hover callbacks; while it is null, hover changes are dropped here.
     */
    public PopupHoverListener parentHoverListener;

    @Override
    public final void onItemHoverEnter(androidx.appcompat.view.menu.f menu, androidx.appcompat.view.menu.h item) {
        PopupHoverListener popupHoverListener = this.parentHoverListener;
        if (popupHoverListener != null) {
            popupHoverListener.onItemHoverEnter(menu, item);
        }
    }

    @Override
    public final void onItemHoverExit(androidx.appcompat.view.menu.f menu, MenuItem menuItem) {
        PopupHoverListener popupHoverListener = this.parentHoverListener;
        if (popupHoverListener != null) {
            popupHoverListener.onItemHoverExit(menu, menuItem);
        }
    }

    @Override
    public final DropDownListBase createDropDownView(Context context, boolean hereditary) {
        // Registering this popup as the list's hover listener routes the list's hover changes
        // through onItemHoverEnter and onItemHoverExit to parentHoverListener.
        HoverDropDownListView hoverDropDownListView = new HoverDropDownListView(context, hereditary);
        hoverDropDownListView.setHoverListener(this);
        return hoverDropDownListView;
    }

    public CascadingMenuPopup(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public static final class HoverDropDownListView extends DropDownListBase {
        public final int downKeyCode;
        public PopupHoverListener hoverListener;
        public androidx.appcompat.view.menu.h hoveredItem;
        public final int upKeyCode;

        public HoverDropDownListView(Context context, boolean hereditary) {
            super(context, hereditary);
            // Layout direction 1 is right-to-left. There KEYCODE_DPAD_LEFT (21) becomes upKeyCode
            // and KEYCODE_DPAD_RIGHT (22) becomes downKeyCode; left-to-right swaps them.
            if (1 == LayoutDirectionCompat.getLayoutDirection(context.getResources().getConfiguration())) {
                this.upKeyCode = 21;
                this.downKeyCode = 22;
            } else {
                this.upKeyCode = 22;
                this.downKeyCode = 21;
            }
        }

        public static final class LayoutDirectionCompat {
            public static int getLayoutDirection(Configuration configuration) {
                return configuration.getLayoutDirection();
            }
        }

        public void setHoverListener(PopupHoverListener hoverListener) {
            this.hoverListener = hoverListener;
        }

        @Override
        public final boolean onHoverEvent(MotionEvent motionEvent) {
            // Hover tracking runs only when a listener is set, but the event always reaches the
            // superclass afterwards.
            if (this.hoverListener != null) {
                ListAdapter adapter = getAdapter();
                androidx.appcompat.view.menu.e menuAdapter;
                int headersCount = 0;
                // List positions count header rows, so the header count is subtracted and items
                // come from the wrapped adapter. For example, with 1 header, list position 3 gives
                // item 2.
                if (adapter instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                    headersCount = headerViewListAdapter.getHeadersCount();
                    menuAdapter = (androidx.appcompat.view.menu.e) headerViewListAdapter.getWrappedAdapter();
                } else {
                    menuAdapter = (androidx.appcompat.view.menu.e) adapter;
                }
                androidx.appcompat.view.menu.h item = null;
                // Action 10 is ACTION_HOVER_EXIT. Leaving the list keeps item null, so the
                // previously hovered item receives an exit callback.
                if (motionEvent.getAction() != 10) {
                    int pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
                    if (pointToPosition != -1) {
                        int position = pointToPosition - headersCount;
                        // Positions past the adapter's items, such as footer rows, or before its
                        // first item count as no item.
                        if (position >= 0 && position < menuAdapter.getCount()) {
                            item = menuAdapter.getItem(position);
                        }
                    }
                }
                androidx.appcompat.view.menu.h previousItem = this.hoveredItem;
                // Callbacks fire only when the hovered item changes: the old item exits before the
                // new one enters, and hoveredItem is updated between the two calls.
                if (previousItem != item) {
                    androidx.appcompat.view.menu.f menu = menuAdapter.a;
                    if (previousItem != null) {
                        this.hoverListener.onItemHoverExit(menu, previousItem);
                    }
                    this.hoveredItem = item;
                    if (item != null) {
                        this.hoverListener.onItemHoverEnter(menu, item);
                    }
                }
            }
            return super.onHoverEvent(motionEvent);
        }

        @Override
        public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
            androidx.appcompat.view.menu.e menuAdapter;
            ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
            // upKeyCode on a selected row is always consumed, but it clicks the row only when the
            // row is enabled and its item has a submenu.
            if (listMenuItemView != null && keyCode == this.upKeyCode) {
                if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                    performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
                }
                return true;
            } else if (listMenuItemView == null || keyCode != this.downKeyCode) {
                return super.onKeyDown(keyCode, keyEvent);
            } else {
                // downKeyCode clears the selection, calls c(false) on field a of the unwrapped
                // menu adapter and consumes the key.
                setSelection(-1);
                ListAdapter adapter = getAdapter();
                if (adapter instanceof HeaderViewListAdapter) {
                    menuAdapter = (androidx.appcompat.view.menu.e) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
                } else {
                    menuAdapter = (androidx.appcompat.view.menu.e) adapter;
                }
                menuAdapter.a.c(false);
                return true;
            }
        }
    }

    /**
     * Static pass-throughs to the PopupWindow setters for enter and exit transitions.
     */
    public static final class PopupTransitionCompat {
        public static void applyEnterTransition(PopupWindow popupWindow, Transition transition) {
            popupWindow.setEnterTransition(transition);
        }

        public static void applyExitTransition(PopupWindow popupWindow, Transition transition) {
            popupWindow.setExitTransition(transition);
        }
    }

    public static final class TouchModalCompat {
        public static void setWindowTouchModal(PopupWindow popupWindow, boolean isTouchable) {
            popupWindow.setTouchModal(isTouchable);
        }
    }
}
