package unnamed;

/** The card record that a payment node holds (NfcPaymentCommand.setCard); nothing reads its content. */
public final class ByteRecord {
}
