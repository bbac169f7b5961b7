/*
 * Data-binding base that exposes a layout's SettingCard view; the 0 passed to ViewDataBinding
 * means no observable local fields are tracked.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.SettingCard;

public abstract class SettingCardBinding2 extends ViewDataBinding {
   public final SettingCard settingCard;

   public SettingCardBinding2(Object bindingComponent, View root, SettingCard settingCard) {
      super(bindingComponent, root, 0);
      this.settingCard = settingCard;
   }
}
