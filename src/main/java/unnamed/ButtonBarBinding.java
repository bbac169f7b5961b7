/*
 * Data binding for a bar with a negative and a positive MaterialButton plus an included toolbar
 * binding. The label is set through setLabel, which the generated subclass implements.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final MaterialButton negativeButton;

    public final MaterialButton positiveButton;

    public String label;

    public ButtonBarBinding(Object obj, View view, MaterialButton negativeButton,
                               MaterialButton positiveButton, ToolbarBinding actionBar) {
        // The 1 passed to ViewDataBinding is the number of local observable fields the generated
        // binding tracks.
        super(obj, view, 1);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.actionBar = actionBar;
    }

    public abstract void setLabel(String label);

    public final ToolbarBinding actionBar;
}
