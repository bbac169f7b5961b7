package unnamed;

import android.view.View;

/** Material's back animation helper base: the view that a predictive back gesture moves. */
public class ViewBackHelper<V extends View> {
    public final V view;

    public ViewBackHelper(V view) {
        this.view = view;
    }
}
