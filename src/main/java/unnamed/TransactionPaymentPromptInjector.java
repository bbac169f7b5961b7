package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.transaction.TransactionPaymentPrompt;

/** Sets the @Inject fields of the card payment's prompt from the component. */
public final class TransactionPaymentPromptInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public TransactionPaymentPromptInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        TransactionPaymentPrompt prompt = (TransactionPaymentPrompt) instance;
        prompt.androidInjector = component.buildActivityInjector();
        prompt.trackingService = component.retrofitCallAdapter.get();
        prompt.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
