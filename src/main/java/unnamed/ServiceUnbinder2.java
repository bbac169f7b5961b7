package unnamed;

public final class ServiceUnbinder2 extends StopCallback {
    public final ServiceManager manager;

    public ServiceUnbinder2(ServiceManager serviceManager) {
        this.manager = serviceManager;
    }

    @Override // unnamed.StopCallback
    public final void unbind() {
        // Only a manager holding a service calls unbindService. notifyUnbound runs either way.
        if (this.manager.service != null) {
            Object[] args = new Object[0];
            this.manager.logger.log("Unbind from service.", args);
            this.manager.context.unbindService(this.manager.connection);
            ServiceManager serviceManager = this.manager;
            // Clearing these fields sends a later call down the branch that skips unbinding.
            serviceManager.bound = false;
            serviceManager.service = null;
            serviceManager.connection = null;
        }
        this.manager.notifyUnbound();
    }
}
