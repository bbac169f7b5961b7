package unnamed;

/** What SessionStarter hands every message but the first setup request, and the close, to. */
public interface SessionDelegate extends ProtocolClient.Listener {
}
