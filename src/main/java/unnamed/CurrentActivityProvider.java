package unnamed;

import android.app.Activity;

import com.solraren.android.internal.features.initialize.SolrarenModule;

/** The activity that the screen-analytics module saw resumed last, or null. */
public final class CurrentActivityProvider {
    public Activity getActivity() {
        return SolrarenModule.b == null ? null : SolrarenModule.d().a();
    }
}
