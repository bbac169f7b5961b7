/*
 * Value object pairing a string resource id with a click callback, compared on both fields.
 * Because the callback is compared with Intrinsics.areEqual, two configs with separately created
 * callbacks are unequal unless the callback type defines its own equals.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonConfig {
   public final int stringRes;
   public final Function0<Unit> onClick;

   public ButtonConfig(int stringRes, Function0<Unit> onClick) {
      this.stringRes = stringRes;
      this.onClick = onClick;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ButtonConfig)) {
         return false;
      } else {
         ButtonConfig config = (ButtonConfig)other;
         if (this.stringRes != config.stringRes) {
            return false;
         } else {
            return Intrinsics.areEqual(this.onClick, config.onClick);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields with a 31 multiplier; for example, stringRes 2 gives 62 plus the
      // callback's hash.
      return this.stringRes * 31 + this.onClick.hashCode();
   }

   @Override
   public final String toString() {
      return "ButtonConfig(stringRes=" + this.stringRes + ", onClick=" + this.onClick + ')';
   }
}
