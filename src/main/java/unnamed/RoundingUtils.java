package unnamed;

/** One of the services that AppComponents holds: the preferences service. AppComponents only creates it; nothing calls it yet. */
public final class RoundingUtils {
}
