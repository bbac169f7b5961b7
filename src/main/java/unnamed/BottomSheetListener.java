package unnamed;

import android.view.View;

/**
 * An accessibility action on a sheet's view; true when it was handled.
 */
public interface BottomSheetListener {
    boolean perform(View view);
}
