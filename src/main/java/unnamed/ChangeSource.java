package unnamed;

/** A value that tells its listeners when it changes. */
public interface ChangeSource {
    void addListener(Target2 listener);

    void removeListener(Target2 listener);
}
