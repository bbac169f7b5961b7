/*
 * Returns a fresh EDocumentPdfMembersInjector built on the shared app component for each
 * EDocumentPDF instance. The instance is only cast and null-checked, never stored.
 */
package unnamed;

import fr.melvania.android.ui.document.EDocumentPDF;

public final class DocumentPdfInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public DocumentPdfInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        EDocumentPDF instance = (EDocumentPDF) obj;
        instance.getClass();
        return new EDocumentPdfMembersInjector(component);
    }
}
