/*
 * Receives an NfcState event for a Kind, or notice that a Kind was cancelled.
 */
package unnamed;

public interface ResultCallback5 {
    void onCancel(Kind kind);

    void onEvent(Kind kind, NfcState nfcState);
}
