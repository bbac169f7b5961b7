/*
 * Abstract base that keeps a ServiceConfig and an IdcmConfiguration, fixed at construction, for
 * subclasses to read.
 */
package unnamed;

public abstract class ServiceHolder {
    public final ServiceConfig primary;
    public final IdcmConfiguration secondary;

    public ServiceHolder(ServiceConfig controller, IdcmConfiguration idcmConfiguration) {
        this.primary = controller;
        this.secondary = idcmConfiguration;
    }
}
