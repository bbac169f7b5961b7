package unnamed;

/** A unit of work: its id, its generation and its constraints. */
public class WorkSpec {
    public final String id;
    public final int data;
    public WorkInfoState state = WorkInfoState.ENQUEUED;
    public WorkConstraints constraints = new WorkConstraints.Builder().build();

    public WorkSpec(String id, int data) {
        this.id = id;
        this.data = data;
    }
}
