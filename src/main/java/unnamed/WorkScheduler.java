package unnamed;

/** The work library's scheduler: takes a unit of work to run when its constraints allow. */
public interface WorkScheduler {
    void schedule(WorkSpec workSpec);
}
