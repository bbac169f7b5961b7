/*
 * A CardEventListener that writes each card event, with its card id, to the Android debug log and
 * does nothing else. Each message is the callback name followed by " : " and the id.
 */
package unnamed;

import android.util.Log;

public final class LoggingCardEventListener implements CardEventListener {

    @Override
    public final void onCardDisplayUpdated(String cardId) {
        // A null cardId is printed as "null" by string concatenation and does not throw.
        Log.d(TAG, "onCardDisplayUpdated : " + cardId);

    }

    @Override
    public final void onCardPaymentInformationUpdated(String cardId) {
        Log.d(TAG, "onCardPaymentInformationUpdated : " + cardId);
    }

    @Override
    public final void onCardDeleted(String cardId) {
        Log.d(TAG, "onCardDeleted : " + cardId);
    }

    @Override
    public final void onCardActivating(String cardId) {
        Log.d(TAG, "onCardActivating : " + cardId);
    }

    @Override
    public final void onCardLocked(String cardId) {
        Log.d(TAG, "onCardLocked : " + cardId);
    }

    @Override
    public final void onCardActivationRequired(String cardId) {
        Log.d(TAG, "onCardActivationRequired : " + cardId);
    }

    @Override
    public final void onCardActivated(String cardId) {
        Log.d(TAG, "onCardActivated : " + cardId);
    }

    @Override
    public final void onCardPaymentKeysRefreshed(String cardId) {
        Log.d(TAG, "onCardPaymentKeysRefreshed : " + cardId);
    }

    @Override
    public final void onCardTermsAndConditionsApprovalRequired(String cardId) {
        Log.d(TAG, "onCardTermsAndConditionsApprovalRequired : " + cardId);
    }

    @Override
    public final void onCardRedigitized(String cardId) {
        Log.d(TAG, "onCardRedigitized : " + cardId);
    }

    /**
     * The tag is "DefaultCardEventListener", not this class's name, so log filters must use that
     * string; because it is static, it is set at class load, before any callback runs.
     */
    private static final String TAG = "DefaultCardEventListener";

}
