/*
 * Plain holder of a string, an integer amount and a float balance, plus a nested logger holder.
 */
package unnamed;

public final class TransactionData {
    public static final class LogHolder {
        public static final TaggedLogger log = new TaggedLogger("TransactionBuilder");
        public String tag;
    }

    public String string;
    public int amount;
    public float balance;
}
