package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.search.SearchBar;

/** Shows the collapsed search bar again once the container's scale and translation are reset. */
public final class SearchBarRestoreListener extends AnimatorListenerAdapter {
    public final SearchBar searchBar;

    public SearchBarRestoreListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (searchBar != null) {
            searchBar.setVisibility(View.VISIBLE);
        }
    }
}
