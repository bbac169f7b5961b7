// Stand-in for the Acoustic (Mce) push SDK's logger: its log levels, which a configuration names, and its
// debug, error and job lines over the platform log (the last argument is the line's area).
package co.ralbevio.mobile.push.sdk.util;

import android.util.Log;

public final class Logger {
    public enum LogLevel {
        error
    }

    public static void d(String tag, String message, String area) {
        Log.d(tag, area + ": " + message);
    }

    public static void d(String tag, String message, Exception e, String area) {
        Log.d(tag, area + ": " + message, e);
    }

    public static void e(String tag, String message, Throwable t, String area) {
        Log.e(tag, area + ": " + message, t);
    }

    /** A line of a job's history: its SDK id, the system's job id, the step and its outcome. */
    public static void jobLog(String jobId, int systemJobId, String step, Object outcome) {
        Log.d("MceJob", jobId + " (" + systemJobId + ") " + step + ": " + outcome);
    }
}
