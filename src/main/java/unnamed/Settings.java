package unnamed;

/** One of the services that AppComponents holds: the redeem-code use case. AppComponents only creates it; nothing calls it yet. */
public final class Settings {
}
