package unnamed;

/** The factory of the services that a ServiceContainer holds beside its context and settings. */
public interface ServiceFactory {
}
