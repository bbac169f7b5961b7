/*
 * Binds a PresentationCard to eligibility data from a payment-modulation model and a report model.
 * setModel, invalidateAll and onFieldChange set bits in mDirtyFlags under the object lock.
 * executeBindings takes a snapshot of those bits and uses them to update the card's arrow, alert
 * text and click listener. LiveData registrations 0 and 2 send value changes to onFieldChange. A
 * click navigates when the account is eligible and otherwise shows an eligibility warning dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import fr.melvania.android.model.AccountOverview;
import fr.melvania.android.model.Eligibility;
import fr.melvania.android.model.EligibilityWarning;
import fr.melvania.android.ui.components.PresentationCard;

public final class PresentationCardBinding extends PresentationCardBinding5 {
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Copy and clear the flags under the lock, so any change made during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentModulationViewModel model = this.model;
        boolean eligibility = false;
        LiveData modelEligibilityStatus = null;
        java.lang.String stringValue = null;
        boolean notEligibility = false;
        PresentationCardBinding.EligibilityClickListener modelOnPresentationCardClickedListener = null;

        // 0x7 covers an eligibility LiveData change (0x1), a new model (0x2) or invalidate-all
        // (0x4); any of these recomputes arrow and alert.
        if ((dirtyFlags & 0x7L) != 0) {

                if (((dirtyFlags & 0x6L) != 0) && (model != null)) {
                    // reuse the click listener and bind it to the current model
                    modelOnPresentationCardClickedListener = mModelOnPresentationCardClickedListener;
                    // One cached listener is reused; each rebind only repoints its value field at
                    // the current model.
                    if (modelOnPresentationCardClickedListener == null) {
                        modelOnPresentationCardClickedListener = new PresentationCardBinding.EligibilityClickListener();
                        mModelOnPresentationCardClickedListener = modelOnPresentationCardClickedListener;
                    }
                    modelOnPresentationCardClickedListener.value = model;
                } else {
                    modelOnPresentationCardClickedListener = null;
                }
                // read model.getEligibilityStatus()
                modelEligibilityStatus = ((model != null) ? model.getEligibilityStatus() : null);

                // Registration id 0 routes changes of this LiveData to onFieldChange case 0.
                updateLiveDataRegistration(0, modelEligibilityStatus);


                // read model.getEligibilityStatus().value
                Eligibility eligibility2 = ((modelEligibilityStatus != null) ? (Eligibility) modelEligibilityStatus.getValue() : null);

                // read model.getEligibilityStatus().value.eligible
                if (eligibility2 != null) {
                    // A null model or null value leaves eligibility false, so notEligibility
                    // becomes true: a null model shows the alert text and hides the arrow.
                    eligibility = eligibility2.getEligible();
                }
                // read !model.getEligibilityStatus().value.eligible
                notEligibility = !eligibility;
            if ((dirtyFlags & 0x7L) != 0) {
                if (notEligibility == true) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read !model.getEligibilityStatus().value.eligible ? alert text : null
            stringValue = notEligibility ? this.card.getResources().getString(2132084588) : null;

        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.card.setOnClickListener(modelOnPresentationCardClickedListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.card.setShowRightArrow(eligibility);
            this.card.setTextAlertView(stringValue);
        }
        // The report's entry point: the card opens the report once the account is eligible, and
        // otherwise explains why it is not.
        ReportViewModel report = this.presentationModel;
        // This block runs on every pass, whatever the flags, and after the model block. When a
        // report model is set, it overwrites the arrow, alert and listener just applied.
        if (report != null) {
            LiveData reportEligibility = report.getEligibilityLiveData();
            // Registration id 2 routes changes to onFieldChange case 2.
            updateLiveDataRegistration(2, reportEligibility);
            Eligibility reportValue = reportEligibility != null ? (Eligibility) reportEligibility.getValue() : null;
            boolean reportEligible = reportValue != null && reportValue.getEligible();
            this.card.setShowRightArrow(reportEligible);
            // Unlike the model block, a null value shows neither arrow nor alert; the alert
            // appears only for a present, non-eligible value.
            this.card.setTextAlertView(reportValue != null && !reportEligible ? this.card.getResources().getString(2132084588) : null);
            // The lambda captures reportEligible and reportValue at bind time, so a click acts on
            // the last bound value. A null value removes the listener.
            this.card.setOnClickListener(reportValue == null ? null : view -> {
                if (reportEligible) {
                    androidx.navigation.Navigation.findNavController(view).navigate(fr.melvania.android.R.id.navigation_report);
                } else {
                    EligibilityWarningDialogKt.showEligibilityWarning(reportValue.getWarning(), view.getContext(), report.getTrackingService(), report.getAppFeatureProvider());
                }
            });
        }
    }
    // Listener Stub Implementations
    public static final class EligibilityClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached to the card.
         */
        public PaymentModulationViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            PaymentModulationViewModel model = this.value;
            // Without an account overview the click does nothing; the overview is passed into the
            // navigation action.
            AccountOverview overview = model.getAccountOverview().getValue();
            if (overview != null) {
                LiveData eligibilityState = model.getEligibilityStatus();
                // Eligibility is read from the LiveData at click time, not at bind time.
                Eligibility eligibility = (Eligibility) eligibilityState.getValue();
                if (eligibility != null && eligibility.getEligible()) {
                    androidx.navigation.Navigation.findNavController(arg0).navigate(new ActionGlobalWithdrawalModulation(overview));
                } else {
                    Eligibility eligibility1 = (Eligibility) eligibilityState.getValue();
                    // The warning is null when no eligibility value exists.
                    EligibilityWarning warning = eligibility1 != null ? eligibility1.getWarning() : null;
                    Context context = arg0.getContext();
                    EligibilityWarningDialogKt.showEligibilityWarning(warning, context, model.getTrackingService(), model.getAppFeatureProvider());
                }
            }
        }
    }
    /**
     * Cached listener instance reused across rebinds.
     */
    public PresentationCardBinding.EligibilityClickListener mModelOnPresentationCardClickedListener;
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): model.getEligibilityStatus()
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): model.getEligibilityStatus().value.eligible
        flag 4 (0x10L): !model.getEligibilityStatus().value.eligible
    flag mapping end*/
    public PresentationCardBinding(Object bindingComponent, View root, PresentationCard card) {
        super(bindingComponent, root, card);
    }
    @Override
    public final boolean hasPendingBindings() {
            // Any bit set by setModel, invalidateAll or onFieldChange counts as pending.
            synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration ids: 0 for the eligibility LiveData, 1 for the
        // model, 2 for the report LiveData.
        switch (localFieldId) {
            case 0 : {
                LiveData modelEligibilityStatus = (LiveData) object;
                // Only fieldId 0 marks the bit; any other id returns false and leaves the flags
                // unchanged.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            // Marks 0x20 whatever the fieldId is.
            case 2 : {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 1 : {
                PaymentModulationViewModel model = (PaymentModulationViewModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    @Override
    public final void setModel(PaymentModulationViewModel Model) {
        // Registration id 1 routes the model's own change notifications to onFieldChange case 1.
        updateRegistration(1, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's property change, then schedules executeBindings.
        notifyPropertyChanged(77);
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so pending bits are replaced by 0x4,
                // which falls within both 0x6 and 0x7 and refreshes every model-derived view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
