// Stand-in for the face SDK's cloud log uploader (its upload service and cloud storage are not in
// the project): files are queued under the app's files, per folder; nothing is uploaded.
package com.veldenia.datalogging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.veldenia.encryptor.Encryptor;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public final class DataLoggingService {
    /** The cloud identity pool named in the manifest's meta-data, or "" when none is. */
    public static String getAwsIdentityPool(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String pool = info.metaData == null ? null : info.metaData.getString("com.veldenia.datalogging.IDENTITY_POOL");
            return pool == null ? "" : pool;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    static File queue(Context context, String folder, String name) {
        return new File(new File(new File(context.getFilesDir(), "datalogging"), folder), name);
    }

    /** Copies the files into the folder's queue under outFileName; the sources stay unless asked. */
    public static void addFilesToQueue(Context context, String folder, File[] files, String outFileName,
                                       boolean deleteSources, Encryptor encryptor) {
        File dir = queue(context, folder, outFileName);
        for (File file : files) {
            if (file == null || !file.exists()) {
                continue;
            }
            try {
                FileUtils.copyFileToDirectory(file, dir);
                if (deleteSources) {
                    file.delete();
                }
            } catch (IOException ignored) {
                // A file that cannot be copied is left out of the queue.
            }
        }
    }

    /** Moves the file into the folder's queue under name. */
    public static void moveFileToQueue(Context context, String folder, File file, String name) {
        File target = queue(context, folder, name);
        target.getParentFile().mkdirs();
        file.renameTo(target);
    }
}
