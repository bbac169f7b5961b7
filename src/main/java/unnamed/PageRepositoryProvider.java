/*
 * Each get call returns a fresh PageRepository built from the stored AppComponent.
 */
package unnamed;

public final class PageRepositoryProvider implements TypedProvider<Object> {

    public final AppComponent holder;

    public PageRepositoryProvider(AppComponent holder) {

        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new PageRepository(this.holder);
    }
}
