package unnamed;

/** The module that provides the card-cloud client (FenlenixServiceFactory). */
public final class FenlenixModule {
}
