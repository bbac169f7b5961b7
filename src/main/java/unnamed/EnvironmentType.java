package unnamed;

/** The XDM environment types that the life cycle reports. */
public enum EnvironmentType {
    APPLICATION("application");

    public final String value;

    EnvironmentType(String value) {
        this.value = value;
    }
}
