/*
 * Base data binding for a layout that holds a MaterialButton and an included toolbar binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ToolbarBinding innerBinding;

    public ButtonBinding(View view, MaterialButton materialButton, ToolbarBinding toolbarBinding, Object obj) {
        // The 1 is the count of local observable fields tracked by ViewDataBinding.
        super(obj, view, 1);
        this.button = materialButton;
        this.innerBinding = toolbarBinding;
    }
}
