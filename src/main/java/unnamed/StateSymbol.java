package unnamed;

/** A named marker object for the states of a job; compared by identity. */
public final class StateSymbol {
    public final String symbol;
    public final int flags;

    public StateSymbol(String symbol, int flags) {
        this.symbol = symbol;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "<" + symbol + '>';
    }
}
