package unnamed;

/** The repository that PageRepositoryProvider builds over the component; nothing reads more of it. */
public final class PageRepository {
    public final AppComponent component;

    public PageRepository(AppComponent component) {
        this.component = component;
    }
}
