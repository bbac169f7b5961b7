/*
 * Callback that receives a value, its File and DecodeOptions, and returns a boolean.
 */
package unnamed;

import java.io.File;

public interface FileAction<T> {
   boolean onFile(T value, File file, DecodeOptions options);
}
