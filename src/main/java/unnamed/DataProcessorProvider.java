/*
 * Each get call returns a fresh Consumer2 built from the component's expensesSpreadingRepository.
 */
package unnamed;

public final class DataProcessorProvider implements TypedProvider<Object> {
    public final AppComponent component;

    public DataProcessorProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new Consumer2(this.component.expensesSpreadingRepository);
    }
}
