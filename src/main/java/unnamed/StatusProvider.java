package unnamed;

/** Something that has a status. */
public interface StatusProvider {
}
