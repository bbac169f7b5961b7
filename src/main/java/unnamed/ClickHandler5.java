package unnamed;

import android.view.View;

import fr.melvania.android.ui.AccountsAggregation;
import fr.melvania.android.ui.wallet.WalletPIN;

/**
 * type decides how target is cast, so the two must be created as a matching pair. Any type other
 * than 0 to 2 expects a GuardedAction.
 */
public final class ClickHandler5 implements View.OnClickListener {
   public final Object target;
    public final int type;
    public ClickHandler5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
         case 0: {
            AccountsAggregation aggregation = (AccountsAggregation) this.target;
            aggregation.getViewModel().handleClick();
            return;
         }
         case 1: {
             View clickedView = (View) this.target;
             UiHelpers.navigate(2131427564, NavigationLookup.find(clickedView));
             return;
         }
         case 2: {
             PinScreen pinScreen = (WalletPIN) this.target;
             pinScreen.handleClick();
             return;
         }
         default: {
            GuardedAction action = (GuardedAction) this.target;
            int counter = GuardedAction.counter;
            int next = ((counter | 0x55) << 1) - (counter ^ 0x55);
            GuardedAction.state = next % 128;
            int parity = next % 2;
            ((ActionCallback) action.callback).onAction();
            if (parity != 0) {
               throw null;
            }
            int state = GuardedAction.state;
            int nextCounter = ((state | 0x2d) << 1) - (state ^ 0x2d);
            GuardedAction.counter = nextCounter % 128;
            if (nextCounter % 2 == 0) {
               throw null;
            }
            return;
         }
      }

   }

}
