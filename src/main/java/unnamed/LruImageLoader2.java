package unnamed;

/** The image loader that ProviderFactoryB builds over the component; nothing reads more of it. */
public final class LruImageLoader2 {
    public final AppComponent component;

    public LruImageLoader2(AppComponent component) {
        this.component = component;
    }
}
