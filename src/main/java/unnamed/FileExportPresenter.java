package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * The screen-analytics SDK's file access for its event buckets.
 */
public final class FileExportPresenter {
    /** The names in the folder, or null when it is absent. */
    public static String[] listFiles(String path) {
        return new File(path).list();
    }

    /** The number of lines in the file; 0 when it is absent. */
    static int countLines(File file) {
        if (!file.exists()) {
            return 0;
        }
        int lines = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            while (reader.readLine() != null) {
                lines++;
            }
        } catch (IOException e) {
            return 0;
        }
        return lines;
    }
}
