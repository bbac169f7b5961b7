package unnamed;

/**
 * One way of activating a card's EMV application: its id, its type and the data that the user is shown.
 */
public final class Attribute2 {
    public static int stateCounter;
    public final String id;
    public final ActivationType type;
    public final String data1;
    public final String data2;
    public final String description;

    public Attribute2(String id, ActivationType type, String data1, String data2, String description) {
        this.id = id;
        this.type = type;
        this.data1 = data1;
        this.data2 = data2;
        this.description = description;
    }

    public final String getId() {
        return id;
    }

    public final ActivationType getType() {
        return type;
    }
}
