/*
 * Abstract data-binding class for a layout with two Material buttons and an included toolbar
 * binding. The generated subclass implements setText to bind the text variable into those views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public String text;
    public final ToolbarBinding extraBinding;

    public ButtonsBinding(Object obj, View view, MaterialButton firstButton, MaterialButton secondButton,
                          ToolbarBinding extraBinding) {
        // The third argument is the number of local observable fields this binding tracks.
        super(obj, view, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.extraBinding = extraBinding;
    }

    public abstract void setText(String str);
}
