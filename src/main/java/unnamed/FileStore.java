/*
 * Contract for locating and writing files keyed by a DigestKey.
 */
package unnamed;

import java.io.File;

public interface FileStore {
   File getFileFor(DigestKey key);

   void write(DigestKey key, EntryWriter writer);

   public interface Callback2 {
   }
}
