package unnamed;

/** The kinds of file that the animation cache keeps, each with its file extension. */
public enum CacheType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheType(String extension) {
        this.extension = extension;
    }

    /** The extension of a file still being written: ".temp" before the kind's own. */
    public String tempExtension() {
        return ".temp" + extension;
    }
}
