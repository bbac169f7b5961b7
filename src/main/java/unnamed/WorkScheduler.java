package unnamed;

/** The work library's scheduler: takes a unit of work to run when its constraints allow, or drops it by id. */
public interface WorkScheduler {
    void schedule(WorkSpec workSpec);

    void cancel(String workSpecId);
}
