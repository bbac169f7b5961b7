package unnamed;

import java.io.File;

/** Writes one entry of a FileStore into the file that the store gives; false when nothing was written. */
public interface EntryWriter {
   boolean write(File file);
}
