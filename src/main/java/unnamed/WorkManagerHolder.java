package unnamed;

/** WorkManager's id generator: the work database whose preferences keep the next ids. */
public final class WorkManagerHolder {
    public final Object database;

    public WorkManagerHolder(Object database) {
        this.database = database;
    }
}
