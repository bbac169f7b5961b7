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
        searchBar.k0.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(searchBar.l0));
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Removal passes a new wrapper instance, so it only takes effect if wrappers of the same
        // listener compare equal.
        SearchBar searchBar = this.searchBar;
        searchBar.k0.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(searchBar.l0));
    }
}
