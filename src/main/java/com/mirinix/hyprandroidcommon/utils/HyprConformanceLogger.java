/*
 * Writes FIDO messages exchanged between server, client, ASM and authenticator into three text
 * files under Documents/HYPR/ConformanceLogs on shared external storage, one file per hop. The
 * four-argument logToFile does the work. It gives up when storage is not mounted, creates the
 * folder and file as needed, and then appends or overwrites the message as UTF-8. The
 * three-argument overload always appends. startLogging calls logToFile with an empty message for
 * each of the three files, which truncates a file whenever append is false. Neither isOn nor
 * isConformanceTestingApp ever returns true.
 */
package com.mirinix.hyprandroidcommon.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.Keep;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Used for capturing fido messages transmitted between client, server, and authenticator for verifying conformance to the FIDO protocol.
 */
@Keep
public final class HyprConformanceLogger {

    private static int rotateSeed = 0;
    private static int rotateIndex = 1;

    // Filenames
    public static final String FILE_NAME_SERVER_CLIENT = "HyprFidoServerClientLogs.txt";
    public static final String FILE_NAME_CLIENT_ASM = "HyprFidoClientAsmLogs.txt";
    public static final String FILE_NAME_ASM_AUTHENTICATOR = "HyprFidoAsmAuthenticatorLogs.txt";

    // Folder Name
    public static final String HYPR_DIR_NAME = "/HYPR/ConformanceLogs";

    // Server-Client Prefixes
    public static final String REG_REQ_PREFIX_SERVER_CLIENT = "RegReq:";
    public static final String REG_RESP_PREFIX_SERVER_CLIENT = "RegResp:";
    public static final String AUTH_REQ_PREFIX_SERVER_CLIENT = "AuthReq:";
    public static final String AUTH_RESP_PREFIX_SERVER_CLIENT = "AuthResp:";
    public static final String DEREG_REQ_PREFIX_SERVER_CLIENT = "DeregReq:";

    // Client-ASM Prefixes
    public static final String REG_REQ_PREFIX_CLIENT_ASM = "AsmRegReq:";
    public static final String REG_RESP_PREFIX_CLIENT_ASM = "AsmRegResp:";
    public static final String AUTH_REQ_PREFIX_CLIENT_ASM = "AsmAuthReq:";
    public static final String AUTH_RESP_PREFIX_CLIENT_ASM = "AsmAuthResp:";
    public static final String DEREG_REQ_PREFIX_CLIENT_ASM = "AsmDeregReq:";
    public static final String GET_REGS_REQ_PREFIX_CLIENT_ASM = "AsmGetRegsReq:";
    public static final String GET_REGS_RESP_PREFIX_CLIENT_ASM = "AsmGetRegsResp:";
    public static final String GET_INFO_REQ_PREFIX_CLIENT_ASM = "AsmGetInfoReq:";
    public static final String GET_INFO_RESP_PREFIX_CLIENT_ASM = "AsmGetInfoResp:";
    public static final String OPEN_SETTINGS_REQ_PREFIX_CLIENT_ASM = "AsmOpenSettingsReq:";
    public static final String OPEN_SETTINGS_RESP_PREFIX_CLIENT_ASM = "AsmOpenSettingsResp:";

    // ASM-Authenticator Prefixes
    public static final String REG_REQ_PREFIX_ASM_AUTHENTICATOR = "AuthnrRegReq:";
    public static final String REG_RESP_PREFIX_ASM_AUTHENTICATOR = "AuthnrRegResp:";
    public static final String AUTH_REQ_PREFIX_ASM_AUTHENTICATOR = "AuthnrSignReq:";
    public static final String AUTH_RESP_PREFIX_ASM_AUTHENTICATOR = "AuthnrSignResp:";
    public static final String DEREG_REQ_PREFIX_ASM_AUTHENTICATOR = "AuthnrDeregReq:";
    public static final String DEREG_RESP_PREFIX_ASM_AUTHENTICATOR = "AuthnrDeregResp:";
    public static final String GET_INFO_REQ_PREFIX_ASM_AUTHENTICATOR = "AuthnrGetInfoReq:";
    public static final String GET_INFO_RESP_PREFIX_ASM_AUTHENTICATOR = "AuthnrGetInfoResp:";
    public static final String OPEN_SETTINGS_REQ_PREFIX_ASM_AUTHENTICATOR = "AuthnrOpenSettingsReq:";
    public static final String OPEN_SETTINGS_RESP_PREFIX_ASM_AUTHENTICATOR = "AuthnrOpenSettingsResp:";

