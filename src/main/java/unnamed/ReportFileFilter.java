/*
 * Filters directory listings by passing each directory and file name to
 * CrashlyticsReportPersistence.b, which decides acceptance.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String s) {
        return CrashlyticsReportPersistence.b(file, s);
    }
}
