package unnamed;

public abstract class ServiceHolder {
    public final Controller primary;
    public final IdcmConfiguration secondary;

    /**
     * Both references are stored as given; neither is null-checked here.
     */
    public ServiceHolder(Controller controller, IdcmConfiguration idcmConfiguration) {
        this.primary = controller;
        this.secondary = idcmConfiguration;
    }
}
