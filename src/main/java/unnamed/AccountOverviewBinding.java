/*
 * Binds an expenses view model's LiveData values to an account overview screen: headers, cards,
 * alerts, a list, a label field, a message text, buttons and an included toolbar binding.
 * setViewModel and each observed LiveData only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, recomputes only the values whose inputs
 * changed and pushes them to the views. Several visibilities combine inputs: loading or error
 * hides the content and the summary, the transactions flag switches between the list and the
 * secondary button, and the refunded flag is read only when there are transactions. The
 * constructor calls invalidateAll so that the first pass binds every view.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.ui.components.AccountOverviewHeader;
import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.FieldWithLabel;
import fr.melvania.android.ui.components.StyledRecyclerView;

public final class AccountOverviewBinding extends AccountOverviewBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids from the layout to binding slots 15 to 18, so mapBindings places those views
     * by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit n stands for observed field id n for n from 0 to 17, where field 16 is the view model
     * and field 13 is the toolbar. Bit 0x40000 marks a full invalidation. Higher bits are branch
     * flags that are only ORed onto the local copy during one executeBindings pass. The field is
     * read and written under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        String[] includeLayouts = { "toolbar" };

        final int INCLUDE_TOOLBAR = 14;
        final int LAYOUT_TOOLBAR = 2131624426;
        // 19 slots: the root at 0, the included toolbar at 14 and the views found by id at 15 to
        // 18. The count must match the 19 passed to ViewDataBinding.mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 0, the root, contains the include named "toolbar", and mapBindings stores that
        // include's binding at slot 14 using the given layout resource id.
        sIncludes.setIncludes(0, includeLayouts, new int[]{ INCLUDE_TOOLBAR }, new int[]{ LAYOUT_TOOLBAR });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429244, 15);
        sViewsWithIds.put(2131429816, 16);
        sViewsWithIds.put(2131429814, 17);
        sViewsWithIds.put(2131427979, 18);
    }

    public final LinearLayout contentLayout;

    public final AccountOverviewHeader headerPrimary;

    public final AccountOverviewHeader headerSecondary;

    public final ConstraintLayout summaryLayout;

    public AccountOverviewBinding(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings walks the inflated view tree once and returns an array of 19 views and
        // nested bindings indexed by slot, which the private constructor then casts to concrete
        // types.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 19, sIncludes, sViewsWithIds));
    }

    private AccountOverviewBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Each cast assumes the view type found at that slot, so a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, rootView,
                (MaterialButton) bindings[18], (MaterialButton) bindings[13],
                (MaterialButton) bindings[9], (AlertCard) bindings[7],
                (MaterialCardView) bindings[4], (MaterialCardView) bindings[2],
                (AlertCard) bindings[11], (StyledRecyclerView) bindings[8],
                (ToolbarBinding) bindings[14], (TextView) bindings[6],
                (FieldWithLabel) bindings[12]);
        // The -1L is overwritten by invalidateAll at the end of this constructor, which leaves
        // only the full-invalidation bit 0x40000 set.
        mDirtyFlags = -1L;

        // Clearing the tags removes the markers that data binding placed on the views to find
        // them, which frees the tags for other use once the views are bound.
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        infoAlert.setTag(null);
        secondaryCard.setTag(null);
        primaryCard.setTag(null);
        warningAlert.setTag(null);
        itemsList.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        summaryLayout = (ConstraintLayout) bindings[10];
        summaryLayout.setTag(null);
        headerPrimary = (AccountOverviewHeader) bindings[3];
        headerPrimary.setTag(null);
        headerSecondary = (AccountOverviewHeader) bindings[5];
        headerSecondary.setTag(null);

        // Setting mContainingBinding makes the toolbar binding route its rebind requests through
        // this binding.
        ViewDataBinding binding = toolbar;
        if (binding != null) {
            binding.mContainingBinding = this;
        }

        messageText.setTag(null);
        labelField.setTag(null);
        // Stores this binding on the root view under the tag key 2131428222, so the binding can be
        // fetched back from the view.
        rootView.setTag(2131428222, this);
        // Sets the full-invalidation bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes a snapshot of the flags and clears them under the lock, so a change that
        // onFieldChange reports during this pass sets bits for the next pass instead of being
        // lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Reads the view model once into a local, so the whole pass works on one instance even if
        // setViewModel runs meanwhile. With a null view model every LiveData below is null, and
        // the values fall back to null, false or 0.
        ExpensesViewModel viewModel = this.viewModel;
        int labelTextColor;
        boolean hasItems;
        boolean noItems;
        String labelText;
        String infoText;
        String secondarySubtitleText;
        boolean loading;
        String primaryCardDescription;
        String warningText;
        Boolean hasItemsValue;
        boolean enableButton;
        String secondaryTitleText;
        int listVisibility;
        int infoVisibility;
        String secondaryDescriptionText;
        int secondaryButtonVisibility;
        String secondaryAmountText;
        int warningVisibility;
        String primaryAmount;
        String primarySubtitle;
        Integer headerValue;
        LiveData hasItemsData;

        // Each bit of the dirty flags marks one observed field or a derived expression to re-evaluate
        if ((flags & 0x7dfffL) != 0L) {
            // The loading value feeds both the content and the summary visibility. It is therefore
            // recomputed when loading, error, the view model, the transactions flag or the
            // full-invalidation bit changed, which is the 0x70202 mask.
            long loadingFlags = flags & 0x70202L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading();
                } else {
                    loadingData = null;
                }
                // Registers the current LiveData, or none when it is null, under field id 1, so
                // later changes come back through onFieldChange case 1 as bit 0x2.
                updateLiveDataRegistration(1, loadingData);
                // safeUnbox maps a null value to false, so having no view model or no value yet
                // counts as not loading.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    if (loading) {
                        // Sets branch flag 0x4000000000 when loading and 0x2000000000 otherwise.
                        // The second flag is what causes the error value to be read further down,
                        // which evaluates loading || error without reading error while loading.
                        flags |= 0x4000000000L;
                    } else {
                        flags |= 0x2000000000L;
                    }
                }
            } else {
                loading = false;
            }

            // Overdraft (bit 0x4) and account ids (bit 0x10) are fetched together because the
            // primary card's description is formatted from both. Each header text is recomputed
            // only when its own input changed.
            if ((flags & 0x50014L) != 0L) {
                LiveData balanceData;
                LiveData balanceLabelData;
                if (viewModel != null) {
                    balanceData = viewModel.getOverdraft();
                    balanceLabelData = viewModel.getAccountIds();
                } else {
                    balanceData = null;
                    balanceLabelData = null;
                }
                updateLiveDataRegistration(2, balanceData);
                updateLiveDataRegistration(4, balanceLabelData);
                Double balance;
                if (balanceData != null) {
                    balance = (Double) balanceData.getValue();
                } else {
                    balance = null;
                }
                String balanceLabel;
                if (balanceLabelData != null) {
                    balanceLabel = (String) balanceLabelData.getValue();
                } else {
                    balanceLabel = null;
                }
                if ((flags & 0x50004L) != 0L) {
                    primaryAmount = headerPrimary.getResources().getString(2132083813, balance);
                } else {
                    primaryAmount = null;
                }
                // The description is computed whenever either input changes, which matches the
                // 0x50014 mask on its setter.
                primaryCardDescription = primaryCard.getResources().getString(2132082724, balanceLabel, balance);
                if ((flags & 0x50010L) != 0L) {
                    primarySubtitle = headerPrimary.getResources().getString(2132083674, balanceLabel);
                } else {
                    primarySubtitle = null;
                }
            } else {
                primaryCardDescription = null;
                primarySubtitle = null;
                primaryAmount = null;
            }

            // Each single-value block from here on follows one pattern. It fetches the LiveData
            // when there is a view model, registers it under its field id, and takes its current
            // value or null.
            if ((flags & 0x50008L) != 0L) {
                LiveData secondaryDescriptionData;
                if (viewModel != null) {
                    secondaryDescriptionData = viewModel.getAccountTitle();
                } else {
                    secondaryDescriptionData = null;
                }
                updateLiveDataRegistration(3, secondaryDescriptionData);
                if (secondaryDescriptionData != null) {
                    secondaryDescriptionText = (String) secondaryDescriptionData.getValue();
                } else {
                    secondaryDescriptionText = null;
                }
            } else {
                secondaryDescriptionText = null;
            }

            if ((flags & 0x50020L) != 0L) {
                LiveData fieldTextData;
                if (viewModel != null) {
                    fieldTextData = viewModel.getCheckedTotalText();
                } else {
                    fieldTextData = null;
                }
                updateLiveDataRegistration(5, fieldTextData);
                if (fieldTextData != null) {
                    labelText = (String) fieldTextData.getValue();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }

            long infoFlags = flags & 0x50040L;
            if (infoFlags != 0L) {
                LiveData infoData;
                if (viewModel != null) {
                    infoData = viewModel.getTransactionsMessage();
                } else {
                    infoData = null;
                }
                updateLiveDataRegistration(6, infoData);
                if (infoData != null) {
                    infoText = (String) infoData.getValue();
                } else {
                    infoText = null;
                }
                // A null message hides the info alert (8, View.GONE), and any non-null text shows
                // it (0, View.VISIBLE).
                boolean hasInfo = infoText != null;
                if (infoFlags != 0L) {
                    flags |= hasInfo ? 17179869184L : 8589934592L;
                }
                if (!hasInfo) {
                    infoVisibility = 8;
                } else {
                    infoVisibility = 0;
                }
            } else {
                infoText = null;
                infoVisibility = 0;
            }

            if ((flags & 0x50080L) != 0L) {
                LiveData secondaryAmountData;
                if (viewModel != null) {
                    secondaryAmountData = viewModel.getBalanceText();
                } else {
                    secondaryAmountData = null;
                }
                updateLiveDataRegistration(7, secondaryAmountData);
                if (secondaryAmountData != null) {
                    secondaryAmountText = (String) secondaryAmountData.getValue();
                } else {
                    secondaryAmountText = null;
                }
            } else {
                secondaryAmountText = null;
            }

            if ((flags & 0x50100L) != 0L) {
                LiveData secondarySubtitleData;
                if (viewModel != null) {
                    secondarySubtitleData = viewModel.getAccountDisplayName();
                } else {
                    secondarySubtitleData = null;
                }
                updateLiveDataRegistration(8, secondarySubtitleData);
                if (secondarySubtitleData != null) {
                    secondarySubtitleText = (String) secondarySubtitleData.getValue();
                } else {
                    secondarySubtitleText = null;
                }
            } else {
                secondarySubtitleText = null;
            }

            if ((flags & 0x50400L) != 0L) {
                LiveData secondaryTitleData;
                if (viewModel != null) {
                    secondaryTitleData = viewModel.getBankName();
                } else {
                    secondaryTitleData = null;
                }
                updateLiveDataRegistration(10, secondaryTitleData);
                if (secondaryTitleData != null) {
                    secondaryTitleText = (String) secondaryTitleData.getValue();
                } else {
                    secondaryTitleText = null;
                }
            } else {
                secondaryTitleText = null;
            }

            if ((flags & 0x50800L) != 0L) {
                LiveData warningData;
                if (viewModel != null) {
                    warningData = viewModel.getOverdraftWarning();
                } else {
                    warningData = null;
                }
                updateLiveDataRegistration(11, warningData);
                if (warningData != null) {
                    warningText = (String) warningData.getValue();
                } else {
                    warningText = null;
                }
            } else {
                warningText = null;
            }

            long warningFlags = flags & 0x51000L;
            if (warningFlags != 0L) {
                LiveData warningHiddenData;
                if (viewModel != null) {
                    warningHiddenData = viewModel.isWithinLimit();
                } else {
                    warningHiddenData = null;
                }
                updateLiveDataRegistration(12, warningHiddenData);
                // A null within-limit value or a missing view model unboxes to false. The warning
                // alert is then shown and the label gets the second color resource.
                boolean hideWarning = ViewDataBinding.safeUnbox(warningHiddenData != null ? (Boolean) warningHiddenData.getValue() : null);
                if (warningFlags != 0L) {
                    flags |= hideWarning ? 1099528404992L : 549764202496L;
                }
                if (hideWarning) {
                    warningVisibility = 8;
                } else {
                    warningVisibility = 0;
                }
                FieldWithLabel label;
                int colorRes;
                // The label color follows the same flag as the warning: within the limit gives one
                // color resource and otherwise the other.
                if (hideWarning) {
                    label = labelField;
                    colorRes = 2131100643;
                } else {
                    label = labelField;
                    colorRes = 2131100694;
                }
                // Resolves the chosen color resource against the label view's context into a color
                // int, which setTextColor applies later in the pass.
                labelTextColor = ViewDataBinding.getColorFromResource(label, colorRes);
            } else {
                labelTextColor = 0;
                warningVisibility = 0;
            }

            if ((flags & 0x54000L) != 0L) {
                LiveData buttonEnabledData;
                if (viewModel != null) {
                    buttonEnabledData = viewModel.getHasCheckedRefundable();
                } else {
                    buttonEnabledData = null;
                }
                updateLiveDataRegistration(14, buttonEnabledData);
                // The primary button is enabled only when the refundable flag is true, so a null
                // value or no view model leaves it disabled.
                enableButton = ViewDataBinding.safeUnbox(buttonEnabledData != null ? (Boolean) buttonEnabledData.getValue() : null);
            } else {
                enableButton = false;
            }

            if ((flags & 0x58000L) != 0L) {
                LiveData headerValueData;
                if (viewModel != null) {
                    headerValueData = viewModel.getAccountIcon();
                } else {
                    headerValueData = null;
                }
                updateLiveDataRegistration(15, headerValueData);
                if (headerValueData != null) {
                    // The value is kept as a nullable Integer and handed unchanged to
                    // bindHeaderValue.
                    headerValue = (Integer) headerValueData.getValue();
                } else {
                    headerValue = null;
                }
            } else {
                headerValue = null;
            }

            // The transactions flag drives the list, the secondary button, the message and the
            // summary. The list and the button are refreshed under 0x70000 (view model,
            // transactions or full invalidation), while bit 0x1 (refunded) on its own only reaches
            // the message logic.
            long itemsFlags = flags & 0x70001L;
            if (itemsFlags != 0L) {
                if (viewModel != null) {
                    hasItemsData = viewModel.getHasTransactions();
                } else {
                    hasItemsData = null;
                }
                updateLiveDataRegistration(17, hasItemsData);
                if (hasItemsData != null) {
                    hasItemsValue = (Boolean) hasItemsData.getValue();
                } else {
                    hasItemsValue = null;
                }
                hasItems = ViewDataBinding.safeUnbox(hasItemsValue);
                if (itemsFlags != 0L) {
                    if (hasItems) {
                        // Branch flag 0x100000, meaning there are transactions, is what makes the
                        // refunded value be read further down.
                        flags |= 0x100000L;
                    } else {
                        flags |= 0x80000L;
                    }
                }
                if ((flags & 0x70000L) != 0L) {
                    if (hasItems) {
                        flags |= 0x10000000L;
                    } else {
                        flags |= 0x8000000L;
                    }
                }
                long listFlags = flags & 0x70000L;
                if (listFlags != 0L) {
                    noItems = !hasItems;
                    listVisibility = hasItems ? 0 : 8;
                    if (listFlags != 0L) {
                        if (noItems) {
                            flags |= 0x1000000000L;
                        } else {
                            flags |= 0x800000000L;
                        }
                    }
                    // For example, with transactions the list is VISIBLE (0) and the secondary
                    // button GONE (8). With no transactions, or a null value, it is the reverse.
                    secondaryButtonVisibility = noItems ? 0 : 8;
                } else {
                    secondaryButtonVisibility = 0;
                    noItems = false;
                    listVisibility = 0;
                }
            } else {
                listVisibility = 0;
                secondaryButtonVisibility = 0;
                hasItems = false;
                noItems = false;
                hasItemsData = null;
                hasItemsValue = null;
            }
        } else {
            listVisibility = 0;
            enableButton = false;
            warningText = null;
            headerValue = null;
            infoVisibility = 0;
            secondaryDescriptionText = null;
            warningVisibility = 0;
            secondaryButtonVisibility = 0;
            primaryCardDescription = null;
            infoText = null;
            primarySubtitle = null;
            primaryAmount = null;
            hasItemsData = null;
            hasItemsValue = null;
            loading = false;
            labelTextColor = 0;
            secondaryTitleText = null;
            secondarySubtitleText = null;
            secondaryAmountText = null;
            hasItems = false;
            noItems = false;
            labelText = null;
        }

        // The error state is only read while not loading
        boolean loadingOrError;
        if ((flags & 0x2000000000L) != 0L) {
            LiveData<Boolean> errorData;
            if (viewModel != null) {
                errorData = viewModel.getError();
            } else {
                errorData = null;
            }
            updateLiveDataRegistration(9, errorData);
            // At this point loadingOrError holds only the error value, and the loading value is
            // folded in below.
            loadingOrError = ViewDataBinding.safeUnbox(errorData != null ? errorData.getValue() : null);
        } else {
            loadingOrError = false;
        }

        int contentVisibility;
        if ((flags & 0x70202L) != 0L) {
            // This completes loadingOrError = loading || error. When loading is true the error was
            // never read, so the result is forced to true here.
            if (loading) {
                loadingOrError = true;
            }
            if ((flags & 0x50202L) != 0L) {
                flags |= loadingOrError ? 67108864L : 33554432L;
            }
            if ((flags & 0x70202L) != 0L) {
                if (loadingOrError) {
                    flags |= 0x40000000L;
                } else {
                    flags |= 0x20000000L;
                }
            }
            // For example, loading true, or loading false with error true, gives GONE (8) for the
            // content layout, while both false keeps it VISIBLE (0). The content mask leaves out
            // bit 0x20000, so a change in transactions never touches it.
            if ((flags & 0x50202L) != 0L && loadingOrError) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            loadingOrError = false;
            contentVisibility = 0;
        }

        // Branch flag 0x20000000 means neither loading nor error, so the summary depends on the
        // transactions flag. If this pass came only from the loading or error bits, the items
        // block above did not run, so the LiveData is fetched and registered here.
        if ((flags & 0x20000000L) != 0L) {
            if (viewModel != null) {
                hasItemsData = viewModel.getHasTransactions();
            }
            updateLiveDataRegistration(17, hasItemsData);
            // Without a LiveData this falls back to the value read above, and safeUnbox turns null
            // into false.
            hasItems = ViewDataBinding.safeUnbox(hasItemsData != null ? (Boolean) hasItemsData.getValue() : hasItemsValue);
            if ((flags & 0x70001L) != 0L) {
                if (hasItems) {
                    flags |= 0x100000L;
                } else {
                    flags |= 0x80000L;
                }
            }
            if ((flags & 0x70000L) != 0L) {
                if (hasItems) {
                    flags |= 0x10000000L;
                } else {
                    flags |= 0x8000000L;
                }
            }
            noItems = !hasItems;
            if ((flags & 0x70000L) != 0L) {
                if (noItems) {
                    flags |= 0x1000000000L;
                } else {
                    flags |= 0x800000000L;
                }
            }
        }

        long summaryFlags = flags & 0x70202L;
        int summaryVisibility;
        if (summaryFlags != 0L) {
            // This completes loadingOrError || !hasItems for the summary. For example, no loading,
            // no error and no transactions gives GONE (8), while transactions with no loading or
            // error give VISIBLE (0).
            if (loadingOrError) {
                noItems = true;
            }
            if (summaryFlags != 0L) {
                flags |= noItems ? 4294967296L : 2147483648L;
            }
            if (noItems) {
                summaryVisibility = 8;
            } else {
                summaryVisibility = 0;
            }
        } else {
            summaryVisibility = 0;
        }

        int messageVisibility;
        boolean messageHidden;
        // The refunded value is fetched, and field id 0 registered, only when there are
        // transactions (branch flag 0x100000).
        if ((flags & 0x100000L) != 0L) {
            LiveData showMessageData;
            if (viewModel != null) {
                showMessageData = viewModel.getHasRefunded();
            } else {
                showMessageData = null;
            }
            messageVisibility = 0;
            updateLiveDataRegistration(0, showMessageData);
            messageHidden = !ViewDataBinding.safeUnbox(showMessageData != null ? (Boolean) showMessageData.getValue() : null);
        } else {
            messageVisibility = 0;
            messageHidden = false;
        }

        long messageFlags = flags & 0x70001L;
        if (messageFlags != 0L) {
            // The message is hidden only when there are transactions and the refunded value is
            // false or missing. For example, with no transactions it is VISIBLE whatever the
            // refunded value is.
            if (!hasItems) {
                messageHidden = false;
            }
            if (messageFlags != 0L) {
                flags |= messageHidden ? 4194304L : 2097152L;
            }
            messageVisibility = messageHidden ? 8 : 0;
        }

        // Each setter below is guarded by the same mask that guarded the computation of its value,
        // so the fallback values from skipped branches (null, false or 0) never reach a view.
        if ((flags & 0x54000L) != 0L) {
            primaryButton.setEnabled(enableButton);
        }
        if ((flags & 0x70000L) != 0L) {
            secondaryButton.setVisibility(secondaryButtonVisibility);
            itemsList.setVisibility(listVisibility);
        }
        if ((flags & 0x50040L) != 0L) {
            infoAlert.setText(infoText);
            infoAlert.setVisibility(infoVisibility);
        }
        if ((flags & 0x50008L) != 0L && ViewDataBinding.SDK_INT >= 4) {
            secondaryCard.setContentDescription(secondaryDescriptionText);
        }
        if ((flags & 0x50014L) != 0L && ViewDataBinding.SDK_INT >= 4) {
            primaryCard.setContentDescription(primaryCardDescription);
        }
        if ((flags & 0x50800L) != 0L) {
            warningAlert.setText(warningText);
        }
        if ((flags & 0x51000L) != 0L) {
            warningAlert.setVisibility(warningVisibility);
            labelField.setTextColor(labelTextColor);
        }
        if ((flags & 0x50202L) != 0L) {
            contentLayout.setVisibility(contentVisibility);
        }
        if ((flags & 0x70202L) != 0L) {
            summaryLayout.setVisibility(summaryVisibility);
        }
        if ((flags & 0x58000L) != 0L) {
            // headerPrimary receives the account icon value through a binding adapter rather than
            // through a setter.
            ViewBindingAdapters.bindHeaderValue(headerPrimary, headerValue);
        }
        if ((flags & 0x50004L) != 0L) {
            headerPrimary.setAmount(primaryAmount);
        }
        if ((flags & 0x50010L) != 0L) {
            headerPrimary.setSubtitle(primarySubtitle);
        }
        if ((flags & 0x50080L) != 0L) {
            headerSecondary.setAmount(secondaryAmountText);
        }
        if ((flags & 0x50100L) != 0L) {
            headerSecondary.setSubtitle(secondarySubtitleText);
        }
        if ((flags & 0x50400L) != 0L) {
            headerSecondary.setTitle(secondaryTitleText);
        }
        // Static toolbar content, bound only after invalidateAll()
        if ((0x40000L & flags) != 0L) {
            ToolbarBinding toolbarBinding = toolbar;
            ToolbarBindingAdapters.setToolbarTitle(mRoot, 2132084019, toolbarBinding);
        }
        if ((flags & 0x70001L) != 0L) {
            messageText.setVisibility(messageVisibility);
        }
        if ((flags & 0x50020L) != 0L) {
            labelField.setText(labelText);
        }
        // The toolbar's executePendingBindings() runs on every pass, whatever flags were set.
        toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true when this binding has dirty bits or when the included toolbar binding has
        // pending work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }

        if (toolbar.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the bit. The full-invalidation bit is part of every setter
            // mask in executeBindings, so any bits this clears are still covered.
            mDirtyFlags = 0x40000L;
        }
        // The toolbar binding is invalidated as well, so the toolbar's executePendingBindings call
        // in the next pass rebinds all of its content.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observableField, int propertyId) {
        // Translates a change on the observable registered under field id n into dirty bit 1 << n.
        // Only propertyId 0 counts, and returning true tells the caller that a rebind is needed.
        // For example, field 14 (the refundable flag) sets 0x4000, which re-enables or disables
        // the primary button.
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 3: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 4: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 5: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 6: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 7: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 8: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 9: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 10: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 11: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 12: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // Field 13 is the included toolbar binding. Its bit 0x2000 is outside the 0x7dfff mask
            // and every setter mask, so it triggers only the toolbar pass at the end of
            // executeBindings.
            case 13: {
                // observableField is ToolbarBinding
                ToolbarBinding toolbarBinding = (ToolbarBinding) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 14: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 15: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // Field 16 is the view model itself, registered by setViewModel. Its bit 0x10000 is in
            // every mask that guards a view-model value, so a change recomputes all of them.
            case 16: {
                ExpensesViewModel model = (ExpensesViewModel) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 17: {
                LiveData data = (LiveData) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the toolbar binding, so its LiveData observers use the same
        // lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(ExpensesViewModel viewModel) {
        // Registers the view model under field id 16, so its own change notifications reach
        // onFieldChange case 16.
        updateRegistration(16, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10000 makes the next pass refetch and re-register every LiveData from the new
            // view model.
            mDirtyFlags |= 0x10000L;
        }
        // Reports the change under property id 77 to any listeners of this binding, then schedules
        // a pass.
        notifyPropertyChanged(77);
        requestRebind();
    }
}
