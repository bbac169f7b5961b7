/*
 * Dialog button handler that clears the host's pending state value and then marks the host
 * inactive; it ignores both the dialog and the button pressed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   public final HostActivity owner;

   public DismissClickListener(HostActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      HostActivity host = this.owner;
      Intrinsics.checkNotNullParameter(host, "this$0");
      host.getState().pending = null;
      host.setActive(false);
   }
}
