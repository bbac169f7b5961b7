package unnamed;

/** A unit of work: its id and its generation. */
public class WorkSpec {
    public final String id;
    public final int data;

    public WorkSpec(String id, int data) {
        this.id = id;
        this.data = data;
    }
}
