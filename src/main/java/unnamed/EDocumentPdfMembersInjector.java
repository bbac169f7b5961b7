/*
 * Sets three injected fields of an EDocumentPDF from the AppComponent given at construction: the
 * activity injector, the tracking service, and the service map as view-model factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.document.EDocumentPDF;

public final class EDocumentPdfMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public EDocumentPdfMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        EDocumentPDF eDocumentPDF = (EDocumentPDF) obj;
        AppComponent appComponent = this.component;
        eDocumentPDF.injector = appComponent.buildActivityInjector();
        // get() is called on every inject, so each injection takes whatever the provider returns
        // at that moment.
        eDocumentPDF.trackingService = appComponent.retrofitCallAdapter.get();
        eDocumentPDF.viewModelFactory = AppComponent.buildServiceMap(appComponent);
    }
}
