package unnamed;

/** A consent of the list, by id. */
public class ConsentItem {
    public final String id;

    public ConsentItem(String id) {
        this.id = id;
    }
}
