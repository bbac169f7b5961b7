// Stand-in for the push SDK's job registry (not carried): for each job class its current id, its next
// run time and its backoff in minutes (kept in the app's preferences), and the ids running now.
package co.ralbevio.mobile.push.sdk.job;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.Set;

public final class MceJobRegistry {
    /** The longest backoff, a day in minutes; each failure doubles it from one minute. */
    private static final long MAX_BACKOFF_MINUTES = 24 * 60;
    private static MceJobRegistry instance;

    private final SharedPreferences preferences;
    private final Set<String> running = new HashSet<>();

    private MceJobRegistry(Context context) {
        preferences = context.getSharedPreferences("MceJobRegistry", Context.MODE_PRIVATE);
    }

    public static synchronized MceJobRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new MceJobRegistry(context.getApplicationContext());
        }
        return instance;
    }

    /** Whether a run with this id has started and not finished. */
    public synchronized boolean isDuplicate(Context context, String jobId) {
        return running.contains(jobId);
    }

    public synchronized void jobStarted(String jobId) {
        running.add(jobId);
    }

    public synchronized void jobFinished(String jobId) {
        running.remove(jobId);
    }

    public String getJobId(String jobClass) {
        return preferences.getString(jobClass + ".id", null);
    }

    public void replaceId(Context context, String jobClass, String jobId) {
        preferences.edit().putString(jobClass + ".id", jobId).apply();
    }

    public void setScheduledTime(Context context, String jobClass, long time) {
        preferences.edit().putLong(jobClass + ".time", time).apply();
    }

    public long getCurrentBackoff(String jobClass) {
        return preferences.getLong(jobClass + ".backoff", 0);
    }

    public void increaseBackoff(Context context, String jobClass) {
        long backoff = getCurrentBackoff(jobClass);
        preferences.edit().putLong(jobClass + ".backoff", Math.min(backoff == 0 ? 1 : backoff * 2, MAX_BACKOFF_MINUTES)).apply();
    }

    public void clearEntry(Context context, String jobClass) {
        preferences.edit().remove(jobClass + ".id").remove(jobClass + ".time").remove(jobClass + ".backoff").apply();
    }
}
