/*
 * Hands out alarm ids from a stored counter: it reads the counter, stores the next value, and
 * returns the value read.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class WorkAlarmIdTask implements Callable {
    public final WorkManagerHolder holder;

    public WorkAlarmIdTask(WorkManagerHolder workManagerHolder) {
        this.holder = workManagerHolder;
    }

    public final Object call() {
        WorkManagerHolder workManagerHolder = this.holder;
        NullChecks.checkNotNull(workManagerHolder, "this$0");
        Long storedId = ((WorkDatabase) workManagerHolder.database).preferenceDao().getLongValue("next_alarm_manager_id");
        int i = 0;
        // A missing preference counts as 0, so the first call returns 0 and stores 1.
        int intValue = storedId != null ? (int) storedId.longValue() : 0;
        // At Integer.MAX_VALUE the stored value goes back to 0 instead of overflowing; for
        // example, stored 2147483647 is returned and 0 is stored.
        if (intValue != Integer.MAX_VALUE) {
            i = intValue + 1;
        }
        ((WorkDatabase) workManagerHolder.database).preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) i));
        return Integer.valueOf(intValue);
    }
}
