/*
 * The four ways a card can be added: issuer push, manual entry, NFC scan or camera scan.
 */
package unnamed;

public enum CardEntryMethod {
    IssuerPush,
    ManualEntry,
    NfcScan,
    CameraScan;
}
