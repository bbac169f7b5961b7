/*
 * Opens the Uri read-only through the content resolver and maps its whole length into memory as a
 * read-only buffer. The descriptor and the stream are closed by try-with-resources once the
 * mapping exists. A FileChannel mapping stays valid after its channel is closed.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/** Memory-maps the file behind a {@link Uri}; returns null when it cannot be opened or read. */
public final class MappedFileLoader {
  public static MappedByteBuffer loadMappedFile(Context context, Uri fileUri) {
    try {
      ContentResolver contentResolver = context.getContentResolver();
      try (ParcelFileDescriptor fileDescriptor = contentResolver.openFileDescriptor(fileUri, "r", null)) {
        // A null descriptor returns null before any stream is opened.
        if (fileDescriptor == null) {
          return null;
        }
        try (FileInputStream inputStream = new FileInputStream(fileDescriptor
            .getFileDescriptor())) {
          FileChannel fileChannel = inputStream.getChannel();
          long fileSize = fileChannel.size();
          return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileSize);
        }
      }
    } catch (IOException exception) {
      // FileNotFoundException from openFileDescriptor is an IOException, so a missing file also
      // yields null.
      return null;
    }
  }
}
