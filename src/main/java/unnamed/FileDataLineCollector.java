/*
 * Single-argument function that takes one text line per call. It logs the line through the host
 * presenter's logger with a "File Data: " prefix and appends it to the list given at construction,
 * so lines pile up in the caller's list in call order.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class FileDataLineCollector extends Lambda implements UnaryFunction {
   public final FileExportPresenter host;
   public final List<String> lines;

   public FileDataLineCollector(FileExportPresenter host, ArrayList lines) {
      // Arity 1 for the Kotlin Lambda base.
      super(1);
      this.host = host;
      this.lines = lines;
   }

   @Override
   public final Object invoke(Object o) {
      String line = (String) o;
      // A null line fails here, before anything is logged or added.
      Intrinsics.checkNotNullParameter(line, "line");

      this.host.logger.logAndReturn("File Data: " + line);
      this.lines.add(line);
      return Unit.INSTANCE;
   }
}
