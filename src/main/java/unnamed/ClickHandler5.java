/*
 * One click listener class serves several screens: the type fixed at construction picks which
 * action runs on each click and what the stored target is cast to.
 */
package unnamed;

import android.view.View;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import fr.melvania.android.ui.AccountsAggregation;
import fr.melvania.android.ui.wallet.WalletPIN;

/**
 * type decides how target is cast, so the two must be created as a matching pair. Any type other
 * than 0 to 2 expects a CardFragment.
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
            // Moves up one level through the aggregation fragment's NavController.
            NavHostFragment.findNavController(aggregation).navigateUp();
            return;
         }
         case 1: {
             View clickedView = (View) this.target;
             // Finds the NavController from the clicked view's hierarchy and navigates to a fixed
             // destination id through NavigationUtils.
             NavigationUtils.INSTANCE.navigate(2131427564, Navigation.findNavController(clickedView));
             return;
         }
         case 2: {
             WalletPIN pinScreen = (WalletPIN) this.target;
             // Leaves the PIN workflow on the wallet screen.
             pinScreen.exitWorkflow();
             return;
         }
         default: {
            // The fragment's listener must be an ActionCallback, and onAction is called on it.
            CardFragment action = (CardFragment) this.target;
            int counter = CardFragment.sIndex;
            int next = ((counter | 0x55) << 1) - (counter ^ 0x55);
            CardFragment.sCounter = next % 128;
            int parity = next % 2;
            ((ActionCallback) action.listener).onAction();
            if (parity != 0) {
               throw null;
            }
            int state = CardFragment.sCounter;
            int nextCounter = ((state | 0x2d) << 1) - (state ^ 0x2d);
            CardFragment.sIndex = nextCounter % 128;
            if (nextCounter % 2 == 0) {
               throw null;
            }
            return;
         }
      }

   }

}
