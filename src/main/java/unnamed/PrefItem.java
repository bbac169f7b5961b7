package unnamed;

/**
 * The wallet features that the server's settings turn on, by name; the settings list them and the
 * app's components follow. The code names none of them.
 */
public enum PrefItem implements LabeledEnum {
    ;

    /** The name that the settings give the feature. */
    @Override
    public String label() {
        return name();
    }

    /** The feature of that name, or null when the app knows none by it. */
    public static PrefItem fromKey(String name) {
        for (PrefItem item : values()) {
            if (item.label().equals(name)) {
                return item;
            }
        }
        return null;
    }
}
