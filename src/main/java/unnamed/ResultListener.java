/*
 * Callback with two event paths: a primary one carrying AuthTypes and a secondary one carrying an
 * NfcState.
 */
package unnamed;

public interface ResultListener {
    void onPrimaryEvent(AuthTypes eventTypes);

    void onSecondaryEvent(NfcState nfcState);
}
