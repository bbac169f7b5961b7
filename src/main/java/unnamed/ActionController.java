package unnamed;

/** The controller of an action, handed to an AuthController.Listener with each event. */
public interface ActionController {
    ConnectionState getStatus();

    void setStatus(ConnectionState connectionState);
}