    /**
     * Convenience overload that appends, so successive messages accumulate in the same file.
     */
    public static void logToFile(Context context, String fileName, String message) {
        rotateIndex = (rotateSeed + 97) % 128;
        logToFile(context, fileName, message, true);
        rotateSeed = (rotateIndex + 117) % 128;
        if (!((rotateIndex + 117) % 2 == 0)) {
            throw null;
        }
    }

    /**
     * Any exception from creating or writing the file is caught and logged, so a failed write
     * loses only that message and never reaches the caller.
     */
    public static void logToFile(Context context, String fileName, String message, boolean append) {
        // Environment reports "mounted" only when shared storage is readable and writable; in any
        // other state no write is attempted.
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            rotateSeed = (rotateIndex + 109) % 128;
            if ((rotateIndex + 109) % 2 != 0) {
                Log.e("HYPR_CM_HyprConformanceLogger", "logToFile isExternalStorageWritable false");
                throw null;
            }
            Log.e("HYPR_CM_HyprConformanceLogger", "logToFile isExternalStorageWritable false");
            rotateIndex = (rotateSeed + 65) % 128;
            if ((rotateSeed + 65) % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            return;
        }
        String externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
        // The result of mkdirs is ignored. If the folder cannot be made, createNewFile below
        // throws an IOException, and the catch block logs it.
        new File(externalStoragePublicDirectory, HYPR_DIR_NAME).mkdirs();
        // HYPR_DIR_NAME starts with a slash, so plain concatenation gives
        // "<Documents>/HYPR/ConformanceLogs".
        String dirPath = externalStoragePublicDirectory + HYPR_DIR_NAME;
        File file = new File(dirPath, fileName);
        try {
            boolean notCreated = true;
            // A missing file is created first, so a creation failure can be logged on its own and
            // the write skipped.
            if (!file.exists()) {
                rotateSeed = (rotateIndex + 19) % 128;
                boolean odd = (rotateIndex + 19) % 2 != 0;
                if (!odd ? file.createNewFile() : file.createNewFile()) {
                    notCreated = false;
                }
                if (odd) {
                    throw new ArithmeticException("/ by zero");
                }
                if (notCreated) {
                    Log.e("HYPR_CM_HyprConformanceLogger", "logToFile file not created");
                    return;
                }
            }
            // With append true the message goes to the end of the file; with false the file is
            // truncated first. Try-with-resources closes the stream even if the write throws.
            try (OutputStream fileOutputStream = new FileOutputStream(file, append)) {
                // No newline or separator is added, so callers must include their own between
                // messages.
                fileOutputStream.write(message.getBytes("UTF-8"));
            }
        } catch (Exception e) {
            Log.e("HYPR_CM_HyprConformanceLogger", "logToFile exception", e);
        }
    }

    /**
     * Resets the log files for a new run: writing an empty string with append false leaves a file
     * existing but empty.
     */
    public static void startLogging(Context context) {
        rotateSeed = (rotateIndex + 21) % 128;
        if ((rotateIndex + 21) % 2 != 0) {
            logToFile(context, FILE_NAME_SERVER_CLIENT, "", false);
            logToFile(context, FILE_NAME_CLIENT_ASM, "", true);
        } else {
            logToFile(context, FILE_NAME_SERVER_CLIENT, "", false);
            logToFile(context, FILE_NAME_CLIENT_ASM, "", false);
        }
        // The authenticator log is emptied on every call, whichever branch ran above.
        logToFile(context, FILE_NAME_ASM_AUTHENTICATOR, "", false);
        rotateIndex = (rotateSeed + 101) % 128;
        if ((rotateSeed + 101) % 2 == 0) {
            throw null;
        }
    }

    /**
     * Hard-coded off: returns false regardless of any settings.
     */
    public static boolean isOn() {
        rotateIndex = (rotateSeed + 67) % 128;
        return false;
    }

    /**
     * Never returns true.
     */
    public static boolean isConformanceTestingApp() {
        rotateIndex = (rotateSeed + 31) % 128;
        rotateSeed = (rotateIndex + 19) % 128;
        if ((rotateIndex + 19) % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return false;
    }
}
