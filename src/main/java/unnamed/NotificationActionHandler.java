package unnamed;

/**
 * The handler of an identity-check notification that asks for the user's action (a 3-D Secure
 * verification): IdcmNotificationProcessor, which holds it, posts such a notification to the
 * NotificationBus in its place.
 */
public class NotificationActionHandler {
}
