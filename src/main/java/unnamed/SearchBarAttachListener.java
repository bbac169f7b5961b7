/*
 * Ties the search bar's touch-exploration listener to the view's attachment to a window: it is
 * registered with the accessibility manager on attach and removed on detach, each time inside a
 * new TouchExplorationListenerWrapper.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchBar;

public final class SearchBarAttachListener implements View.OnAttachStateChangeListener {
    public final SearchBar searchBar;

    public SearchBarAttachListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        SearchBar searchBar = this.searchBar;
        searchBar.accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(searchBar.touchExplorationStateChangeListener));
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        SearchBar searchBar = this.searchBar;
        // Removal passes a fresh wrapper around the same listener, not the instance registered on
        // attach.
        searchBar.accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(searchBar.touchExplorationStateChangeListener));
    }
}
