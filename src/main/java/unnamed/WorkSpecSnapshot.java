package unnamed;

/** The id and generation of a unit of work. */
public final class WorkSpecSnapshot {
    public final String workSpecId;
    public final int generation;

    public WorkSpecSnapshot(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkSpecSnapshot && ((WorkSpecSnapshot) other).workSpecId.equals(workSpecId)
                && ((WorkSpecSnapshot) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }
}
