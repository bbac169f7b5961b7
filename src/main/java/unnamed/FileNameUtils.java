package unnamed;

public final class FileNameUtils {

    /**
     * Strips any extension from the given filename.
     *
     * @param filename the filename to query, null returns null
     * @return the filename minus the extension, {@code null} if null filename
     * input
     */
    public static String stripExtension(final String filename) {
        if (filename == null) {
            // Only the last dot counts, so "archive.tar.gz" becomes "archive.tar". A dot in a
            // directory part also counts, so "dir.v2/file" becomes "dir".
            return null;
        }
        return filename.contains(".") ? filename.substring(0, filename.lastIndexOf('.')) : filename;
    }


}
