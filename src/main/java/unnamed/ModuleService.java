package unnamed;

/** The service that ModuleServiceProvider builds over the component; nothing reads more of it. */
public final class ModuleService {
    public final AppComponent component;

    public ModuleService(AppComponent component) {
        this.component = component;
    }
}
