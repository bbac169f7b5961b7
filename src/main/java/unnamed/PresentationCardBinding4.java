/*
 * Abstract data-binding base for a layout containing a PresentationCard, holding that view and a
 * ReportViewModel variable whose setter subclasses implement.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.PresentationCard;

public abstract class PresentationCardBinding4 extends ViewDataBinding {
    public final PresentationCard presentationCard;
    public ReportViewModel presentationModel;

    public PresentationCardBinding4(Object obj, View view, PresentationCard presentationCard) {
        // The 2 is ViewDataBinding's count of observable local fields this binding tracks.
        super(obj, view, 2);
        this.presentationCard = presentationCard;
    }

    public abstract void setPresentationModel(ReportViewModel reportViewModel);
}
