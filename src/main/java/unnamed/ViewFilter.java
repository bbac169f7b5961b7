/*
 * Predicate that decides whether a view, given its parent group, matches.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewFilter {

	boolean matches(View view, ViewGroup parent);
}
