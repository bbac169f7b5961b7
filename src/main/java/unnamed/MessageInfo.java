package unnamed;

/** What a class registry holds for a registered class. */
public interface MessageInfo {
}
