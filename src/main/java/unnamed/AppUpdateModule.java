package unnamed;

/**
 * The in-app update component's module: the application context that its providers give, which the update
 * manager's provider reads through a context holder and the context-bound provider through the application module.
 */
public class AppUpdateModule {
    public final AppContextHolder contextHolder;
    public final ApplicationModule applicationModule;

    public AppUpdateModule(AppContextHolder contextHolder, ApplicationModule applicationModule) {
        this.contextHolder = contextHolder;
        this.applicationModule = applicationModule;
    }
}
