/*
 * Marker interface that extends Android's Menu and adds no members.
 */
package unnamed;

import android.view.Menu;

public interface MenuExtension extends Menu {
}
