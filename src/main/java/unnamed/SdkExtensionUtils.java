/*
 * getExtensionVersion returns SdkExtensions' version for the R extension. checkAvailability has an
 * empty body.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkExtensionUtils {

  public static void checkAvailability() {
  }

  public static int getExtensionVersion() {
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
  }
}
