package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.transaction.TransactionPaymentPrompt;

/**
 * Dagger factory that creates a TransactionPaymentPromptInjector bound to the stored AppComponent.
 */
public final class TransactionPaymentPromptInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TransactionPaymentPromptInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((TransactionPaymentPrompt)instance).getClass();

        // The cast above throws for an instance that is not a TransactionPaymentPrompt and
        // getClass throws on null; the instance itself is not used further.
        return new TransactionPaymentPromptInjector(component);
    }
}
