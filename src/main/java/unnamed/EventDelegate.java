package unnamed;

/** The optional receiver that ListenerDispatcher forwards the controller's callbacks to. */
public interface EventDelegate extends AuthController.Listener {
}
