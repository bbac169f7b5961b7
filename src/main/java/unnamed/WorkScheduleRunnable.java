/*
 * Cancels one work spec, identified by the owner's specId, on every scheduler in the list. It then
 * passes the same configuration, database and list to Rescheduler.schedule.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public final class WorkScheduleRunnable implements Runnable {
    public final List workList;
    public final WorkIdentifier owner;
    public final Configuration configuration;
    public final WorkDatabase database;

    public WorkScheduleRunnable(List workList, WorkIdentifier owner, Configuration configuration, WorkDatabase workDatabase) {
        this.workList = workList;
        this.owner = owner;
        this.configuration = configuration;
        this.database = workDatabase;
    }

    @Override
    public final void run() {
        // With an empty list no cancels happen, but schedule is still called with that empty list.
        List list = this.workList;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((WorkScheduler) it.next()).cancel(this.owner.specId);
        }
        Rescheduler.schedule(this.configuration, this.database, list);
    }
}
