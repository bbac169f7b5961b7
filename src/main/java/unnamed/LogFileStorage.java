package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** The screen-analytics SDK's log files: one log event a line, in files under a directory of its storage. */
public final class LogFileStorage {

    /** The names of the files in the directory, null when it cannot be listed. */
    public static String[] listFiles(String directory) {
        return new File(StorageDirs.rootFor(directory)).list();
    }

    /** The file's lines, none when it cannot be read. */
    public ArrayList<String> readLines(String path) {
        try {
            return new ArrayList<>(Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
