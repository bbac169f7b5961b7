/*
 * Binds two view models to a card form layout. setVm and setRvm register the models and mark dirty
 * bits, and LiveData and property notifications arrive in onFieldChange, which turns a
 * registration id and a property id into a bit of dirtyFlags. executeBindings then snapshots and
 * clears those bits and pushes model values into the views whose masks match. In the other
 * direction the three ActionCallback2 listeners copy typed text into the form model and notify
 * properties 12 to 14, while the watchers recompute per-field validity as text changes. The
 * included toolbar binding is driven alongside through invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.model.EditTextState;
import fr.melvania.android.ui.components.Dropdown;
import fr.melvania.android.ui.components.EditText;
import fr.melvania.android.ui.components.StateButton;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * Data binding for the card edit form: expiry, cvv and card number inputs, a dropdown, a submit
 * button, an amount line and an included toolbar. Each bit in dirtyFlags marks one changed source,
 * and executeBindings() rebuilds only the views whose mask has a set bit.
 */
public final class EditFormBinding extends FragmentCardFillingBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Each watcher is created lazily in executeBindings and reused across rebinds; only its model
     * field is re-pointed.
     */
    public CardNumberWatcher cardNumberWatcher;
    public CvvWatcher cvvWatcher;
    public ExpiryWatcher expiryWatcher;
    public final ActionCallback2 cvvListener;
    public final ActionCallback2 expiryListener;
    public final ActionCallback2 cardNumberListener;
    /**
     * One bit per dirty source: 1 for registration id 0, 2 for the result model, 4 to 128 for the
     * LiveData registered under ids 2 to 7, and 256 for the form model. 512, 1024 and 2048 stand
     * for properties 14, 13 and 12, and 4096 for a full invalidation, which every mask in
     * executeBindings includes.
     */
    public long dirtyFlags;

    private EditFormBinding(DataBindingComponent component, View root, Object[] objArr) {
        // objArr holds views in binding slot order from mapBindings. Slots 1 to 7 are tagged views
        // and the include, and slots 8 to 18 come from viewIdMap, so the indexes cast here must
        // match that table.
        super(component, root, (MaterialButton) objArr[18], (StateButton) objArr[6], (Button) objArr[11], (Dropdown) objArr[2], (EditText) objArr[5], (EditText) objArr[4], (EditText) objArr[3], (ToolbarBinding) objArr[7], (TextView) objArr[1], (Button) objArr[16]);
        // Blank cvv text is stored as null, so the model sees no value rather than whitespace.
        // Property 12 maps to flag 2048 in onFieldChange, which rebinds the cvv text.
        this.cvvListener = new ActionCallback2() {
            @Override
            public final void onChange() {
                CardFormViewModel cardFormViewModel;
                String str = EditTextBindings.getTextValue(EditFormBinding.this.editTxtOnlinePaymentsCardCryptogram);
                cardFormViewModel = EditFormBinding.this.formViewModel;
                if (cardFormViewModel != null) {
                    if (StringsKt.isBlank(str)) {
                        str = null;
                    }
                    // The value is compared first, so an unchanged value sets no field, sends no
                    // notification and causes no rebind.
                    if (!Intrinsics.areEqual(cardFormViewModel.getSecondInput(), str)) {
                        cardFormViewModel.setSecondInput(str);
                        cardFormViewModel.updateFormValidity();
                        cardFormViewModel.notifyPropertyChanged(12);
                    }
                }
            }
        };
        this.expiryListener = new ActionCallback2() {
            @Override
            public final void onChange() {
                CardFormViewModel cardFormViewModel;
                EditText editText = EditFormBinding.this.editTxtOnlinePaymentsCardDate;
                Intrinsics.checkNotNullParameter(editText, "view");
                Editable editableText = editText.getText();
                LocalDate localDate = null;
                if (editableText != null) {
                    try {
                        String format = editText.getFormat();
                        if (format != null) {
                            // A format that does not start with d has no day, so a 1 is prefixed
                            // to the text and a d to the pattern. With a month-year format such as
                            // MM/yyyy, the text is parsed as day 1 of that month.
                            localDate = StringsKt.startsWith(format, "d", true) ? LocalDate.parse(editableText, DateTimeFormatter.ofPattern(format)) : LocalDate.parse("1" + ((Object) editableText), DateTimeFormatter.ofPattern("d" + format));
                        }
                    } catch (DateTimeParseException e) {
                        // unparseable input leaves the date unset
                    }
                }
                cardFormViewModel = EditFormBinding.this.formViewModel;
                if (cardFormViewModel != null && !Intrinsics.areEqual(cardFormViewModel.getBirthDate(), localDate)) {
                    cardFormViewModel.setBirthDate(localDate);
                    cardFormViewModel.updateFormValidity();
                    // Cleared or unparseable input still stores null in the model but skips the
                    // notification. Flag 1024 is then not set, so the date text is left as typed.
                    if (localDate != null) {
                        cardFormViewModel.notifyPropertyChanged(13);
                    }
                }
            }
        };
        // Same blank-to-null rule as the cvv; property 14 maps to flag 512 in onFieldChange.
        this.cardNumberListener = new ActionCallback2() {
            @Override
            public final void onChange() {
                CardFormViewModel cardFormViewModel;
                String str = EditTextBindings.getTextValue(EditFormBinding.this.editTxtOnlinePaymentsCardNumber);
                cardFormViewModel = EditFormBinding.this.formViewModel;
                if (cardFormViewModel != null) {
                    if (StringsKt.isBlank(str)) {
                        str = null;
                    }
                    if (!Intrinsics.areEqual(cardFormViewModel.getFirstInput(), str)) {
                        cardFormViewModel.setFirstInput(str);
                        cardFormViewModel.updateFormValidity();
                        cardFormViewModel.notifyPropertyChanged(14);
                    }
                }
            }
        };
        // All bits start set; invalidateAll below narrows this to 4096 for the first full pass.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btOnlinePaymentCardFillingValidate.setTag(null);
        this.dropdownOnlinePaymentsCardType.setTag(null);
        this.editTxtOnlinePaymentsCardCryptogram.setTag(null);
        this.editTxtOnlinePaymentsCardDate.setTag(null);
        this.editTxtOnlinePaymentsCardNumber.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        // the included toolbar reports its changes to this binding
        ViewDataBinding binding = this.layoutToolbar;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.amountText.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up later from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public EditFormBinding(DataBindingComponent component, View root) {
        // 19 is the slot count and matches the IncludedLayouts size in the static block.
        this(component, root, mapBindings(component, root, 19, includedLayouts, viewIdMap));
    }

    @Override
    public final void setVm(CardFormViewModel viewModel) {
        // Flag 256 is part of every form-model mask in executeBindings(), so all form views are rebound and the
        // watchers are re-pointed at the new model.
        updateRegistration(8, viewModel);
        formViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setRvm(RevolvingPaymentsViewModel viewModel) {
        // Registration id 1 feeds flag 2 back from onFieldChange. Flag 2 sits only in the amount
        // mask 4226, so a new result model rebuilds only the amount line.
        updateRegistration(1, viewModel);
        resultViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under the lock means bits set by a change during this pass
            // survive for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RevolvingPaymentsViewModel revolvingPaymentsViewModel = resultViewModel;
        CardFormViewModel cardFormViewModel = formViewModel;
        String str2;
        // 4226 is 4096 + 128 + 2: a full pass, a new total-amount value, or a new result model.
        if ((j & 4226) != 0) {
            LiveData amountData = revolvingPaymentsViewModel != null ? revolvingPaymentsViewModel.getTotalAmount() : null;
            // Registering under id 7 makes later changes to this LiveData set flag 128.
            updateLiveDataRegistration(7, amountData);
            Double amount = amountData != null ? (Double) amountData.d() : null;
            str2 = this.amountText.getResources().getString(R.string.quota_detail_amount, amount);
        } else {
            str2 = null;
        }
        boolean z = false;
        EditTextState editTextState;
        LocalDate localDate;
        String str;
        CardNumberWatcher cardNumberWatcher2;
        CvvWatcher cvvWatcher2;
        ExpiryWatcher expiryWatcher2;
        Integer num;
        EditTextState editTextState3;
        EditTextState editTextState4;
        String str3;
        // 8060 is the union of every form-model bit (4 to 64 and 256 to 2048) plus 4096, so this
        // whole block is skipped when only the amount changed.
        if ((j & 8060) != 0) {
            if ((j & 4356) != 0) {
                LiveData liveDataAs = cardFormViewModel != null ? cardFormViewModel.getSecondFieldEditState() : null;
                updateLiveDataRegistration(2, liveDataAs);
                editTextState = liveDataAs != null ? (EditTextState) liveDataAs.d() : null;
            } else {
                editTextState = null;
            }
            // 5376 is 4096 + 1024 + 256: a full pass, a new form model, or property 13.
            localDate = (j & 5376) != 0 && cardFormViewModel != null ? cardFormViewModel.getBirthDate() : null;
            // 6400 adds property 12 (2048) to the same base bits.
            str = (j & 6400) != 0 && cardFormViewModel != null ? cardFormViewModel.getSecondInput() : null;
            // Only a full pass or a new form model reattaches the watchers. With no form model all
            // three stay null and are handed to setListeners as null.
            if ((j & 4352) != 0 && cardFormViewModel != null) {
                cardNumberWatcher2 = this.cardNumberWatcher;
                if (cardNumberWatcher2 == null) {
                    cardNumberWatcher2 = new CardNumberWatcher();
                    this.cardNumberWatcher = cardNumberWatcher2;
                }
                cardNumberWatcher2.model = cardFormViewModel;
                cvvWatcher2 = this.cvvWatcher;
                if (cvvWatcher2 == null) {
                    cvvWatcher2 = new CvvWatcher();
                    this.cvvWatcher = cvvWatcher2;
                }
                cvvWatcher2.model = cardFormViewModel;
                expiryWatcher2 = this.expiryWatcher;
                if (expiryWatcher2 == null) {
                    expiryWatcher2 = new ExpiryWatcher();
                    this.expiryWatcher = expiryWatcher2;
                }
                expiryWatcher2.model = cardFormViewModel;
            } else {
                cardNumberWatcher2 = null;
                cvvWatcher2 = null;
                expiryWatcher2 = null;
            }
            if ((j & 4360) != 0) {
                LiveData liveDataAs2 = cardFormViewModel != null ? cardFormViewModel.getCombinedValidity() : null;
                updateLiveDataRegistration(3, liveDataAs2);
                // safeUnbox turns a missing value into false, so the validate button stays
                // inactive until a validity value exists.
                z = ViewDataBinding.safeUnbox(liveDataAs2 != null ? (Boolean) liveDataAs2.d() : null);
            }
            if ((j & 4368) != 0) {
                LiveData liveDataAs3 = cardFormViewModel != null ? cardFormViewModel.getCardTypeEditState() : null;
                updateLiveDataRegistration(4, liveDataAs3);
                num = liveDataAs3 != null ? (Integer) liveDataAs3.d() : null;
            } else {
                num = null;
            }
            if ((j & 4384) != 0) {
                LiveData liveDataAs4 = cardFormViewModel != null ? cardFormViewModel.getThirdFieldEditState() : null;
                updateLiveDataRegistration(5, liveDataAs4);
                editTextState3 = liveDataAs4 != null ? (EditTextState) liveDataAs4.d() : null;
            } else {
                editTextState3 = null;
            }
            if ((j & 4416) != 0) {
                LiveData liveDataAs5 = cardFormViewModel != null ? cardFormViewModel.getFirstFieldEditState() : null;
                updateLiveDataRegistration(6, liveDataAs5);
                editTextState4 = liveDataAs5 != null ? (EditTextState) liveDataAs5.d() : null;
            } else {
                editTextState4 = null;
            }
            // 4864 adds property 14 (512) to the base bits for the card-number text.
            str3 = (j & 4864) != 0 && cardFormViewModel != null ? cardFormViewModel.getFirstInput() : null;
        } else {
            // When no form bit is set, the form values keep null or false and none of the form
            // view statements below runs, because each of their masks lies inside 8060.
            z = false;
            editTextState3 = null;
            editTextState4 = null;
            str3 = null;
            editTextState = null;
            num = null;
            localDate = null;
            str = null;
            cardNumberWatcher2 = null;
            cvvWatcher2 = null;
            expiryWatcher2 = null;
        }
        if ((j & 4360) != 0) {
            StateButtonBindings.setActivated(this.btOnlinePaymentCardFillingValidate, z);
        }
        if ((j & 4368) != 0) {
            Dropdown dropdown = this.dropdownOnlinePaymentsCardType;
            Intrinsics.checkNotNullParameter(dropdown, "view");
            // num is used as a drawable resource id; a null id clears the suffix icon.
            dropdown.setSuffixIcon(num != null ? ResourcesCompat2.getDrawable(dropdown.getContext(), num.intValue()) : null);
        }
        // Bit 4096 comes from invalidateAll, so these fixed limits and toolbar resources are
        // applied once per full invalidation. The limits 3 and 19 are the exact lengths that the
        // cvv and card-number watchers accept.
        if ((j & 4096) != 0) {
            this.editTxtOnlinePaymentsCardCryptogram.setMaxLength(3);
            this.editTxtOnlinePaymentsCardDate.setMaxLength(7);
            this.editTxtOnlinePaymentsCardNumber.setMaxLength(19);
            ToolbarBindingAdapters.setToolbarIcon(this.mRoot, 2131231102, this.layoutToolbar);
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084463, this.layoutToolbar);
        }
        if ((j & 6400) != 0) {
            this.editTxtOnlinePaymentsCardCryptogram.setText(str);
        }
        if ((j & 4356) != 0) {
            EditTextBindings.setState(this.editTxtOnlinePaymentsCardCryptogram, editTextState);
        }
        if ((j & 4352) != 0) {
            // The listeners always come from final fields; only the watchers change with the
            // model.
            EditTextBindings.setListeners(this.cvvListener, cvvWatcher2, this.editTxtOnlinePaymentsCardCryptogram);
            EditTextBindings.setListeners(this.expiryListener, expiryWatcher2, this.editTxtOnlinePaymentsCardDate);
            EditTextBindings.setListeners(this.cardNumberListener, cardNumberWatcher2, this.editTxtOnlinePaymentsCardNumber);
        }
        if ((j & 5376) != 0) {
            EditText editText = this.editTxtOnlinePaymentsCardDate;
            Intrinsics.checkNotNullParameter(editText, "view");
            String str5 = null;
            if (localDate != null) {
                String format2 = editText.getFormat();
                if (format2 != null) {
                    str5 = localDate.format(DateTimeFormatter.ofPattern(format2));
                }
            }
            // Text is replaced only when the formatted date differs from what is shown, so a date
            // the user just typed is not rewritten. With no date or no format, str5 is null, which
            // never equals the String.valueOf result, so the field is cleared.
            if (!Intrinsics.areEqual(str5, String.valueOf(editText.getText()))) {
                editText.setText(str5);
            }
        }
        if ((j & 4416) != 0) {
            // The date field takes its state from the first-field LiveData (flag 64), and the
            // card-number field below takes it from the third-field one (flag 32).
            EditTextBindings.setState(this.editTxtOnlinePaymentsCardDate, editTextState4);
        }
        if ((j & 4864) != 0) {
            this.editTxtOnlinePaymentsCardNumber.setText(str3);
        }
        if ((j & 4384) != 0) {
            EditTextBindings.setState(this.editTxtOnlinePaymentsCardNumber, editTextState3);
        }
        if ((j & 4226) != 0) {
            TextViewUtils.setTextIfChanged(this.amountText, str2);
        }
        // The toolbar binding keeps its own dirty state, so it is flushed here on every pass,
        // whatever bits were set.
        this.layoutToolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work counts if either this binding or the included toolbar has dirty bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutToolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, since a full pass covers whatever bits were set
            // before.
            this.dirtyFlags = 4096L;
        }
        // The toolbar is invalidated too, because its bindings are not tracked in these flags.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration id and i2 the changed field, with 0 meaning the whole object. Ids
        // 0 to 7 accept only 0 and set bit 1 << id, and returning true tells the base class that a
        // rebind is needed.
        if (i != 0) {
            if (i == 1) {
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            } else if (i == 2) {
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            } else if (i == 3) {
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            } else if (i == 4) {
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            } else if (i == 5) {
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            } else if (i == 6) {
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            } else if (i == 7) {
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            } else if (i != 8) {
                return false;
            } else {
                // For the form model (id 8), a whole-object change sets 256, while properties 14,
                // 13 and 12 set 512, 1024 and 2048. Each of these rebinds only the views read from
                // that property, and any other property is ignored.
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                } else if (i2 == 14) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                } else if (i2 == 13) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                } else if (i2 != 12) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                    }
                }
                return true;
            }
        } else if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner so that its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Recomputes the third-field validity as text changes. Blank text counts as valid; otherwise
     * the model's first input must be set and the text exactly 19 characters long, so 16 typed
     * characters give false.
     */
    public static final class CardNumberWatcher implements TextViewUtils.TextCallback {
        public CardFormViewModel model;

        @Override
        public final void onText(CharSequence charSequence) {
            CardFormViewModel cardFormViewModel = this.model;
            // getClass() throws NullPointerException if executeBindings has not yet assigned a
            // model.
            cardFormViewModel.getClass();
            Intrinsics.checkNotNullParameter(charSequence, "text");
            ((SettableLiveData) cardFormViewModel.getThirdFieldValidity().getValue()).k(StringsKt.isBlank(charSequence) || (cardFormViewModel.getFirstInput() != null && charSequence.length() == 19));
        }
    }

    /**
     * Applies the same rule to the cvv on the second-field validity, with an exact length of 3
     * checked against the second input.
     */
    public static final class CvvWatcher implements TextViewUtils.TextCallback {
        public CardFormViewModel model;

        @Override
        public final void onText(CharSequence charSequence) {
            CardFormViewModel cardFormViewModel = this.model;
            cardFormViewModel.getClass();
            Intrinsics.checkNotNullParameter(charSequence, "text");
            ((SettableLiveData) cardFormViewModel.getSecondFieldValidity().getValue()).k(StringsKt.isBlank(charSequence) || (cardFormViewModel.getSecondInput() != null && charSequence.length() == 3));
        }
    }

    /**
     * Valid when blank, or when the parsed date is after today or is the first day of the current
     * month. Because month-year input is parsed as day 1, that second test accepts a card expiring
     * in the current month.
     */
    public static final class ExpiryWatcher implements TextViewUtils.TextCallback {
        public CardFormViewModel model;

        @Override
        public final void onText(CharSequence charSequence) {
            CardFormViewModel cardFormViewModel = this.model;
            cardFormViewModel.getClass();
            Intrinsics.checkNotNullParameter(charSequence, "text");
            LocalDate localDate = cardFormViewModel.getBirthDate();
            ((SettableLiveData) cardFormViewModel.getFirstFieldValidity().getValue()).k(StringsKt.isBlank(charSequence) || (localDate != null && (localDate.isAfter(LocalDate.now()) || localDate.isEqual(LocalDate.now().withDayOfMonth(1)))));
        }
    }

    static {
        // The layout has 19 slots, with the toolbar layout included at slot 7 under the tag
        // toolbar; slot 7 is the ToolbarBinding cast in the constructor.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts = layouts;
        String[] strArr = {"toolbar"};
        layouts.setIncludes(0, strArr, new int[]{7}, new int[]{2131624426});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Views without binding expressions are found by id and placed in slots 8 to 18, which the
        // constructor reads as objArr[11], [16] and [18].
        sparseIntArray.put(R.id.back_to_step_button, 8);
        sparseIntArray.put(R.id.card_icon, 9);
        sparseIntArray.put(R.id.edit_regulation_button, 10);
        sparseIntArray.put(R.id.form_layout, 11);
        sparseIntArray.put(R.id.payment_card_view, 12);
        sparseIntArray.put(R.id.payment_content, 13);
        sparseIntArray.put(R.id.payment_quota, 14);
        sparseIntArray.put(R.id.payment_stop, 15);
        sparseIntArray.put(R.id.resume_button, 16);
        sparseIntArray.put(R.id.scrollView, 17);
        sparseIntArray.put(R.id.toolbar_theme, 18);
    }
}
