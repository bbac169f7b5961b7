/*
 * Binds two view models to a loan overview screen. The account view model feeds the header, the
 * amount progress bar, the error view and the background tint. The loan card view model feeds the
 * deadline card, the alert card, the two fragment containers, the details card and the status
 * texts. Each observed source owns one bit of mDirtyFlags: slot n is bit 1<<n for slots 0–23, and
 * bit 0x1000000 means a full rebind. Setters and onFieldChange only set bits, while
 * executeBindings later takes and clears the flags, re-reads only the dirty sources and pushes the
 * results to the views.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import androidx.databinding.DataBindingComponent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.model.Deadline;
import fr.melvania.android.model.EligibilityWarning;
import fr.melvania.android.model.PersonalLoan;
import fr.melvania.android.ui.components.AccountOverviewError;
import fr.melvania.android.ui.components.AccountOverviewHeader;
import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.AmountProgress;
import fr.melvania.android.ui.components.DeadlineCard;
import fr.melvania.android.ui.components.FieldWithLabel;

import java.time.LocalDateTime;

/**
 * Each bound view is reached through an index into the array that mapBindings fills, so changing
 * the layout means keeping those indices and the casts below in step.
 */
public final class LoanOverviewBindingImpl extends LoanOverviewBinding {

    /**
     * Maps view resource ids to array slots 18–22 so that mapBindings can also place views that
     * carry an id but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428814, 18);
        sViewsWithIds.put(2131429908, 19);
        sViewsWithIds.put(2131428770, 20);
        sViewsWithIds.put(2131429896, 21);
        sViewsWithIds.put(2131429897, 22);
    }

    /**
     * These four views are stored here rather than passed to the superclass: alertCard comes from
     * slot 16, deadlineCard from 7, loanContainer from 6 and subtitleText from 9.
     */
    public final AlertCard alertCard;
    public final DeadlineCard deadlineCard;
    public final LinearLayout loanContainer;
    public final TextView subtitleText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with only
     * the full-rebind bit before any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns a 23-element array indexed by slot, which
     * the private constructor casts to the concrete view types.
     */
    public LoanOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    /**
     * The casts must match the view types at each slot in the layout, otherwise construction fails
     * with a ClassCastException.
     */
    private LoanOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapped) {
        super(bindingComponent, root, (FrameLayout) mapped[5], (Button) mapped[17], (MaterialCardView) mapped[1], (FragmentContainerView) mapped[8],
              (FragmentContainerView) mapped[11], (AmountProgress) mapped[3], (AccountOverviewError) mapped[4], (AccountOverviewHeader) mapped[2], (MaterialCardView) mapped[10], (FieldWithLabel) mapped[14], (TextView) mapped[13],
              (FieldWithLabel) mapped[15], (TextView) mapped[12]);

        FrameLayout layout = (FrameLayout) mapped[5];
        Button actionButton = (Button) mapped[17];
        MaterialCardView card = (MaterialCardView) mapped[1];
        FragmentContainerView onlinePaymentView = (FragmentContainerView) mapped[8];
        FragmentContainerView updateVatView = (FragmentContainerView) mapped[11];
        AmountProgress progress = (AmountProgress) mapped[3];
        AccountOverviewError errorView = (AccountOverviewError) mapped[4];
        AccountOverviewHeader header = (AccountOverviewHeader) mapped[2];
        LinearLayout innerLayout = (LinearLayout) mapped[20];
        MaterialCardView detailsContainer = (MaterialCardView) mapped[18];
        MaterialCardView detailsCard = (MaterialCardView) mapped[10];
        FieldWithLabel creditLabel = (FieldWithLabel) mapped[14];
        TextView hintText = (TextView) mapped[13];
        FieldWithLabel remainingLabel = (FieldWithLabel) mapped[15];
        TextView statusText = (TextView) mapped[12];
        TextView title = (TextView) mapped[21];
        View divider = (View) mapped[22];
        TextView caption = (TextView) mapped[19];

        // Resets the tags on the bound views to null, so no tag value is left on them once they
        // have been mapped.
        layout.setTag(null);
        actionButton.setTag(null);
        card.setTag(null);
        // The two fragment containers get fixed string tags instead of null, so these tags remain
        // readable on the views after binding.
        onlinePaymentView.setTag("OnlinePaymentEntryPoint");
        updateVatView.setTag("UpdateVatCardEntryPoint");
        progress.setTag(null);
        errorView.setTag(null);
        header.setTag(null);
        detailsCard.setTag(null);
        ((LinearLayout) mapped[0]).setTag(null);

        alertCard = (AlertCard) mapped[16];
        alertCard.setTag(null);

        loanContainer = (LinearLayout) mapped[6];
        loanContainer.setTag(null);

        deadlineCard = (DeadlineCard) mapped[7];
        deadlineCard.setTag(null);

        subtitleText = (TextView) mapped[9];
        subtitleText.setTag(null);

        creditLabel.setTag(null);
        hintText.setTag(null);
        remainingLabel.setTag(null);
        statusText.setTag(null);

        // Stores this binding on the root view under a keyed tag, so code that holds only the view
        // can get the binding back.
        root.setTag(2131428222, this);
        // Forces a first full pass, so every view gets its value even before any view model is
        // set; all sources then read as null or false.
        invalidateAll();
    }

    /**
     * Works in two phases: it computes every value whose mask matches the snapshot, then applies
     * each value under the same mask. A value is computed exactly when it is applied, so
     * placeholder defaults never reach the views.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        // Takes the flags and clears them under the lock, so a change that arrives while this
        // method runs sets fresh bits that stay pending for the next pass instead of being lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Both view models are read once into locals and may be null; every read below checks for
        // null and falls back to null, false or 0.
        PersonalLoanViewModel accountVM = accountViewModel;
        PersonalLoanCardViewModel loanVM = loanViewModel;

        // The outer mask just below is the OR of every account-side bit: slots 1, 3, 6, 11, 12,
        // 13, 15, 16, 17, 18, 20 and 22, plus the view model bit 0x400 and full rebind 0x1000000.
        Integer tintRes;
        Integer errorTitleRes;
        String refText;
        boolean hasReference;
        String contentDescription;
        int errorVisibility;
        int contentVisibility;
        String bottomLabel;
        Integer headerTitleRes;
        Integer iconRes;
        String warningMessage;
        Double usedAmount;
        Double remainingAmount;
        Double creditAmount;

        // Bits 0x400 and 0x1000000 mark the account view model itself / a full rebind
        if ((dirty & 0x157BC4AL) != 0L) {
            // 0x1000402 is full rebind, the account view model (0x400) or the reimbursed-amount
            // LiveData in slot 1 (0x2); any of these makes the value reload.
            if ((dirty & 0x1000402L) != 0L) {
                LiveData reimbursed = accountVM != null ? accountVM.getReimbursedAmount() : null;
                // Points slot 1 at whatever LiveData the view model currently returns, so later
                // changes to it come back through case 1 of onFieldChange; passing null drops the
                // observation.
                updateLiveDataRegistration(1, reimbursed);
                if (reimbursed != null) {
                    usedAmount = (Double) reimbursed.getValue();
                } else {
                    usedAmount = null;
                }
            } else {
                usedAmount = null;
            }
            // Every block in this group follows the same pattern: read when its slot bit, 0x400 or
            // 0x1000000 is dirty, re-register the slot, and take the current value or null.
            if ((dirty & 0x1000408L) != 0L) {
                LiveData<Integer> iconResData = accountVM != null ? accountVM.getIconResId() : null;
                updateLiveDataRegistration(3, iconResData);
                if (iconResData != null) {
                    iconRes = (Integer) iconResData.getValue();
                } else {
                    iconRes = null;
                }
            } else {
                iconRes = null;
            }
            if ((dirty & 0x1000440L) != 0L) {
                LiveData<Integer> titleRes = accountVM != null ? accountVM.getTitleResId() : null;
                updateLiveDataRegistration(6, titleRes);
                if (titleRes != null) {
                    headerTitleRes = (Integer) titleRes.getValue();
                } else {
                    headerTitleRes = null;
                }
            } else {
                headerTitleRes = null;
            }
            if ((dirty & 0x1000C00L) != 0L) {
                LiveData credit = accountVM != null ? accountVM.getCreditAmount() : null;
                updateLiveDataRegistration(11, credit);
                if (credit != null) {
                    creditAmount = (Double) credit.getValue();
                } else {
                    creditAmount = null;
                }
            } else {
                creditAmount = null;
            }
            if ((dirty & 0x1001400L) != 0L) {
                LiveData<Boolean> visible = accountVM != null ? accountVM.isRestricted() : null;
                updateLiveDataRegistration(12, visible);
                // safeUnbox turns a null Boolean or a missing LiveData into false, so an unknown
                // restriction state leaves the content shown and the error view hidden.
                boolean visibleVal = ViewDataBinding.safeUnbox(visible != null ? (Boolean) visible.getValue() : null);
                if ((dirty & 0x1001400L) != 0L) {
                    // Records which branch was taken in bits above the slot range; these bits play
                    // no part in choosing which sources are read.
                    dirty |= visibleVal ? 0x1010000000000L : 0x808000000000L;
                }
                // Example: isRestricted true gives errorVisibility 0 (VISIBLE) and
                // contentVisibility 8 (GONE), so the error view replaces the layout and progress
                // bar; false swaps them.
                errorVisibility = visibleVal ? 0 : 8;
                contentVisibility = visibleVal ? 8 : 0;
            } else {
                // Placeholders only; the apply step uses the same mask 0x1001400, so these zeros
                // are never written to a view.
                errorVisibility = 0;
                contentVisibility = 0;
            }
            if ((dirty & 0x1002400L) != 0L) {
                LiveData<EligibilityWarning> warningData = accountVM != null ? accountVM.getWarning() : null;
                updateLiveDataRegistration(13, warningData);
                EligibilityWarning warning;
                if (warningData != null) {
                    warning = (EligibilityWarning) warningData.getValue();
                } else {
                    warning = null;
                }
                // A warning that is null, or one whose LiveData is missing, yields a null
                // description for the error view.
                if (warning != null) {
                    warningMessage = warning.getMessage();
                } else {
                    warningMessage = null;
                }
            } else {
                warningMessage = null;
            }
            if ((dirty & 0x1008400L) != 0L) {
                LiveData<String> statusLabel;
                if (accountVM != null) {
                    Context context = getRoot().getContext();
                    // Builds a new mapped LiveData from the status source on each pass where these
                    // bits are set; registering it in slot 15 replaces whatever was observed there
                    // before.
                    statusLabel = LiveDataTransformations.map(accountVM.getStatus(), new StatusLabelFunction(accountVM, context));
                } else {
                    statusLabel = null;
                }
                updateLiveDataRegistration(15, statusLabel);
                if (statusLabel != null) {
                    bottomLabel = (String) statusLabel.getValue();
                } else {
                    bottomLabel = null;
                }
            } else {
                bottomLabel = null;
            }
            if ((dirty & 0x1010400L) != 0L) {
                LiveData remaining = accountVM != null ? accountVM.getRemainingAmount() : null;
                updateLiveDataRegistration(16, remaining);
                if (remaining != null) {
                    remainingAmount = (Double) remaining.getValue();
                } else {
                    remainingAmount = null;
                }
            } else {
                remainingAmount = null;
            }
            if ((dirty & 0x1020400L) != 0L) {
                // The content description comes from mapping the account overview LiveData through
                // a formatter that holds the root view's context, and it is registered in slot 17.
                LiveData<String> desc = accountVM != null ? LiveDataTransformations.map(accountVM.getAccountOverview(), new AccountOverviewFormatter2(getRoot().getContext())) : null;
                updateLiveDataRegistration(17, desc);
                if (desc != null) {
                    contentDescription = (String) desc.getValue();
                } else {
                    contentDescription = null;
                }
            } else {
                contentDescription = null;
            }
            if ((dirty & 0x1040400L) != 0L) {
                // Despite the local name, this value is used as a colour state list resource id
                // for the layout's background tint in the apply step.
                LiveData<Integer> accountState = accountVM != null ? accountVM.getAccountState() : null;
                updateLiveDataRegistration(18, accountState);
                if (accountState != null) {
                    tintRes = (Integer) accountState.getValue();
                } else {
                    tintRes = null;
                }
            } else {
                tintRes = null;
            }
            if ((dirty & 0x1100400L) != 0L) {
                LiveData<Integer> chargeOverdue = accountVM != null ? accountVM.getWarningText() : null;
                updateLiveDataRegistration(20, chargeOverdue);
                if (chargeOverdue != null) {
                    errorTitleRes = (Integer) chargeOverdue.getValue();
                } else {
                    errorTitleRes = null;
                }
            } else {
                errorTitleRes = null;
            }
            if ((dirty & 0x1400400L) != 0L) {
                LiveData<String> reference = accountVM != null ? accountVM.getSubtitle() : null;
                updateLiveDataRegistration(22, reference);
                if (reference != null) {
                    refText = (String) reference.getValue();
                } else {
                    refText = null;
                }
                // Only whether the subtitle is non-null is kept here; the label text itself is
                // formatted after both groups have been read.
                boolean refOk = refText != null;
                if ((dirty & 0x1400400L) != 0L) {
                    // 0x40000000 is the one branch bit read later in this method: it tells the
                    // formatting step that a non-null reference exists in this pass.
                    dirty |= refOk ? 0x40000000L : 0x20000000L;
                }
                hasReference = refOk;
            } else {
                refText = null;
                hasReference = false;
            }
        } else {
            // No account-side bit is dirty, so every value gets a placeholder that none of the
            // guarded apply steps will use.
            refText = null;
            bottomLabel = null;
            remainingAmount = null;
            usedAmount = null;
            iconRes = null;
            headerTitleRes = null;
            creditAmount = null;
            warningMessage = null;
            contentDescription = null;
            tintRes = null;
            errorTitleRes = null;
            hasReference = false;
            errorVisibility = 0;
            contentVisibility = 0;
        }

        boolean onlinePaymentEnabled;
        boolean loanMissing;
        String actionText;
        int hintVisibility;
        int actionVisibility;
        int subtitleVisibility;
        String projectName;
        boolean loanAvailable;
        LocalDateTime withdrawalDate;
        String deadlineAmountText;
        int detailsVisibility;
        String title;
        String alertText;
        String subtitle;
        int loanContainerVisibility;
        String footer;
        int alertVisibility;
        int updateVatVisibility;
        Integer alertState;

        // OR of every loan-side bit: slots 0, 2, 4, 5, 7, 8, 9, 14, 19 and 21, plus the loan view
        // model bit 0x800000 and full rebind.
        if ((dirty & 0x1A843B5L) != 0L) {
            // 0x1A00000 is full rebind, the loan view model or the loan LiveData in slot 21; the
            // enabled flag, the project name, the deadline amount and date, and the missing-loan
            // state are all derived from it.
            if ((dirty & 0x1A00000L) != 0L) {
                LiveData<PersonalLoan> loanData;
                if (loanVM != null) {
                    // getOnlinePaymentEnabled is a plain getter rather than an observed LiveData,
                    // so a change to it shows only after one of the bits in 0x1A00000 is set.
                    onlinePaymentEnabled = loanVM.getOnlinePaymentEnabled();
                    loanData = loanVM.getLoan();
                } else {
                    loanData = null;
                    onlinePaymentEnabled = false;
                }
                updateLiveDataRegistration(21, loanData);
                if ((dirty & 0x1A00000L) != 0L) {
                    dirty |= onlinePaymentEnabled ? 0x100000000000L : 0x80000000000L;
                }
                PersonalLoan loan;
                if (loanData != null) {
                    loan = (PersonalLoan) loanData.getValue();
                } else {
                    loan = null;
                }
                Deadline nextDeadline;
                if (loan != null) {
                    nextDeadline = loan.getNextDeadline();
                    projectName = loan.getProjectName();
                } else {
                    nextDeadline = null;
                    projectName = null;
                }
                // loanAvailable and loanMissing are exact opposites; the first enables the action
                // button and the second sets the deadline card's error state.
                loanAvailable = loan != null;
                loanMissing = loan == null;
                double amount;
                // With no loan or no next deadline, amount falls back to 0.0 and the date to null,
                // so the deadline card still gets a string formatted from 0.0.
                if (nextDeadline != null) {
                    withdrawalDate = nextDeadline.getWithdrawalDate();
                    amount = nextDeadline.getAmount();
                } else {
                    amount = 0.0;
                    withdrawalDate = null;
                }
                deadlineAmountText = deadlineCard.getResources().getString(2132083813, Double.valueOf(amount));
            } else {
                deadlineAmountText = null;
                projectName = null;
                withdrawalDate = null;
                loanMissing = false;
                onlinePaymentEnabled = false;
                loanAvailable = false;
            }

            if ((dirty & 0x1800001L) != 0L) {
                // The masked PAN read from slot 0 is written to creditLabel in the apply step.
                LiveData<String> titleData = loanVM != null ? loanVM.getMaskedPan() : null;
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirty & 0x1800004L) != 0L) {
                LiveData<Boolean> headerCondition = loanVM != null ? loanVM.getVatCardPayment() : null;
                updateLiveDataRegistration(2, headerCondition);
                boolean headerCondVal = ViewDataBinding.safeUnbox(headerCondition != null ? (Boolean) headerCondition.getValue() : null);
                if ((dirty & 0x1800004L) != 0L) {
                    dirty |= headerCondVal ? 0x10000000L : 0x8000000L;
                }
                // Example: getVatCardPayment true gives 0 and the details card is shown; false or
                // null gives 8 and hides it.
                detailsVisibility = headerCondVal ? 0 : 8;
            } else {
                detailsVisibility = 0;
            }
            if ((dirty & 0x1800010L) != 0L) {
                LiveData<String> alertData = loanVM != null ? loanVM.getExpiryAlertText() : null;
                updateLiveDataRegistration(4, alertData);
                if (alertData != null) {
                    alertText = (String) alertData.getValue();
                } else {
                    alertText = null;
                }
            } else {
                alertText = null;
            }
            if ((dirty & 0x1800020L) != 0L) {
                LiveData<String> subtitleData = loanVM != null ? loanVM.getAccountStatus() : null;
                updateLiveDataRegistration(5, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
                // Two flags are needed because the container and the subtitle text take opposite
                // visibilities.
                boolean subtitleIsNull = subtitle == null;
                boolean subtitleNotNull = subtitle != null;
                if ((dirty & 0x1800020L) != 0L) {
                    dirty |= subtitleIsNull ? 0x400000000L : 0x200000000L;
                }
                if ((dirty & 0x1800020L) != 0L) {
                    dirty |= subtitleNotNull ? 0x4000000000L : 0x2000000000L;
                }
                // Example: a null status string shows loanContainer (0) and hides subtitleText
                // (8); a non-null string hides the container and shows the text.
                loanContainerVisibility = subtitleIsNull ? 0 : 8;
                subtitleVisibility = subtitleNotNull ? 0 : 8;
            } else {
                subtitle = null;
                loanContainerVisibility = 0;
                subtitleVisibility = 0;
            }
            if ((dirty & 0x1800080L) != 0L) {
                LiveData<String> footerData = loanVM != null ? loanVM.getHolderName() : null;
                updateLiveDataRegistration(7, footerData);
                if (footerData != null) {
                    footer = (String) footerData.getValue();
                } else {
                    footer = null;
                }
            } else {
                footer = null;
            }
            if ((dirty & 0x1800100L) != 0L) {
                LiveData<Boolean> alertVisibleData = loanVM != null ? loanVM.getCardExpiring() : null;
                updateLiveDataRegistration(8, alertVisibleData);
                boolean alertVal = ViewDataBinding.safeUnbox(alertVisibleData != null ? (Boolean) alertVisibleData.getValue() : null);
                if ((dirty & 0x1800100L) != 0L) {
                    dirty |= alertVal ? 0x100000000L : 0x80000000L;
                }
                // The alert card is shown only when getCardExpiring is true, and a null value
                // counts as false through safeUnbox.
                alertVisibility = alertVal ? 0 : 8;
            } else {
                alertVisibility = 0;
            }
            if ((dirty & 0x1800200L) != 0L) {
                LiveData<Integer> alertStateData = loanVM != null ? loanVM.getAlertState() : null;
                updateLiveDataRegistration(9, alertStateData);
                if (alertStateData != null) {
                    alertState = (Integer) alertStateData.getValue();
                } else {
                    alertState = null;
                }
            } else {
                alertState = null;
            }
            if ((dirty & 0x1800000L) != 0L) {
                // getUpdateVatCardEnabled is a plain getter that is not observed, so only setting
                // the loan view model or a full rebind refreshes this visibility.
                boolean contentVisibleVal = loanVM != null ? loanVM.getUpdateVatCardEnabled() : false;
                if ((dirty & 0x1800000L) != 0L) {
                    dirty |= contentVisibleVal ? 0x1000000000L : 0x800000000L;
                }
                updateVatVisibility = contentVisibleVal ? 0 : 8;
            } else {
                updateVatVisibility = 0;
            }
            if ((dirty & 0x1804000L) != 0L) {
                LiveData<Boolean> actionVisibleData = loanVM != null ? loanVM.getCardComplete() : null;
                updateLiveDataRegistration(14, actionVisibleData);
                boolean actionVisible = ViewDataBinding.safeUnbox(actionVisibleData != null ? (Boolean) actionVisibleData.getValue() : null);
                if ((dirty & 0x1804000L) != 0L) {
                    dirty |= actionVisible ? 0x4000000L : 0x2000000L;
                }
                // Example: getCardComplete true shows statusText (0) and hides hintText (8); false
                // or null shows the hint and hides the status.
                actionVisibility = actionVisible ? 0 : 8;
                boolean actionNotVisible = !actionVisible;
                if ((dirty & 0x1804000L) != 0L) {
                    dirty |= actionNotVisible ? 0x400000000000L : 0x200000000000L;
                }
                hintVisibility = actionNotVisible ? 0 : 8;
            } else {
                hintVisibility = 0;
                actionVisibility = 0;
            }
            if ((dirty & 0x1880000L) != 0L) {
                // The validity message registered in slot 19 becomes the text of statusText in the
                // apply step.
                LiveData<String> actionLabelData = loanVM != null ? loanVM.getValidityMessage() : null;
                updateLiveDataRegistration(19, actionLabelData);
                if (actionLabelData != null) {
                    actionText = (String) actionLabelData.getValue();
                } else {
                    actionText = null;
                }
            } else {
                actionText = null;
            }
        } else {
            // No loan-side bit is dirty; these placeholders are never applied, because each
            // loan-side view update is guarded by its own mask.
            projectName = null;
            withdrawalDate = null;
            deadlineAmountText = null;
            actionText = null;
            alertText = null;
            subtitle = null;
            title = null;
            footer = null;
            alertState = null;
            updateVatVisibility = 0;
            loanAvailable = false;
            detailsVisibility = 0;
            loanMissing = false;
            onlinePaymentEnabled = false;
            alertVisibility = 0;
            hintVisibility = 0;
            loanContainerVisibility = 0;
            subtitleVisibility = 0;
            actionVisibility = 0;
        }

        String refLabel;
        // This bit is set only earlier in this same pass, when the reference group was dirty and
        // its text non-null, so refText is never null when it is formatted here.
        if ((dirty & 0x40000000L) != 0L) {
            refLabel = this.header.getResources().getString(2132083674, refText);
        } else {
            refLabel = null;
        }
        int redirectVisibility;
        if ((dirty & 0x1A00000L) != 0L) {
            // Both must hold. Example: online payment enabled but no loan value gives false, so
            // redirectVisibility is 8 and the online payment container is hidden.
            boolean enable = onlinePaymentEnabled ? loanAvailable : false;
            if ((dirty & 0x1A00000L) != 0L) {
                dirty |= enable ? 0x40000000000L : 0x20000000000L;
            }
            redirectVisibility = enable ? 0 : 8;
        } else {
            redirectVisibility = 0;
        }

        boolean referenceChanged = (dirty & 0x1400400L) != 0L;
        // When the reference group is dirty, the header subtitle becomes the formatted label, or
        // "-" when no reference exists; when it is clean, null is computed but never applied.
        String refSubtitle = referenceChanged ? (hasReference ? refLabel : "-") : null;
        if ((dirty & 0x1040400L) != 0L) {
            View v = this.layout;
            // A null tint resource skips the call, so the layout keeps whatever tint it already
            // had rather than being cleared.
            if (tintRes != null) {
                int res = tintRes.intValue();
                ColorStateList tint = ContextCompat.getColorStateList(v.getContext(), res);
                v.setBackgroundTintList(tint);
            }
        }
        // All three visibilities come from the same restriction flag, so the error view and the
        // content are never shown or hidden together.
        if ((dirty & 0x1001400L) != 0L) {
            this.layout.setVisibility(contentVisibility);
            this.progress.setVisibility(contentVisibility);
            this.errorView.setVisibility(errorVisibility);
        }
        // Every view update in this block depends on the loan LiveData value, so all of them
        // refresh together whenever slot 21, the loan view model or a full rebind is dirty.
        if ((dirty & 0x1A00000L) != 0L) {
            this.actionButton.setEnabled(loanAvailable);
            this.onlinePaymentView.setVisibility(redirectVisibility);
            this.header.setDescription(projectName);
            this.deadlineCard.setAmount(deadlineAmountText);
            ContactMerger.setDeadline(this.deadlineCard, withdrawalDate);
            DeadlineCard card = this.deadlineCard;
            // The primitive flag is boxed because the deadline card's error setter takes a
            // Boolean.
            Boolean onError = loanMissing;
            card.setOnError(onError);
        }
        // The content description is applied only when the build SDK level reported by the binding
        // library is at least 4.
        if ((dirty & 0x1020400L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.card.setContentDescription(contentDescription);
        }
        if ((dirty & 0x1800000L) != 0L) {
            this.updateVatView.setVisibility(updateVatVisibility);
        }
        // Each progress setter is guarded by its own source's mask, so an update to one amount
        // does not rewrite the other amounts or the label.
        if ((dirty & 0x1008400L) != 0L) {
            this.progress.setBottomLabel(bottomLabel);
        }
        if ((dirty & 0x1000C00L) != 0L) {
            this.progress.setMaxAmount(creditAmount);
        }
        if ((dirty & 0x1010400L) != 0L) {
            this.progress.setRemainingAmount(remainingAmount);
        }
        if ((dirty & 0x1000402L) != 0L) {
            this.progress.setUsedAmount(usedAmount);
        }
        if ((dirty & 0x1100400L) != 0L) {
            AccountOverviewError errorWidget = this.errorView;
            // A null resource id leaves the error title unchanged, and a non-null one is resolved
            // to a string through the error view's own context.
            if (errorTitleRes != null) {
                int res = errorTitleRes.intValue();
                errorWidget.setTitle(errorWidget.getContext().getString(res));
            }
        }
        if ((dirty & 0x1002400L) != 0L) {
            this.errorView.setDescription(warningMessage);
        }
        if ((dirty & 0x1000408L) != 0L) {
            // The icon resource, which may be null, is handed to a static adapter that sets it on
            // the header.
            AccountHeaderBindingAdapter.setIcon(this.header, iconRes);
        }
        // Uses the same flag that chose between the formatted label and "-" above, so the subtitle
        // is written only in passes where it was computed.
        if (referenceChanged) {
            this.header.setSubtitle(refSubtitle);
        }
        if ((dirty & 0x1000440L) != 0L) {
            AccountOverviewHeader headerView = this.header;
            // A null header title resource leaves the existing title in place instead of clearing
            // it.
            if (headerTitleRes != null) {
                int res = headerTitleRes.intValue();
                headerView.setTitle(headerView.getContext().getString(res));
            }
        }
        if ((dirty & 0x1800004L) != 0L) {
            this.detailsCard.setVisibility(detailsVisibility);
        }
        if ((dirty & 0x1800010L) != 0L) {
            // The alert text, visibility and state are applied separately, each under the bit of
            // its own LiveData slot (4, 8 and 9) plus the view model and full-rebind bits.
            this.alertCard.setText(alertText);
        }
        if ((dirty & 0x1800100L) != 0L) {
            this.alertCard.setVisibility(alertVisibility);
        }
        if ((dirty & 0x1800200L) != 0L) {
            this.alertCard.setAlertState(alertState);
        }
        // The container visibility, the subtitle text and the subtitle visibility all come from
        // one LiveData, so they are updated together.
        if ((dirty & 0x1800020L) != 0L) {
            this.loanContainer.setVisibility(loanContainerVisibility);
            TextViewUtils.setTextIfChanged(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirty & 0x1800001L) != 0L) {
            this.creditLabel.setText(title);
        }
        // hintText and statusText always take opposite visibilities, both derived from
        // getCardComplete.
        if ((dirty & 0x1804000L) != 0L) {
            this.hintText.setVisibility(hintVisibility);
            this.statusText.setVisibility(actionVisibility);
        }
        if ((dirty & 0x1800080L) != 0L) {
            this.remainingLabel.setText(footer);
        }
        // The text of statusText is applied apart from its visibility because it comes from
        // another slot (19) than the visibility (14).
        if ((dirty & 0x1880000L) != 0L) {
            TextViewUtils.setTextIfChanged(this.statusText, actionText);
        }
    }

    /**
     * Reports true for any set bit, including bits set by listeners while executeBindings was
     * already running.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags rather than adding to them; the full-rebind bit is included in every read
     * and apply mask, so the next pass recomputes and reapplies every value.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
        }
        this.requestRebind();
    }

    /**
     * Translates a change from observed slot localFieldId into dirty bit 1<<localFieldId. Only
     * fieldId 0 is accepted; any other fieldId or an unknown slot returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData<String> v0 = (LiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    return false;
                }
                break;
            case 1:
                LiveData<Double> v1 = (LiveData<Double>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    return false;
                }
                break;
            case 2:
                LiveData<Boolean> v2 = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    return false;
                }
                break;
            case 3:
                LiveData<Integer> v3 = (LiveData<Integer>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    return false;
                }
                break;
            case 4:
                LiveData<String> v4 = (LiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    return false;
                }
                break;
            case 5:
                LiveData<String> v5 = (LiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    return false;
                }
                break;
            case 6:
                LiveData<Integer> v6 = (LiveData<Integer>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    return false;
                }
                break;
            case 7:
                LiveData<String> v7 = (LiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    return false;
                }
                break;
            case 8:
                LiveData<Boolean> v8 = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    return false;
                }
                break;
            case 9:
                LiveData<Integer> v9 = (LiveData<Integer>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    return false;
                }
                break;
            // Slot 10 is the account view model itself, and 0x400 appears in every account-side
            // mask, so any change it reports reloads every account-derived value.
            case 10:
                PersonalLoanViewModel vm10 = (PersonalLoanViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    return false;
                }
                break;
            case 11:
                LiveData<Double> v11 = (LiveData<Double>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    return false;
                }
                break;
            case 12:
                LiveData<Boolean> v12 = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    return false;
                }
                break;
            case 13:
                LiveData<EligibilityWarning> v13 = (LiveData<EligibilityWarning>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    return false;
                }
                break;
            case 14:
                LiveData<Boolean> v14 = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                } else {
                    return false;
                }
                break;
            case 15:
                LiveData<String> v15 = (LiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                } else {
                    return false;
                }
                break;
            case 16:
                LiveData<Double> v16 = (LiveData<Double>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                } else {
                    return false;
                }
                break;
            case 17:
                LiveData<String> v17 = (LiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                } else {
                    return false;
                }
                break;
            case 18:
                LiveData<Integer> v18 = (LiveData<Integer>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                } else {
                    return false;
                }
                break;
            case 19:
                LiveData<String> v19 = (LiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                } else {
                    return false;
                }
                break;
            case 20:
                LiveData<Integer> v20 = (LiveData<Integer>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                } else {
                    return false;
                }
                break;
            case 21:
                LiveData<PersonalLoan> v21 = (LiveData<PersonalLoan>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                } else {
                    return false;
                }
                break;
            case 22:
                LiveData<String> v22 = (LiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                } else {
                    return false;
                }
                break;
            // Slot 23 is the loan view model itself, and 0x800000 is part of every loan-side mask,
            // so one reported change reloads every loan-derived value.
            case 23:
                PersonalLoanCardViewModel vm23 = (PersonalLoanCardViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                    }
                } else {
                    return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Registers the view model in slot 10 before storing it, then marks 0x400, notifies observers
     * with id 58 and schedules a rebind. Passing null drops the observation, and the next pass
     * applies null or false values.
     */
    @Override
    public final void setAccountViewModel(PersonalLoanViewModel viewModel) {
        this.updateRegistration(10, viewModel);
        this.accountViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
    }

    /**
     * Same sequence for the loan view model, using slot 23, bit 0x800000 and id 77 as the property
     * id passed to notifyPropertyChanged.
     */
    @Override
    public final void setLoanViewModel(PersonalLoanCardViewModel viewModel) {
        this.updateRegistration(23, viewModel);
        this.loanViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        this.notifyPropertyChanged(77);
        this.requestRebind();
    }
}
