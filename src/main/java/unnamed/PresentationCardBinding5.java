/*
 * Abstract data binding for a layout rooted in a PresentationCard, with two bindable variables.
 * Subclasses set the payment modulation model, and the report model is stored here.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.PresentationCard;

public abstract class PresentationCardBinding5 extends ViewDataBinding {
    public final PresentationCard card;
    public PaymentModulationViewModel model;
    /** The monthly-payment report's view model, on the report's entry point (slot 2). */
    protected ReportViewModel presentationModel;

    public ReportViewModel getPresentationModel() {
        return presentationModel;
    }

    public PresentationCardBinding5(Object obj, View view, PresentationCard card) {
        // The 3 is passed to ViewDataBinding as the count of locally observed fields.
        super(obj, view, 3);
        this.card = card;
    }

    public abstract void setModel(PaymentModulationViewModel model);

    public void setPresentationModel(ReportViewModel presentationModel) {
        this.presentationModel = presentationModel;
        // requestRebind schedules the bound expressions to re-evaluate, so views pick up the new
        // report model.
        requestRebind();
    }

}
