package unnamed;

/**
 * Supplies the id that the cloud gave this app instance at registration, or null before it.
 */
public interface AppInstanceIdSource {
    String getAppInstanceId();
}
