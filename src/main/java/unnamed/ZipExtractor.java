package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The animation library's zip loader: finds the animation's JSON among the zip's entries and reads
 * the composition from it; the cache key names the result and the stream is closed after.
 */
public final class ZipExtractor {
  private ZipExtractor() {
  }

  /** The composition of the zip's JSON entry, or the failure (an exception) when there is none. */
  public static Object extract(Context context, ZipInputStream zipStream, String cacheKey) {
    try {
      ZipEntry entry;
      while ((entry = zipStream.getNextEntry()) != null) {
        String name = entry.getName();
        if (!entry.isDirectory() && !name.contains("__MACOSX") && name.toLowerCase().endsWith(".json")) {
          JSONObject json = new JSONObject(readEntry(zipStream));
          LottieComposition composition = new LottieComposition();
          composition.startFrame = (float) json.optDouble("ip", 0);
          composition.endFrame = (float) json.optDouble("op", 0);
          return composition;
        }
      }
      return new IllegalArgumentException("Unable to parse composition " + cacheKey + ": no JSON in the zip");
    } catch (IOException | JSONException e) {
      return e;
    } finally {
      try {
        zipStream.close();
      } catch (IOException ignored) {
        // Closing is best effort once the entry is read.
      }
    }
  }

  private static String readEntry(ZipInputStream zipStream) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int read;
    while ((read = zipStream.read(buffer)) != -1) {
      out.write(buffer, 0, read);
    }
    return out.toString("UTF-8");
  }
}
