/*
 * Thin static wrappers that read the top-left rounded corner from window insets and set flags on a
 * content-info builder.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class ApiHelper2 {

  public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
    // Position 0 is the top-left corner.
    return windowInsets.getRoundedCorner(0);
  }

  public static void setContentFlags(ContentInfo.Builder builder, int i) {
    builder.setFlags(i);
  }
}
