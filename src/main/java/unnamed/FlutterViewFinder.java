/*
 * Tree-walk visitor that stores a ViewRef in the shared FlutterViewState for any visited view
 * whose class name contains "FlutterView". Groups are tested the same way as plain views. With
 * several matches, the last one visited wins, because each match overwrites flutterViewRef.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class FlutterViewFinder implements ViewTreeWalker.Visitor {
    public final FlutterViewState host;
    public final String viewClassName;

    public FlutterViewFinder(FlutterViewState flutterViewState) {
        this.host = flutterViewState;
        this.viewClassName = "FlutterView";
    }

    @Override
    public final void onGroup(ViewGroup viewGroup) {
        onView(viewGroup);
    }

    @Override
    public final void onView(View view) {
        if (view.getClass().getName().contains(this.viewClassName)) {
            this.host.flutterViewRef = new ViewRef(view);
        }
    }
}
