package unnamed;

import java.io.File;

/** File tree helpers. */
public final class FileHelpers {
    private FileHelpers() {
    }

    /** Deletes the file or directory with all it holds; true when everything went. */
    public static boolean deleteRecursively(File file) {
        boolean deleted = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleted &= deleteRecursively(child);
            }
        }
        return (file.delete() || !file.exists()) && deleted;
    }
}
