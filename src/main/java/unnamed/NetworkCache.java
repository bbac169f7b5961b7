/*
 * Keeps downloaded files in a "lottie_network_cache" folder under the app's cache directory. File
 * names come from the cache key with non-word characters removed, plus a per-type extension.
 * Lookup tries the final JSON, ZIP and GZIP names in that order. writeToCache stores data under
 * the temporary name for the given type and returns that file, so findCachedFile does not see it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class NetworkCache {
    public final ViewEventHandler contextHolder;

    public NetworkCache(ViewEventHandler holder) {
        contextHolder = holder;
    }

    /**
     * Returns null when none of the three final names exists. The first match wins, so a JSON file
     * hides a ZIP file with the same key.
     */
    public final File findCachedFile(String cacheKey) throws FileNotFoundException {
        File jsonFile = new File(getCacheDir(), buildFileName(cacheKey, CacheType.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }

        // all other supported types
        File zipFile = new File(
                getCacheDir(), buildFileName(cacheKey, CacheType.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }

        File gzippedFile = new File(
                getCacheDir(), buildFileName(cacheKey, CacheType.GZIP, false));
        if (gzippedFile.exists()) {
            return gzippedFile;
        }

        return null;
    }

    public final File getCacheDir() {
        Context context = (Context) contextHolder.target;
        Trace2 options = Defaults.DEFAULT_MODE;
        File cacheDir = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file sitting at the folder path is deleted so that mkdirs can create the
        // directory.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return cacheDir;
    }

    /**
     * The data is copied in 1024-byte chunks. Both streams are closed even when reading or writing
     * fails, so the caller must not reuse the input stream.
     */
    public final File writeToCache(String cacheKey, InputStream is, CacheType type) throws IOException {
        String tempName = buildFileName(cacheKey, type, true);
        File tempFile = new File(getCacheDir(), tempName);
        try {
            OutputStream os = new FileOutputStream(tempFile);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while (true) {
                    read = is.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    os.write(buffer, 0, read);
                }
                os.flush();
            } finally {
                os.close();
            }
        } finally {
            is.close();
        }

        return tempFile;
    }

    public static String buildFileName(String cacheKey, CacheType type, boolean tempName) {
        String fileExt = tempName ? type.tempExtension() : type.extension;
        String cacheKeyM = cacheKey.replaceAll("\\W+", "");

        // The "lottie_cache_" prefix is 13 characters, and 13 + 242 = 255, which keeps the whole
        // name within 255 characters.
        final int maxCacheKeyLen = 242 - fileExt.length();
        if (cacheKeyM.length() > maxCacheKeyLen) {
            try {
                MessageDigest digester = MessageDigest.getInstance("MD5");
                // MD5 gives 16 bytes, written as 32 hex characters, which is well under the limit.
                // The key bytes use the platform default charset.
                byte[] bytes = digester.digest(cacheKeyM.getBytes());
                StringBuilder shortenedKey = new StringBuilder();
                for (byte b : bytes) {
                    shortenedKey.append(String.format("%02x", b));
                }
                cacheKeyM = shortenedKey.toString();
            } catch (NoSuchAlgorithmException e) {
                // If MD5 is unavailable, the key is cut to the longest length that still fits.
                cacheKeyM = cacheKeyM.substring(0, maxCacheKeyLen);
            }
        }
        return ButtonBindings.concat("lottie_cache_", cacheKeyM, fileExt);
    }
}
