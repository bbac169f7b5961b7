/*
 * Reads a crash file fully into memory and posts its bytes to the crashes endpoint under the
 * configured API URL. sendCrashFile reads up to the file's reported length, then probes for extra
 * bytes in case the file changed size during the read, and closes the stream on both paths. When
 * any bytes were read, it builds protobuf headers, adds a request-logging header if logging is
 * enabled, and posts through the client's HTTP client. On failure the client's logger records the
 * error; on success the bytes go to the library interface and the file is deleted.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

public final class CrashEventReporter {

   public final LibraryInterface libraryInterface;

   public final CrashApiClient networkClient;

   public final kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher;

   public final TaggedLogger logger;

   /**
    * The dispatcher is always the IO dispatcher; networkClient is not null-checked.
    */
   public CrashEventReporter(LibraryInterface libraryInterface, CrashApiClient networkClient) {
      kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
      NullChecks.checkParameter(libraryInterface, "libraryInterface");
      NullChecks.checkParameter(dispatcher, "backgroundDispatcher");
      this.libraryInterface = libraryInterface;
      this.networkClient = networkClient;
      this.backgroundDispatcher = dispatcher;
      this.logger = new TaggedLogger("CrashEventReporter");
   }

   public final void sendCrashFile(String fileName) throws IOException {
      File file = new File(fileName);
      FileInputStream stream = new FileInputStream(file);
      byte[] bytes;

      try {
         long length = file.length();
         // 2147483647 is Integer.MAX_VALUE, the largest size one byte array can hold, so a longer
         // file fails here with OutOfMemoryError before anything is allocated.
         if (length > 2147483647L) {
            throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
         }

         int size = (int) length;
         bytes = new byte[size];
         int remaining = size;
         int offset = 0;
         // read may return fewer bytes than requested, so the loop continues until the expected
         // length is filled or the stream reports its end with -1.
         while (remaining > 0) {
            int read = stream.read(bytes, offset, remaining);
            if (read < 0) {
               break;
            }
            remaining -= read;
            offset += read;
         }

         // If the file shrank, for example a length of 100 but only 60 bytes delivered, the array
         // is trimmed to 60.
         if (remaining > 0) {
            bytes = Arrays.copyOf(bytes, offset);
            NullChecks.checkExpression(bytes, "copyOf(...)");
         } else {
            // A filled buffer may still not be the end if the file grew, so a one-byte probe
            // decides whether to read the rest.
            int next = stream.read();
            if (next != -1) {
               ExposedByteArrayOutputStream extra = new ExposedByteArrayOutputStream(8193);
               extra.write(next);
               kotlin.io.ByteStreamsKt.copyTo(stream, extra, 8192);
               // The sum goes negative when the combined size passes Integer.MAX_VALUE, and that
               // overflow is turned into OutOfMemoryError.
               int total = extra.size() + size;
               if (total < 0) {
                  throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
               }

               byte[] buffer = extra.getBuffer();
               bytes = Arrays.copyOf(bytes, total);
               NullChecks.checkExpression(bytes, "copyOf(...)");
               // Only extra.size() bytes of the exposed buffer are valid; for example, size 100
               // plus 30 extra bytes gives a 130-byte array with the extra bytes at offsets 100 to
               // 129.
               kotlin.collections.ArraysKt.copyInto(buffer, bytes, size, 0, extra.size());
            }
         }
      } catch (Throwable error) {
         // The error is rethrown unchanged, and the finally block closes the stream and passes it
         // the same error.
         try {
            throw error;
         } finally {
            ContactMerger.closeSafely(stream, error);
         }
      }

      ContactMerger.closeSafely(stream, null);
      // An empty file sends nothing and stays on disk.
      if (bytes.length != 0) {
         LibraryInterface library = this.libraryInterface;
         String endpoint = StringConcat.concat(library.getConfig().apiUrl, "/mobile/v1/crashes");
         boolean logRequest = library.getConfig().logging.enabled;
         CrashApiClient client = this.networkClient;
         client.getClass();
         NullChecks.checkParameter(endpoint, "endpoint");
         Map headers = kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair[]{new kotlin.Pair("Content-Encoding", "gzip"), new kotlin.Pair("Content-Type", "application/x-protobuf"), new kotlin.Pair("X-Proto-Schema-Version", "1")});
         if (logRequest) {
            headers.put("cs-log-request", "true");
         }

         // The file is deleted only after a post that returns no error, so a failed send leaves it
         // in place.
         Throwable failure = client.httpClient.post(endpoint, bytes, headers).error;
         if (failure != null) {
            client.logger.logError(failure, "Failed to send the crash event data to: ".concat(endpoint), new Object[0]);
         } else {
            library.onCrashReported(bytes);
            file.delete();
         }
      }

   }

}
