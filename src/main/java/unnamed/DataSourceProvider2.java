/*
 * Supplies a new ReportSubmitFailureInjectorFactory, built from the shared AppComponent, on every
 * get() call, with nothing cached.
 */
package unnamed;

public final class DataSourceProvider2 implements TypedProvider<Object> {
    public final AppComponent container;

    public DataSourceProvider2(AppComponent container) {
        this.container = container;
    }

    @Override
    public final Object get() {
        return new ReportSubmitFailureInjectorFactory(this.container);
    }
}
