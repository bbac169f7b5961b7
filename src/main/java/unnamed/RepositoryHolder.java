/*
 * Wraps a single Repository reference fixed at construction.
 */
package unnamed;

public final class RepositoryHolder {
    public final Repository repository;
    public RepositoryHolder(Repository repository) {
        this.repository = repository;
    }
}
