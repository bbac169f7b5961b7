package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * The shared default settings that every CrashProcessor uses: the crash files' folder under the app's
 * files, its file access and its log. Each crash event is kept gzipped in a file named by its id until
 * it is sent.
 */
public final class DefaultSettings {
    public static final DefaultSettings INSTANCE = new DefaultSettings();
    public static final TaggedLogger logger = new TaggedLogger("CrashReporter");
    public static final FileExportPresenter fileExportPresenter = new FileExportPresenter();

    private DefaultSettings() {
    }

    public static String getStorageDirectory() {
        return new File(SdkFacade.application.getFilesDir(), "crashes").getPath();
    }

    public static void writeCrashEvent(CrashEventMessage crashEvent) {
        byte[] data = crashEvent.toByteArray();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
                gzip.write(data);
            }
            String folder = getStorageDirectory();
            FileExportPresenter.prepare(folder);
            fileExportPresenter.write(folder + File.separator + crashEvent.getCrashId(), bytes.toByteArray(), false);
        } catch (IOException e) {
            logger.logError(e, "Failed to write crash file");
        }
    }
}
