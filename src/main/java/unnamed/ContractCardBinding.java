/*
 * Data binding that pushes a Contract, an optional amount and a badge state into a ContractCard.
 * Each setter stores its value, marks a dirty bit (badgeState 1, amount 2, contract 4) and
 * requests a rebind. invalidateAll sets bit 8, which every mask in executeBindings includes.
 * executeBindings takes and clears the bits under the lock, then recomputes and applies only the
 * card properties whose source bit is set.
 */
package unnamed;

import android.view.View;

import fr.melvania.android.model.Contract;
import fr.melvania.android.model.ContractStatus;
import fr.melvania.android.model.ContractType;
import fr.melvania.android.ui.components.ContractCard;

import java.time.LocalDate;

public final class ContractCardBinding extends DataBinding {
    /**
     * Pending-change bits; 16, 32, 64 and 128 are only ever set on the local copy inside
     * executeBindings, never stored in this field.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the same lock the setters use means a change made during
        // this pass stays marked for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int badgeState = this.badgeState;
        Double amount = this.amount;
        Contract contract = this.contract;
        // Mask 10 is the amount bit 2 plus the full-rebind bit 8. For example, after
        // setAmount(12.5) the snapshot is 2, so 2 & 10 is nonzero and the amount is reformatted,
        // while 2 & 12 is zero and the contract part is skipped.
        long dirtyFlags2 = dirtyFlags & 10L;

        boolean isBadgeAmountAvailable = false;
        if (dirtyFlags2 != 0L) {
            isBadgeAmountAvailable = amount != null;
            if (dirtyFlags2 != 0L) {
                // 128 records a non-null amount and 64 a null one; only 128 leads to formatting
                // below.
                if (isBadgeAmountAvailable) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }
        boolean isBadgeDateAvailable = false;
        String badgeDate = null;
        String typeName = null;
        String badgeText = null;
        String badgeAmount = null;
        Integer duration = null;
        LocalDate accountCreatedDate = null;
        // Mask 12 is the contract bit 4 plus 8; a null contract leaves type, date, duration and
        // status null, so those card fields are cleared.
        if ((dirtyFlags & 12L) != 0L) {
            ContractType accountType = null;
            ContractStatus status = null;

            if (contract != null) {
                duration = contract.getLoanDuration();
                accountType = contract.getAccountType();
                accountCreatedDate = contract.getAccountCreatedDate();
                status = contract.getStatus();
            }
            if (accountType != null) {
                typeName = accountType.name();
            }
            isBadgeDateAvailable = accountCreatedDate != null;
            if ((dirtyFlags & 12L) != 0L) {
                // 32 means a creation date exists and triggers date formatting; 16 leaves
                // badgeDate null.
                if (isBadgeDateAvailable) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if (status != null) {
                badgeText = status.getLabel();
            }
        }
        if ((dirtyFlags & 128L) != 0L) {
            // The amount is formatted through a string resource that takes the Double as its
            // format argument.
            badgeAmount = this.contractCard.getResources().getString(2132083813, amount);
        }
        if ((dirtyFlags & 32L) != 0L) {
            badgeDate = this.contractCard.getResources().getString(2132083819, accountCreatedDate);
        }
        if ((dirtyFlags & 12L) == 0L) {
            badgeDate = null;
        } else if (!isBadgeDateAvailable) {
            badgeDate = null;
        }

        if ((dirtyFlags2 == 0L) || !isBadgeAmountAvailable) {
            badgeAmount = null;
        }
        // Each group of card setters runs only when its source bit or the full-rebind bit 8 is in
        // the snapshot; mask 9 covers the badge state.
        if ((dirtyFlags & 12L) != 0) {
            this.contractCard.setAccountType(typeName);
            this.contractCard.setBadgeText(badgeText);
            this.contractCard.setDate(badgeDate);
            this.contractCard.setDuration(duration);
        }
        if ((dirtyFlags & 10L) != 0) {
            this.contractCard.setAmount(badgeAmount);
        }
        if ((dirtyFlags & 9L) != 0) {
            this.contractCard.setBadgeState(badgeState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 8 from invalidateAll, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces other pending bits, which is enough because 8 is part of every
            // mask in executeBindings.
            dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public final void setAmount(Double amount) {
        // Stores the amount, marks bit 2, then notifies observers and schedules executeBindings.
        this.amount = amount;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        super.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setContract(Contract contract) {
        this.contract = contract;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        super.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setBadgeState(int badgeState) {
        this.badgeState = badgeState;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        super.notifyPropertyChanged(66);
        super.requestRebind();
    }

    public ContractCardBinding(Object bindingComponent, View root, ContractCard contractCard) {
        super(bindingComponent, root, contractCard);
    }
}
