package unnamed;

/** The in-app update's module: the application context that the update manager is made with. */
public class AppUpdateModule {
    public final AppContextHolder contextHolder;

    public AppUpdateModule(AppContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
