/*
 * A background job that downloads a list of remote files, copies them into the app's private files
 * directory, and reports the outcome. doWork reads a base URL and a JSON array of file URLs from
 * the input data, then fetches each one through ConsentNetworkCall into a URL-to-local-path map.
 * Only if every fetch succeeds are the files copied, with paths rebuilt from each URL's path.
 * Success or failure is then written to a shared preferences file. notifyDownloadStatus stores the
 * status in DownloadStatusHolder and passes it to the listeners registered with
 * OneTrustDataDownloadListenerSetter.
 */
package com.lansano.otpublisherssdk.Connection;

import consent.network.remote.api.DownloadApi;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lansano.otpublisherssdk.DownloadCompleteStatus;
import com.lansano.otpublisherssdk.DownloadStatus;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublisherssdk.OneTrustDataDownloadListenerSetter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;

import unnamed.ConsentNetworkCall;
import unnamed.DownloadStatusHolder;
import unnamed.ListStringUtil;
import unnamed.LogUtils2;
import unnamed.OtUtils;

public class FileDownloadWorker extends Worker {
    public final Context context;

    public FileDownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public ListenableWorker.Result doWork() {
        OTLogger.log(4, "FDWorker", "do file download work");
        // The base URL configures the Retrofit client; the end point value must be a JSON array
        // string of file URLs, or the JSONArray constructor throws and the whole run is treated as
        // failed.
        final String baseUrl = getInputData().getString("ot_work_manager_base_url");
        final String fileEndPoint = getInputData().getString("ot_work_manager_file_end_point");
        boolean isAllFilesDownloadSuccessful = false;

        //Download files
        ConsentNetworkCall consentNetworkCall = new ConsentNetworkCall(context);
        // Filled by the fetch calls: each key is a requested URL and each value is the path of the
        // local file it was saved to. Setting it to null is the failure marker that skips the copy
        // step.
        HashMap<String, String> downloadedFiles = new HashMap<>();
        DownloadApi downloadApi = ConsentNetworkCall.buildRetrofit(baseUrl).create(DownloadApi.class);
        try {
            JSONArray fileUrls = new JSONArray(fileEndPoint);
            for (int i = 0; i < fileUrls.length(); i++) {
                String url = fileUrls.get(i).toString();
                OTLogger.log(3, "NetworkCall", "DownloadURl = " + url);
                // Null or undefined entries skip the image test and fall through to the text fetch
                // below.
                if (url != null && !OtUtils.isNullOrUndefined(url)) {
                    String lowerCaseUrl = url.toLowerCase();
                    // The URL is lower-cased first, so ".PNG" and ".png" both count as images.
                    if (lowerCaseUrl.endsWith(".png") || lowerCaseUrl.endsWith(".jpeg") || lowerCaseUrl.endsWith(".jpg")
                            || lowerCaseUrl.endsWith(".gif")) {
                        OTLogger.log(3, "NetworkCall", "Download image, Url = " + url);
                        // A true result means the download failed.
                        if (consentNetworkCall.fetchImageResource(downloadedFiles, downloadApi, url)) {
                            downloadedFiles = null;
                            break;
                        }
                        continue;
                    }
                }
                OTLogger.log(3, "NetworkCall", "Download non image file, Url = " + url);
                if (consentNetworkCall.fetchTextResource(downloadedFiles, downloadApi, url)) {
                    downloadedFiles = null;
                    break;
                }
            }
        } catch (Exception e) {
            OTLogger.e("NetworkCall",
                    ListStringUtil.newBuilder("error while evaluating URLArray").append(e.getMessage()).toString());
            // Any exception while walking the array, including a malformed array, counts as a
            // failed download.
            downloadedFiles = null;
        }

        if (downloadedFiles != null) {
            OTLogger.log(4, "FDWorker", "Download fiels success, file copies started.");
            // This starts as true and is set back to false by any copy problem, so it ends true
            // only if every file was copied.
            isAllFilesDownloadSuccessful = true;

            Iterator it = downloadedFiles.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                OTLogger.log(3, "FDWorker", "Copy file - " + pair.getKey());
                context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", 0);

                String key = (String) pair.getKey();
                File destFile;
                try {
                    String path = new URI(key).getPath();
                    String fileName = new File(path).getName();
                    String dirPath = path.replace("/" + fileName, "").replace("/", "//");
                    File destDir = new File(context.getFilesDir() + dirPath);
                    // The ".json" suffix becomes ".js", and a name ending in "location" gains
                    // ".js" (for example "location" becomes "location.js").
                    if (fileName.endsWith(".json")) {
                        fileName = fileName.replace(".json", ".js");
                    }
                    if (fileName.endsWith("location")) {
                        fileName = fileName + ".js";
                        OTLogger.log(3, "offlineDPath", "location url: " + key);
                    }
                    destFile = new File(destDir + "//" + fileName);
                    // Directories are created only after the canonical path is confirmed to lie
                    // under the files directory, so a URL path with ".." segments cannot write
                    // outside it.
                    if (isInsideDirectory(context.getFilesDir(), destFile)) {
                        destDir.mkdirs();
                    } else {
                        OTLogger.e("offlineDPath", "Destination path outside files directory, url: " + key);
                        destFile = null;
                    }
                } catch (URISyntaxException e) {
                    OTLogger.e("offlineDPath",
                            ListStringUtil.newBuilder("Getting dest file pathe failed = ").append(e.getMessage()).toString());
                    destFile = null;
                }

                File sourceFile = new File(pair.getValue().toString());
                // A rejected destination or a missing downloaded file stops all further copying
                // and marks the run as failed.
                if (destFile == null || !sourceFile.exists()) {
                    isAllFilesDownloadSuccessful = false;
                    break;
                }
                OTLogger.log(3, "offlineDPath", "Copy file to- " + destFile);
                FileInputStream inputStream = null;
                FileChannel src = null;
                FileOutputStream outputStream = null;
                FileChannel dst = null;

                try {
                    inputStream = new FileInputStream(sourceFile);
                    src = inputStream.getChannel();
                    outputStream = new FileOutputStream(destFile);
                    dst = outputStream.getChannel();

                    if (dst != null && src != null) {
                        // transferFrom copies the whole source from position 0, and
                        // FileOutputStream has already truncated any previous copy at the
                        // destination.
                        dst.transferFrom(src, 0, src.size());
                    }
                } catch (Exception e) {
                    OTLogger.e("offlineDPath", "Error on copy files. url - " + sourceFile);
                    isAllFilesDownloadSuccessful = false;
                } finally {
                    // Each close has its own try, so a failure closing one stream or channel does
                    // not stop the rest from being closed.
                    try {
                        if (src != null) {
                            src.close();
                        }
                    } catch (IOException e) {
                        LogUtils2.INSTANCE.logIoError(e, ListStringUtil.newBuilder("Error on closing FileOutputStream message = "), "offlineDPath");
                    }

                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        LogUtils2.INSTANCE.logIoError(e, ListStringUtil.newBuilder("Error on closing FileInputStream message = "), "offlineDPath");
                    }

                    try {
                        if (dst != null) {
                            dst.close();
                        }
                    } catch (IOException e) {
                        LogUtils2.INSTANCE.logIoError(e, ListStringUtil.newBuilder("Error on closing FileOutputStream message = "), "offlineDPath");
                    }
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (IOException e) {
                        LogUtils2.INSTANCE.logIoError(e, ListStringUtil.newBuilder("Error on closing FileInputStream message = "), "offlineDPath");
                    }
                }
            }

