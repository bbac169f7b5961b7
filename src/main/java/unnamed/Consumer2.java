package unnamed;

import fr.melvania.android.services.ExpensesSpreadingService;

import javax.inject.Provider;

/** The expenses spreading's data processor that DataProcessorProvider builds over the component's repository. */
public final class Consumer2 {
    public final Provider<ExpensesSpreadingService> repository;

    public Consumer2(Provider<ExpensesSpreadingService> repository) {
        this.repository = repository;
    }
}
