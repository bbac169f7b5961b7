// Stand-in for the explanation layout manager (LongSnapshotExplanationLayoutManager); its library is not in the project.
package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the dialog it shows; the activity it shows over, what shows the explanation, and the callback
 * that is handed the offline dialog to show (none unless set).
 */
public class LongSnapshotExplanationLayoutManager {
    public Dialog dialog;
    public CurrentActivityProvider activityProvider = new CurrentActivityProvider();
    public ExplanationDisplayer explanationDisplayer = new ExplanationDisplayer();
    public Function1<ErrorDialogModel, Unit> callback;
}
