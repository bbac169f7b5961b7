package unnamed;

/** A transaction that the app reports to the screen-analytics SDK. */
public final class TransactionEvent extends BaseAction {
    public final TransactionData transaction;

    public TransactionEvent(Builder builder) {
        super(builder);
        this.transaction = builder.transaction;
    }

    @Override
    public final void log() {
        TaggedLogger.logFormatted("Transaction");
    }

    public static final class Builder extends BaseAction.SessionBuilderBase {
        public TransactionData transaction;

        public Builder() {
            super(16);
        }

        public final void setTransaction(TransactionData transaction) {
            this.transaction = transaction;
        }

        @Override
        public final BaseAction build() {
            return new TransactionEvent(this);
        }
    }
}
