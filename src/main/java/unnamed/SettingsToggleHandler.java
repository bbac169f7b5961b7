package unnamed;

import android.widget.LinearLayout;

public final class SettingsToggleHandler extends bl3 implements UnaryFunction {
   public final LinearLayout container;
   public final SettingsHolder viewModel;

   public SettingsToggleHandler(SettingsHolder viewModel, LinearLayout container) {
      super(1);
      this.viewModel = viewModel;
      this.container = container;
   }

   /**
    * Stores the toggle state on the remote settings and shows or hides the container to match. The
    * value must be a non-null Boolean. A null settingsViewModel goes to y63.k and throws.
    */
   @Override
   public final Object invoke(Object value) {
      boolean enabled = (Boolean) value;
      AnalyticsComponents settingsViewModel = this.viewModel.settingsViewModel;
      if (settingsViewModel == null) {
         y63.k("settingsViewModel");
         throw null;
      }
      settingsViewModel.remoteSettings.enabled = enabled;
      LinearLayout container = this.container;
      if (enabled) {
         ViewVisibility.show(container);
      } else {
         ViewVisibility.hide(container);
      }
      return am6.a;
   }
}
