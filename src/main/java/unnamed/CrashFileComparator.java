/*
 * Orders File objects through CrashlyticsReportPersistence.a; non-File arguments fail the cast
 * with ClassCastException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class CrashFileComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return CrashlyticsReportPersistence.a((File)first, (File)second);
   }
}
