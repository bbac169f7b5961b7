/*
 * Writes downloaded resources into an ot_file_cache directory under the app files dir, mirroring
 * the URL path. saveBitmap stores a bitmap as PNG. saveScriptFile stores text, turning a .json
 * file into a .js script that assigns the JSON to a window property. Both check canonical paths
 * with isInCacheDir and refuse any target outside the cache root, logging and returning null. Each
 * returns the written file's path, or null when the URI is malformed or writing fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public final class OfflineCacheWriter {

    public final Context context;

    public OfflineCacheWriter(Context context) {
        this.context = context;
        context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", 0);
    }

    public final String saveBitmap(String str, Bitmap bitmap) {
        try {
            URI uri = new URI(str);
            String path = uri.getPath();
            String name = new File(path).getName();
            String replaceAll = path.replace("/" + name, "").replace("/","//");
            Context context = this.context;
            File cacheDir = new File(context.getFilesDir() + "ot_file_cache");
            File file = new File(context.getFilesDir() + "ot_file_cache" + replaceAll);
            File file2 = new File(file + "//" + name);
            // Both the directory and the file are checked, because ".." segments in the URL can
            // resolve outside the root once canonicalized.
            if (!isInCacheDir(cacheDir, file) || !isInCacheDir(cacheDir, file2)) {
                OTLogger.e("offlineDPath", "Write to file failed, path outside cache directory");
                return null;
            }
            file.mkdirs();
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file2, false);
                // A null bitmap still creates or truncates the file and returns its path, leaving
                // it empty.
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG,100, fileOutputStream);
                }
                // The finally block closes the stream again in its own try, so a failing second
                // close is only logged.
                fileOutputStream.flush();
                fileOutputStream.close();
                return file2.getPath();
            } catch (Exception e2) {
                OTLogger.e("offlineDPath", "Write to file failed e = " + e2.getMessage());
                return null;
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e3) {
                        OTLogger.e("offlineDPath", "Error on closing FileOutputStream message = " + e3.getMessage());
                    }
                }
            }
        } catch (URISyntaxException e7) {
            OTLogger.e("offlineDPath", ListStringUtil.newBuilder("Write to file failed = ").append(e7.getMessage()).toString());
            return null;
        }
    }

    public final String saveScriptFile(String str, String str2) {
        FileOutputStream fileOutputStream;
        try {
            Context context = this.context;
            URI uri = new URI(str2);
            String path = uri.getPath();
            String name = new File(path).getName();
            String replaceAll = path.replace("/" + name, "").replace("/","//");
            File cacheDir = new File(context.getFilesDir() + "ot_file_cache");
            File file = new File(context.getFilesDir() + "ot_file_cache" + replaceAll);
            if (!isInCacheDir(cacheDir, file)) {
                OTLogger.e("offlineDPath", "Write to file failed, path outside cache directory");
                return null;
            }
            file.mkdirs();
            // When the name equals the stored APPLICATION_ID_TO_LOAD value plus ".json", the raw
            // content is also saved under OT_INTERNAL_CONSENT_INTEGRATION_DATA before any
            // rewriting. With no stored id the name is compared to ".json" alone.
            if (name.equals(context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", 0).getString("APPLICATION_ID_TO_LOAD", "") + ".json")) {
                context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", 0).edit().putString("OT_INTERNAL_CONSENT_INTEGRATION_DATA", str).apply();
                if (str != null) {
                    OtUtils.logScriptVersion(str);
                }
            }
            // Example: "abc.json" becomes "abc.js" and content "{...}" becomes "window['abc'] =
            // {...}". Null content becomes "window['abc'] = null".
            if (name.endsWith(".json")) {
                name = name.replace(".json", ".js");
                str = "window['" + name.replace(".js", "") + "'] = " + str;
            }
            // Runs after the .json rewrite, so only names already ending in "location" get ".js"
            // appended; their content is logged at level 3.
            if (name.endsWith("location")) {
                name = name + ".js";
                OTLogger.a(3,"offlineDPath", "location: " + str);
            }
            File file2 = new File(file + "//" + name);
            // Checked again because the final name, and so the file path, is only fixed now.
            if (!isInCacheDir(cacheDir, file2)) {
                OTLogger.e("offlineDPath", "Write to file failed, path outside cache directory");
                return null;
            }
            fileOutputStream = null;
            try {
                try {
                    fileOutputStream = new FileOutputStream(file2, false);
                    // Null content leaves an empty file.
                    if (str != null) {
                        fileOutputStream.write(str.getBytes());
                    } else {
                        fileOutputStream.write(new byte[0]);
                    }
                    // Closed here and again in its own try, so a failing second close is logged
                    // while the path is still returned.
                    fileOutputStream.close();
                    try {
                        fileOutputStream.close();
                    } catch (IOException e2) {
                        LogUtils2.INSTANCE.logIoError(e2, ListStringUtil.newBuilder("Error on closing FileOutputStream message = "), "offlineDPath");
                    }
                    return file2.getPath();
                } catch (Exception e3) {
                    OTLogger.e("offlineDPath", "Write to file failed e = " + e3.getMessage());
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e4) {
                            LogUtils2.INSTANCE.logIoError(e4, ListStringUtil.newBuilder("Error on closing FileOutputStream message = "), "offlineDPath");
                        }
                    }
                    return null;
                }
            } catch (Throwable th) {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e5) {
                        LogUtils2.INSTANCE.logIoError(e5, ListStringUtil.newBuilder("Error on closing FileOutputStream message = "), "offlineDPath");
                    }
                }
                throw th;
            }
        } catch (URISyntaxException e6) {
            OTLogger.e("offlineDPath", "Write to file failed = " + e6.getMessage());
            return null;
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The target passes only if it equals the
     * root or starts with the root plus a separator, so a sibling such as "ot_file_cache2" does
     * not match by prefix. An IOException counts as outside, refusing the write.
     */
    private static boolean isInCacheDir(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
