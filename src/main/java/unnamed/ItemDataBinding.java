/*
 * Pushes a revolving detail, a transfer-use flag and a checked flag into a DtsCard. Each setter
 * stores its value, ORs a bit into dirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears the flags under the same lock and updates only the card
 * parts whose bits are set. invalidateAll forces every part to refresh.
 */
package unnamed;

import android.view.View;

import fr.melvania.android.model.SpecialRevolvingDetail;
import fr.melvania.android.ui.components.DtsCard;

import java.time.LocalDateTime;

public final class ItemDataBinding extends ItemSpecialRevolvingDetailBinding
 {
     /**
      * Bit 1 marks the detail, 2 transfer use, 4 checked and 8 a full refresh. Bits 16 and 32 are
      * set only inside executeBindings to record whether a funding date exists.
      */
     public long dirtyFlags;

     @Override
     public final void executeBindings() {
        long dirty;
        String label;
        LocalDateTime fundingDate;
        boolean hasFundingDate;
        String date = null;
        // The flags are read and cleared together, so a setter running meanwhile leaves its bit
        // for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpecialRevolvingDetail detail = this.detail;
        Boolean transferUse = this.transferUse;
        Boolean checked = this.checked;
        // Mask 9 is the detail bit or the full-refresh bit.
        if ((dirty & 9) != 0) {
            if (detail != null) {
                LocalDateTime detailFundingDate = detail.getFundingDate();
                label = detail.getLabel();
                fundingDate = detailFundingDate;
            } else {
                label = null;
                fundingDate = null;
            }
            if (fundingDate != null) {
                hasFundingDate = true;
            } else {
                hasFundingDate = false;
            }
            if ((dirty & 9) != 0) {
                if (hasFundingDate) {
                    // Only bit 32 is read later. It selects the formatted-date branch.
                    dirty |= 32;
                } else {
                    dirty |= 16;
                }
            }
        } else {
            label = null;
            fundingDate = null;
            hasFundingDate = false;
        }
        // Masks 10 and 12 include bit 8, so a full refresh also re-applies transfer use and
        // checked.
        long transferUseDirty = dirty & 10;
        long checkedDirty = dirty & 12;
        if ((dirty & 32) != 0) {
            // The funding date is the format argument of a string resource.
            date = this.card.getResources().getString(2132083819, fundingDate);
        }
        if ((dirty & 9) != 0) {
            if (!hasFundingDate) {
                // With no date, an empty string replaces any date shown by an earlier binding.
                date = "";
            }
        } else {
            date = null;
        }
        if ((dirty & 9) != 0) {
            this.card.setDescription(label);
            this.card.setDate(date);
        }
        if (transferUseDirty != 0) {
            this.card.setTransferUse(transferUse);
        }
        if (checkedDirty != 0) {
            this.card.setChecked(checked);
        }
    }

     @Override
     public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

     @Override
     public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 8 alone already matches every mask in
            // executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

     public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

     @Override
     public final void setDetail(SpecialRevolvingDetail specialRevolvingDetail) {
        this.detail = specialRevolvingDetail;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

     @Override
     public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

     @Override
     public final void setTransferUse(Boolean transferUse) {
        this.transferUse = transferUse;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    public ItemDataBinding(Object bindingComponent, View view, DtsCard card) {
        super(bindingComponent, view, card);
    }
}
