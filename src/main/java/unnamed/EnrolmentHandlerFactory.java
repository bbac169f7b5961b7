/*
 * Provider that builds a new EnrolmentViewModel on each get(), fetching an EnrolmentService and
 * then a Context from the two injected providers. This class keeps no instance between calls, so
 * each get() yields a distinct view model.
 */
package unnamed;

import android.content.Context;

import fr.melvania.android.services.enrolment.EnrolmentService;

import javax.inject.Provider;

public final class EnrolmentHandlerFactory implements TypedProvider {
    public final Provider<EnrolmentService> enrolmentServiceProvider;
    public final Provider<Context> contextProvider;

    public EnrolmentHandlerFactory(TypedProvider serviceProvider, TypedProvider contextProvider) {
        this.enrolmentServiceProvider = serviceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        EnrolmentService service = this.enrolmentServiceProvider.get();
        Context context = this.contextProvider.get();
        return new EnrolmentViewModel(service, context);
    }
}
