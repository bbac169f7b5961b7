package unnamed;

import java.io.File;

/** The screen-analytics SDK's file helpers. */
public final class FileUtil {
    private FileUtil() {
    }

    /** Deletes the file, or the folder with all that it holds. */
    public static boolean removeFile(File file) {
        return FileHelpers.deleteRecursively(file);
    }
}
