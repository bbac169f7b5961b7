package unnamed;

/**
 * The repository that a RepositoryHolder hands on; its holders only carry it.
 */
public interface Repository {
}
