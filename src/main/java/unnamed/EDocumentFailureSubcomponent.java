package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.document.EDocumentFailure;

/** Injects the documents' failure screen: its injector and tracker. */
public final class EDocumentFailureSubcomponent implements AndroidInjector<Object> {
    public final AppComponent component;

    public EDocumentFailureSubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        EDocumentFailure failure = (EDocumentFailure) instance;
        failure.injector = component.buildActivityInjector();
        failure.trackingService = component.retrofitCallAdapter.get();
    }
}
