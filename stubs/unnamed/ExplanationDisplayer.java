// Stand-in for the screen-analytics SDK's explanation display (its library is not in the project).
package unnamed;

import android.app.Activity;
import android.app.Dialog;

/** Shows the long snapshot's explanation over the activity, as the manager's dialog. */
public class ExplanationDisplayer {
    public void display(Activity activity, LongSnapshotExplanationLayoutManager manager) {
        Dialog dialog = new Dialog(activity);
        manager.dialog = dialog;
        dialog.show();
    }
}
