/*
 * Binds a ContractCardViewModel's LiveData values to a ContractCard, an action button and a root
 * LinearLayout. Each observed source owns one bit of dirtyFlags: local fields 0 to 6 map to bits 1
 * to 64, and a full invalidate sets 128. onFieldChange and setViewModel set bits and request a
 * rebind. executeBindings then takes and clears the flags under the lock, recomputes only the
 * values whose mask meets those bits, and pushes them to the views. Bits above 128 only record
 * which way a boolean went during one pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.model.Contract;
import fr.melvania.android.model.ContractStatus;
import fr.melvania.android.model.ContractType;
import fr.melvania.android.ui.components.ContractCard;

import java.time.LocalDate;

public final class ContractCardBinding2 extends CreditRequestsOverviewBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // One view id is mapped to binding slot 3, so mapBindings finds that view by id; no field
        // here keeps it.
        sViewsWithIds.put(2131429787, 3);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 has every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public ContractCardBinding2(DataBindingComponent pr0Var, View view) {
        // mapBindings walks the view tree into a 4-slot array: 0 is the root layout, 1 the
        // contract card, 2 the action button and 3 the id-mapped view.
        this(pr0Var, view, ViewDataBinding.mapBindings(pr0Var, view, 4, null, sViewsWithIds));
    }

    private ContractCardBinding2(DataBindingComponent pr0Var, View view, Object[] bindings) {
        super(pr0Var, view, (MaterialButton) bindings[2], (ContractCard) bindings[1]);
        this.actionButton.setTag(null);
        this.contractCard.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view under a tag key, so the binding can be looked up
        // from the view.
        view.setTag(2131428222, this);
        // The constructor ends by marking everything dirty, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that every writer of dirtyFlags uses.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 128 rather than OR-ing it in; 128 is part of every section mask below,
            // so the next pass recomputes all values anyway.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id that a value was registered under. Only property id 0 marks a
        // field dirty; any other i2 returns false and leaves the flags unchanged. For example, a
        // change to amount arrives as field 3 and sets bit 8.
        switch (i) {
            case 0:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(ContractCardViewModel contractCardViewModel) {
        // Local field 4 watches the view model object itself. Bit 16 is in every section mask, so
        // a new model recomputes every section on the next pass.
        updateRegistration(4, contractCardViewModel);
        this.viewModel = contractCardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        // Announces the property change to observers of this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a change that arrives
            // during this pass sets fresh bits for a later pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContractCardViewModel contractCardViewModel = this.viewModel;
        int buttonVisibility;
        boolean hasDate;
        boolean hasAmount;
        Integer badgeState;
        Integer errorTextRes;
        Integer loanDuration;
        String accountTypeName;
        String badgeText;
        LocalDate accountCreatedDate;
        Double amount;
        int layoutVisibility;
        // 255 covers bits 1 through 128; when none of them is set, every value keeps its default
        // and every view update below is skipped.
        if ((255 & j) != 0) {
            // 145 is 128, 16 and 1: button visibility is recomputed on a full invalidate, a new
            // view model or an actionVisible change.
            long buttonFlags = j & 145;
            layoutVisibility = 8;
            if (buttonFlags != 0) {
                LiveData actionVisible;
                if (contractCardViewModel != null) {
                    actionVisible = contractCardViewModel.actionVisible;
                } else {
                    actionVisible = null;
                }
                // Registers this LiveData as local field 0, so its later changes arrive through
                // onFieldChange(0, ...).
                updateLiveDataRegistration(0, actionVisible);
                // safeUnbox turns null into false, so a missing model, LiveData or value hides the
                // button (8 is GONE, 0 is VISIBLE).
                boolean visible = ViewDataBinding.safeUnbox(actionVisible != null ? (Boolean) actionVisible.getValue() : null);
                if (buttonFlags != 0) {
                    // Bits 1024 and 2048 only record the branch taken; nothing below reads them.
                    j |= visible ? 2048L : 1024L;
                }
                if (!visible) {
                    buttonVisibility = 8;
                } else {
                    buttonVisibility = 0;
                }
            } else {
                buttonVisibility = 0;
            }
            // 146 is 128, 16 and 2. The layout starts at GONE and becomes VISIBLE only when
            // loading is false, so the card hides while loading; a null loading value counts as
            // false and shows it.
            long loadingFlags = j & 146;
            if (loadingFlags != 0) {
                LiveData<Boolean> loading;
                if (contractCardViewModel != null) {
                    loading = contractCardViewModel.isLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(1, loading);
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if (loadingFlags != 0) {
                    j |= isLoading ? 32768L : 16384L;
                }
                if (!isLoading) {
                    layoutVisibility = 0;
                }
            } else {
                layoutVisibility = 0;
            }
            // 148 is 128, 16 and 4. A null contract leaves all four derived values null.
            long contractFlags = j & 148;
            if (contractFlags != 0) {
                LiveData contractData;
                if (contractCardViewModel != null) {
                    contractData = contractCardViewModel.contract;
                } else {
                    contractData = null;
                }
                updateLiveDataRegistration(2, contractData);
                Contract contract;
                if (contractData != null) {
                    contract = (Contract) contractData.getValue();
                } else {
                    contract = null;
                }
                ContractStatus status;
                ContractType accountType;
                if (contract != null) {
                    status = contract.getStatus();
                    loanDuration = contract.getLoanDuration();
                    accountType = contract.getAccountType();
                    accountCreatedDate = contract.getAccountCreatedDate();
                } else {
                    accountCreatedDate = null;
                    status = null;
                    loanDuration = null;
                    accountType = null;
                }
                badgeText = status != null ? status.getLabel() : null;
                if (accountType != null) {
                    accountTypeName = accountType.name();
                } else {
                    accountTypeName = null;
                }
                hasDate = accountCreatedDate != null;
                if (contractFlags != 0) {
                    // Bit 8192 marks a non-null creation date, and only that bit lets the date
                    // string be formatted below.
                    j = hasDate ? j | 8192 : j | 4096;
                }
            } else {
                accountCreatedDate = null;
                badgeText = null;
                loanDuration = null;
                accountTypeName = null;
                hasDate = false;
            }
            // 152 is 128, 16 and 8. For example, an amount of 12.5 makes hasAmount true and sets
            // bit 512, which formats the amount string from 12.5.
            long amountFlags = j & 152;
            if (amountFlags != 0) {
                LiveData amountData;
                if (contractCardViewModel != null) {
                    amountData = contractCardViewModel.amount;
                } else {
                    amountData = null;
                }
                updateLiveDataRegistration(3, amountData);
                if (amountData != null) {
                    amount = (Double) amountData.getValue();
                } else {
                    amount = null;
                }
                hasAmount = amount != null;
                if (amountFlags != 0) {
                    j = hasAmount ? j | 512 : j | 256;
                }
            } else {
                hasAmount = false;
                amount = null;
            }
            // 176 is 128, 32 and 16, which selects the error text resource source (local field 5).
            if ((j & 176) != 0) {
                LiveData errorTextResData;
                if (contractCardViewModel != null) {
                    errorTextResData = contractCardViewModel.errorTextRes;
                } else {
                    errorTextResData = null;
                }
                updateLiveDataRegistration(5, errorTextResData);
                if (errorTextResData != null) {
                    errorTextRes = (Integer) errorTextResData.getValue();
                } else {
                    errorTextRes = null;
                }
            } else {
                errorTextRes = null;
            }
            // 208 is 128, 64 and 16, which selects the badge state source (local field 6).
            if ((j & 208) != 0) {
                LiveData badgeStateData;
                if (contractCardViewModel != null) {
                    badgeStateData = contractCardViewModel.badgeState;
                } else {
                    badgeStateData = null;
                }
                updateLiveDataRegistration(6, badgeStateData);
                if (badgeStateData != null) {
                    badgeState = (Integer) badgeStateData.getValue();
                } else {
                    badgeState = null;
                }
            } else {
                badgeState = null;
            }
        } else {
            badgeState = null;
            buttonVisibility = 0;
            hasAmount = false;
            layoutVisibility = 0;
            amount = null;
            accountCreatedDate = null;
            badgeText = null;
            errorTextRes = null;
            hasDate = false;
            loanDuration = null;
            accountTypeName = null;
        }
        // getString runs only when this pass set the matching "has value" bit, so it is never
        // called with a null amount or date.
        String format = (j & 512) != 0 ? this.contractCard.getResources().getString(2132083813, amount) : null;
        String format2 = (j & 8192) != 0 ? this.contractCard.getResources().getString(2132083819, accountCreatedDate) : null;
        long amountMask = j & 152;
        // When a section was not recomputed or its value is absent, its string is forced back to
        // null.
        if (amountMask == 0 || !hasAmount) {
            format = null;
        }
        long contractMask = j & 148;
        if (contractMask == 0 || !hasDate) {
            format2 = null;
        }
        // Each setter runs only when its mask matched. For example, an amount-only change gives j
        // = 8, which meets only 152, so only setAmount is called.
        if ((j & 145) != 0) {
            this.actionButton.setVisibility(buttonVisibility);
        }
        // One contract value drives four card properties at once: account type, badge text, date
        // and duration.
        if (contractMask != 0) {
            this.contractCard.setAccountType(accountTypeName);
            this.contractCard.setBadgeText(badgeText);
            this.contractCard.setDate(format2);
            this.contractCard.setDuration(loanDuration);
        }
        if (amountMask != 0) {
            this.contractCard.setAmount(format);
        }
        if ((j & 208) != 0) {
            this.contractCard.setBadgeState(badgeState);
        }
        if ((j & 176) != 0) {
            this.contractCard.setErrorTextRes(errorTextRes);
        }
        // Root layout visibility follows the loading flag through mask 146.
        if ((j & 146) != 0) {
            this.rootLayout.setVisibility(layoutVisibility);
        }
    }
}
