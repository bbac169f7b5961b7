/*
 * Function that maps a ViewGroup to a label: it always calls the provider first, then returns the
 * override label instead when useOverride is set and the override is not null.
 */
package unnamed;

import android.view.ViewGroup;

public final class LabelResolver implements UnaryFunction {

   public final boolean useOverride;

   public final String overrideLabel;

   public final ViewLabelFunction labelProvider;

   public LabelResolver(boolean useOverride, String overrideLabel, ViewLabelFunction labelProvider) {
      this.useOverride = useOverride;
      this.overrideLabel = overrideLabel;
      this.labelProvider = labelProvider;
   }

   @Override
   public final Object invoke(Object input) {
      ViewGroup group = (ViewGroup) input;
      String label = (String) labelProvider.invoke(group);
      // For example, useOverride set to true with a null override still yields the provider's
      // label.
      if (useOverride) {
         String overrideLabel = this.overrideLabel;
         if (overrideLabel != null) {
            label = overrideLabel;
         }
      }
      return label;
   }

}
