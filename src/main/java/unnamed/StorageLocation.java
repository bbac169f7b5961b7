package unnamed;

/** Where the screen-analytics SDK keeps its files: the path of its storage folder. */
public final class StorageLocation {
    public final Object path;

    public StorageLocation(Object path) {
        this.path = path;
    }
}
