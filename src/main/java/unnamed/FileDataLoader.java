package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The image loader's file loader: its Opener opens a file as the data type that it names and closes
 * that data when the load is done.
 */
public final class FileDataLoader {
    public interface Opener {
        Class<?> getType();

        void close(Object data) throws IOException;

        Object open(File file) throws FileNotFoundException;
    }
}
