/*
 * Sets the search bar's handwriting bounds offsets, with offset on the left, touchWidth on the
 * right and zero on the top and bottom.
 */
package unnamed;

import com.google.android.material.search.SearchBar;

public final class SearchBarHandwriting {
  public static void setHandwritingOffsets(SearchBar searchBar, float offset, float touchWidth) {
    searchBar.setHandwritingBoundsOffsets(offset, 0, touchWidth, 0);
  }
}
