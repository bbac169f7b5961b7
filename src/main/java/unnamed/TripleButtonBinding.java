/*
 * Holds three Button views for a data-bound layout alongside its root view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class TripleButtonBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;

    public TripleButtonBinding(Object obj, View view, Button firstButton, Button secondButton, Button thirdButton) {
        // The 0 is the count of local observable fields ViewDataBinding tracks, so this binding
        // observes none.
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
