package unnamed;

/** A card-payment transaction of the wallet SDK, with the result code that it ended with. */
public class Transaction {
    public ResultCode status = ResultCode.DEFAULT;

    public final void setStatus(ResultCode status) {
        this.status = status;
    }

    public final ResultCode getStatus() {
        return status;
    }
}
