/*
 * Builds the directory path for SRM files under a base location given by the caller, once, at
 * construction. It keeps that path together with a data source, a new JsonParser3, a tagged logger
 * and a counter that starts at 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the location under which SRM files are stored.
 */
public final class SrmFileStorage {

    public final FileExportPresenter dataSource;
    public final JsonParser3 cache;

    public final TaggedLogger logger;

    public final AtomicInteger counter = new AtomicInteger(0);

    public final String storagePath;

    /**
     * @param filesLocation base directory under which the SRM files are stored
     */
    public SrmFileStorage(FileExportPresenter dataSource, String filesLocation) {
        // A null base fails here with NullPointerException; otherwise the concatenation below
        // would silently build a path starting with "null".
        Intrinsics.checkNotNullExpressionValue(filesLocation, "filesLocation");
        JsonParser3 cache = new JsonParser3();
        TaggedLogger logger = new TaggedLogger("SrmFileStorage");
        this.dataSource = dataSource;
        this.cache = cache;
        this.logger = logger;

        // For a base "/base" this gives "/base/cs/" followed by SRM_FILES_PATH. The static field
        // is set during class initialization, so it is ready before any constructor reads it.
        storagePath = filesLocation + File.separator + "cs" + File.separator + SRM_FILES_PATH;
    }

    /**
     * Built by MiscHelpers.concatThree from "srm", the platform separator and "files".
     */
    public static final String SRM_FILES_PATH = MiscHelpers.concatThree("srm", File.separator, "files");
}
