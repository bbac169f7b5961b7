// Stand-in for the explanation layout manager (LongSnapshotExplanationLayoutManager) under its short name; its library is not in the project.
package unnamed;

import android.app.Dialog;

/** Holds the dialog it shows. */
public class hs8 {
    public Dialog b;
}
