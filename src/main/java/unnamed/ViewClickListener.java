package unnamed;

import android.view.View;

import app.dialog.DetailsFragment;

/**
 * A click listener that runs one of several actions, chosen by type, on its target.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ViewClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                // The monthly amount's next: on to the modulation's review.
                androidx.navigation.Navigation.findNavController((View) target).navigate(R.id.action_modulationAmountSelection_to_modulationPaymentResult);
                return;
            case 2:
                // The face icon of the PIN prompt: leave the pad for the prompt's other
                // authenticator, as the pad's clear key does.
                ((DetailsFragment) target).listener.onCleared();
                return;
            default:
                return;
        }
    }
}
