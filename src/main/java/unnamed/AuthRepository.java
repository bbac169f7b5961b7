package unnamed;

/** The repository that ModuleServiceFactory builds over the component; nothing reads more of it. */
public final class AuthRepository {
    public final AppComponent component;

    public AuthRepository(AppComponent component) {
        this.component = component;
    }
}
