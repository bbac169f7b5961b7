/*
 * Wraps the meta-data flag in the ApplicationInfoFlags type taken by the package manager's newer
 * lookup overloads.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class ApplicationInfoFlagsHelper {
	// 128 is PackageManager.GET_META_DATA
	public static PackageManager.ApplicationInfoFlags applicationFlags() {
		return PackageManager.ApplicationInfoFlags.of(128L);
	}
}
