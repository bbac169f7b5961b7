package unnamed;

/** The base of the content containers. */
public class DataStoreFactory {
}
