/*
 * Wraps one extraction so it can run on an executor. call passes the stored zip stream and file
 * name, with a null context, to ZipExtractor.extract and returns its result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class ZipExtractCallable implements Callable {
  public final Context context;
  public final ZipInputStream zipStream;
  public final String fileName;

  public ZipExtractCallable(ZipInputStream zipStream, String fileName) {
    this.context = null;
    this.zipStream = zipStream;
    this.fileName = fileName;
  }

  @Override
  public final Object call() {
    return ZipExtractor.extract(context, zipStream, fileName);
  }
}
