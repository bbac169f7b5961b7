package unnamed;

/** A response of the wallet applet's files, as its nodes answer a request (AbstractNotificationProvider). */
public abstract class BaseCodec {
}
