package unnamed;

/** One of the services that AppComponents holds: the database service. AppComponents only creates it; nothing calls it yet. */
public final class Database {
}
