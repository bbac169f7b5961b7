package unnamed;

/** A node of the wallet applet's file tree that answers requests with responses of type T. */
public abstract class AbstractNotificationProvider<T extends BaseCodec> {
}
