/*
 * Filters file names by passing each directory and name to CrashlyticsReportPersistence.d and
 * returning its answer unchanged.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter2 implements FilenameFilter {

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        return CrashlyticsReportPersistence.d(file, name);
    }
}