            //Update sp
            SharedPreferences.Editor editor = context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", 0).edit();

            // The timestamp and the status value 1 are written only after a full copy. The else
            // branch below reads that status as proof that an earlier cache exists.
            if (isAllFilesDownloadSuccessful) {
                long ts = System.currentTimeMillis();
                OTLogger.log(4, "FDWorker", "Resetting last downloaded timestamp. timestamp = " + ts);
                editor.putLong("LAST_DOWNLOADED_TIMESTAMP", ts).apply();
                editor.putLong("OT_FILE_DOWNLOADED_STATUS", 1).apply();
            }
        }

        //Update shared prefs
        SharedPreferences mPrefs = context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", 0);
        if (isAllFilesDownloadSuccessful) {

            // SHOULD_SHOW_BANNER is copied into APP_SHOULD_SHOW_BANNER as 1 or 0. When it is
            // false, OT_BANNER_SHOWN_TO_USER is set to 0 only if it was never stored, so that an
            // existing value is kept.
            boolean shouldShowBanner = mPrefs.getBoolean("SHOULD_SHOW_BANNER", false);
            OTLogger.log(4, "FDWorker", "Evaluated show banner value - " + shouldShowBanner);
            if (shouldShowBanner) {
                OTLogger.log(4, "FDWorker", "Set App should show banner true.");
                mPrefs.edit().putInt("APP_SHOULD_SHOW_BANNER", 1).apply();
            } else {
                OTLogger.log(4, "FDWorker", "Set App should show banner false.");
                mPrefs.edit().putInt("APP_SHOULD_SHOW_BANNER", 0).apply();
                int isBannerShownToUser = mPrefs.getInt("OT_BANNER_SHOWN_TO_USER", -1);
                if (isBannerShownToUser == -1) {
                    OTLogger.log(4, "FDWorker", "Set is banner shown to false.");
                    mPrefs.edit().putInt("OT_BANNER_SHOWN_TO_USER", 0).apply();
                }
            }

            String message = "Download Status: Download Successful.";
            OTLogger.log(4, "FDWorker", message);
            notifyDownloadStatus(new DownloadCompleteStatus(1, message), 4);
        } else {
            // Any positive stored status means an earlier run completed, so the interruption is
            // reported with code 1 and the cached files; otherwise it is reported with -1.
            final long downloadStatus = mPrefs.getLong("OT_FILE_DOWNLOADED_STATUS", -1);
            OTLogger.log(3, "FDWorker", "File download status = " + downloadStatus);
            if (downloadStatus > 0) {
                String message = "Download Status: Download Interrupted. Cache Exists.";
                OTLogger.log(4, "FDWorker", message);
                notifyDownloadStatus(new DownloadCompleteStatus(1, message), 3);
            } else {
                String message = "Download Status: Download Interrupted. Cache doesn't Exist";
                OTLogger.log(4, "FDWorker", message);
                notifyDownloadStatus(new DownloadCompleteStatus(-1, message), 3);
            }
        }

        // Outcomes go to listeners rather than to the Worker result, so WorkManager treats every
        // completed run as successful and does not retry it.
        return new ListenableWorker.Result.Success();
    }

    /**
     * Canonical paths resolve "..", doubled separators and symbolic links before the prefix test.
     * The trailing separator keeps a sibling such as "/data/files2" from matching "/data/files",
     * and it also excludes the base directory itself. If either path cannot be resolved, the file
     * counts as outside.
     */
    private static boolean isInsideDirectory(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * doWork passes 4 after a successful download and 3 after an interrupted one. The status is
     * stored in the shared holder before listeners are called, so a listener that reads the holder
     * sees the new value.
     */
    public static void notifyDownloadStatus(DownloadCompleteStatus data, int dataDownloadStatus) {
        DownloadStatusHolder downloadStatusHolder = DownloadStatusHolder.getInstance();
        DownloadStatus downloadStatus = new DownloadStatus(data, dataDownloadStatus);
        DownloadStatusHolder.logDownloadStatus("setDownloadStatus :  ", downloadStatus);
        downloadStatusHolder.downloadStatus = downloadStatus;
        final OneTrustDataDownloadListenerSetter instance = OneTrustDataDownloadListenerSetter.getInstance();
        instance.sendCallback(data);
    }
}
