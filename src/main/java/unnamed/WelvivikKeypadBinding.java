/*
 * Abstract base binding for a keypad layout that holds the keypad view, an included toolbar
 * binding and three text views. Subclasses supply the binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.welvivik.sdk.ui.prompt.WelvivikKeypadView;

public abstract class WelvivikKeypadBinding extends ViewDataBinding {
   public final ToolbarBinding actionBinding;
   public final WelvivikKeypadView keypad;
   public final TextView thirdText;
   public final TextView firstText;
   public final TextView secondText;

   public WelvivikKeypadBinding(Object component, View root, WelvivikKeypadView keypad, ToolbarBinding actionBinding, TextView firstText, TextView secondText, TextView thirdText) {
      // 1 is the local field count passed to ViewDataBinding, so the binding has one observable
      // registration slot.
      super(component, root, 1);
      this.keypad = keypad;
      this.actionBinding = actionBinding;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }
}
