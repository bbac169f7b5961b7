package unnamed;

/**
 * The service that an injection provider hands out.
 */
public interface ProvidedService {
}
