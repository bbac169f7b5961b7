package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Moves focus between the consent SDK's TV panes (groups, then their items), one pane at a time. */
public class ListNavigationController implements GroupListAdapter.NavigationListener, ItemListAdapter.NavigationListener {
    public final List<View> panes = new ArrayList<>();
    public int currentPane;

    public void focusNextPane() {
        focusPane(currentPane + 1);
    }

    public void focusPreviousPane() {
        focusPane(currentPane - 1);
    }

    private void focusPane(int index) {
        if (index >= 0 && index < panes.size()) {
            currentPane = index;
            panes.get(index).requestFocus();
        }
    }
}
