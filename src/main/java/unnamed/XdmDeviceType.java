package unnamed;

/** The XDM device types that the life cycle reports. */
public enum XdmDeviceType {
    MOBILE("mobile"),
    TABLET("tablet");

    public final String value;

    XdmDeviceType(String value) {
        this.value = value;
    }
}
