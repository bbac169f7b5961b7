package unnamed;

import java.io.File;

/**
 * Pairs a File with its FileConfig; the two static counters are shared by all instances and are
 * not used here.
 */
public final class FileHandle {
    public static int defaultSlot = 1;
    public static int instanceCount = 0;

    public final File file;
    public final FileConfig config;

    public FileHandle(File file, FileConfig config) {
        this.file = file;
        this.config = config;
    }
}
