package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsHolder;
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsViewModel;

import android.widget.LinearLayout;

public final class SettingsToggleHandler extends LambdaBase implements UnaryFunction {
   public final LinearLayout container;
   public final SettingsHolder viewModel;

   public SettingsToggleHandler(SettingsHolder viewModel, LinearLayout container) {
      super(1);
      this.viewModel = viewModel;
      this.container = container;
   }

   /**
    * Stores the toggle state on the remote settings and shows or hides the container to match. The
    * value must be a non-null Boolean. A null settingsViewModel throws through Intrinsics.
    */
   @Override
   public final Object invoke(Object value) {
      boolean enabled = (Boolean) value;
      SettingsViewModel settingsViewModel = this.viewModel.settingsViewModel;
      if (settingsViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
         throw null;
      }
      settingsViewModel.remoteSettings.enabled = enabled;
      LinearLayout container = this.container;
      if (enabled) {
         ViewVisibility.show(container);
      } else {
         ViewVisibility.hide(container);
      }
      return Unit.INSTANCE;
   }
}
