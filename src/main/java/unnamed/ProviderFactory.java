package unnamed;

/**
 * What a holder of one provider is: ServiceHolder2 keeps an AccountInfoCallback under it and
 * calls nothing on it.
 */
public interface ProviderFactory {
}
