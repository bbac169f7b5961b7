// Stand-in for Material Components (com.google.android.material.navigation.NavigationBarView): a
// FrameLayout holding a menu and, in its item container, one tappable title per visible item. A tap
// selects the item and tells the listener (b, under its callers' name). A layout's app:menu fills the menu;
// an item shown, hidden or renamed later rebuilds the item views.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public abstract class NavigationBarView extends FrameLayout {
    private final Menu menu;
    private final LinearLayout menuView;
    private b listener;

    public NavigationBarView(Context context) {
        this(context, null);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        menu = observed(new PopupMenu(context, this).getMenu());
        menuView = createItemContainer(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                inflateMenu(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    /** The menu as Material's own: showing, hiding or renaming an item rebuilds the item views. */
    private Menu observed(Menu target) {
        return (Menu) Proxy.newProxyInstance(Menu.class.getClassLoader(), new Class<?>[]{Menu.class}, (proxy, method, args) -> {
            Object result = call(target, method, args);
            return result instanceof MenuItem ? observed((MenuItem) result) : result;
        });
    }

    private MenuItem observed(MenuItem target) {
        return (MenuItem) Proxy.newProxyInstance(MenuItem.class.getClassLoader(), new Class<?>[]{MenuItem.class}, (proxy, method, args) -> {
            Object result = call(target, method, args);
            if ((method.getName().equals("setVisible") || method.getName().equals("setTitle")) && menuView != null) {
                updateItems();
            }
            return result == target ? proxy : result;
        });
    }

    private static Object call(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** The view that holds one child per visible menu item. */
    protected abstract LinearLayout createItemContainer(Context context);

    public Menu getMenu() {
        return menu;
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, menu);
        if (menu.size() > 0) {
            setSelectedItemId(menu.getItem(0).getItemId());
        }
        updateItems();
    }

    /** Rebuilds the item views from the menu, as after an item is shown or hidden. */
    public void updateItems() {
        menuView.removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView itemView = new TextView(getContext());
            itemView.setText(item.getTitle());
            itemView.setGravity(Gravity.CENTER);
            itemView.setSelected(item.isChecked());
            itemView.setOnClickListener(v -> select(item));
            menuView.addView(itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void select(MenuItem item) {
        if (listener != null && !listener.onMenuItemClick(item)) {
            return;
        }
        setSelectedItemId(item.getItemId());
    }

    public int getSelectedItemId() {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) {
                return menu.getItem(i).getItemId();
            }
        }
        return 0;
    }

    public void setSelectedItemId(int itemId) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setCheckable(true);
            item.setChecked(item.getItemId() == itemId);
        }
        for (int i = 0, v = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible() && v < menuView.getChildCount()) {
                menuView.getChildAt(v++).setSelected(menu.getItem(i).isChecked());
            }
        }
        invalidate();
    }

    public void setOnItemSelectedListener(b listener) {
        this.listener = listener;
    }

    /** Hears the item that a tap selects; returning false keeps the selection as it was. */
    public interface b {
        boolean onMenuItemClick(MenuItem item);
    }
}
