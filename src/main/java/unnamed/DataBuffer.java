package unnamed;

/** The data store that a wallet session holds (WalletSession.getDataStore); nothing reads its content. */
public final class DataBuffer {
}
