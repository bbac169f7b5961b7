package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Hands the enqueued works that no scheduler took yet to every scheduler, within the configuration's limit. */
public final class Rescheduler {
    private Rescheduler() {
    }

    public static void schedule(Configuration configuration, WorkDatabase workDatabase, List<? extends WorkScheduler> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        List<WorkSpec> eligible = workSpecDao.getEligibleWorkForScheduling(configuration.maxSchedulerLimit);
        for (WorkSpec workSpec : eligible) {
            workSpecDao.markScheduled(workSpec.id);
        }
        for (WorkScheduler scheduler : schedulers) {
            for (WorkSpec workSpec : eligible) {
                scheduler.schedule(workSpec);
            }
        }
    }
}
