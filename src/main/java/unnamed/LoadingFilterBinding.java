/*
 * Keeps a list screen's views in step with an EMailListLoader view model and a title string, using
 * a bit mask of pending changes. setTitle, setViewModelState and LiveData callbacks arriving
 * through onFieldChange OR bits into mDirtyFlags and ask for a rebind. executeBindings() then
 * takes and clears the mask, re-reads each LiveData whose own bit, the view-model bit or the
 * full-rebind bit is set, registers it under a fixed index, derives texts, visibilities and a
 * click listener, and pushes only results whose masks overlap. After construction, mDirtyFlags is
 * read and written under the lock on this.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.FloatingFilter;
import fr.melvania.android.ui.components.LoadingLayout;
import fr.melvania.android.ui.components.LoadingState;
import fr.melvania.android.ui.components.StyledRecyclerView;

/**
 * Binds the e-mail list screen and its filter. mDirtyFlags bits: 0x1 to 0x200 are the ten LiveData
 * fields (local ids 0-9, see onFieldChange), 0x400 the view model, 0x800 the title and 0x1000 a full rebind.
 * Bits from 0x2000 up are set only on the local copy inside executeBindings() to record which branch of a
 * boolean was taken.
 */
public final class LoadingFilterBinding extends AbstractFormBinding {
    /**
     * The LoadingLayout at index 3 is kept here rather than passed to the superclass; it receives
     * the empty-state description and the loading state.
     */
    public final LoadingLayout mboundView3;
    /**
     * Starts with every bit set; the constructor then narrows it to the full-rebind bit through
     * invalidateAll().
     */
    public long mDirtyFlags = -1L;

    /**
     * Created on the first pass that has a view model and then kept; a later pass without a view
     * model leaves it in place but gives the close button a null listener.
     */
    public CloseFilterClickListener mLoadingFilterViewModelOnCloseFilterAndroidViewViewOnClickListener;

    public LoadingFilterBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's 14 tagged views into an array, indexes 0 to 13, which
        // the next constructor hands out by position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, null));
    }

    private LoadingFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[12], (FloatingFilter) bindings[11], (FrameLayout) bindings[2], (AlertCard) bindings[1],
                (StyledRecyclerView) bindings[8], (StyledRecyclerView) bindings[6], (StyledRecyclerView) bindings[10], (TextView) bindings[4],
                (Space) bindings[13], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[9]);
        // Each view's layout tag has served its purpose once mapBindings has found the view, so it
        // is cleared.
        submitButton.setTag(null);
        filter.setTag(null);
        container.setTag(null);
        alertCard.setTag(null);
        resultsList.setTag(null);
        historyList.setTag(null);
        optionsList.setTag(null);
        titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView3 = (LoadingLayout) bindings[3];
        mboundView3.setTag(null);
        spacer.setTag(null);
        subtitleText.setTag(null);
        footerText.setTag(null);
        captionText.setTag(null);
        // Stores this binding on the root view under a fixed tag key, so getTag with that key on
        // the root returns it.
        view.setTag(2131428222, this);
        invalidateAll();
    }

    /**
     * Pushes pending changes to the views. Each update runs only when its mask overlaps the
     * snapshot. Every mask includes 0x1000, so after invalidateAll() all of them run: 0x1000 & 0x1401 =
     * 0x1000, which is non-zero.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set by onFieldChange or the setters during this pass stay
        // for the next pass and are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into locals; a setter that runs during this pass sets its bit again and asks
        // for another pass, which sees the new value.
        String title = this.title;
        EMailListLoader eMailListLoader = this.viewModel;
        // The alert text depends only on the title, so it is formatted for mask 0x1800, the title
        // bit 0x800 or the full-rebind bit 0x1000; a view-model change alone leaves it untouched.
        String alertText = (dirtyFlags & 0x1800L) != 0L ? alertCard.getResources().getString(2132082763, title) : null;
        Boolean globalEmptyValue;
        boolean filterVisible;
        Boolean filterVisibleValue;
        int submitVisibility;
        CloseFilterClickListener closeFilterClickListener;
        int containerHeight;
        boolean globalEmpty;
        boolean hasFilterCount;
        boolean noError;
        String filterText;
        Integer filterCount;
        int filterVisibility;
        LoadingState messageFormatter;
        LiveData globalEmptyData;
        LiveData filterVisibleData;
        int resultsVisibility;
        int historyVisibility;
        int optionsVisibility;
        // 0x1fff covers the ten field bits, the view-model bit, the title bit and the full-rebind
        // bit. A title-only change still enters, but of the per-field masks only the empty-state
        // one, 0x1c20, contains 0x800, so only that LiveData is re-read.
        if ((0x1fffL & dirtyFlags) != 0L) {
            long countFlags = dirtyFlags & 0x1401L;
            if (countFlags != 0L) {
                LiveData countData;
                if (eMailListLoader != null) {
                    countData = eMailListLoader.getYearsLive();
                } else {
                    countData = null;
                }
                // Index 0 pairs with case 0 in onFieldChange, which sets bit 0x1. The other fields follow the
                // same order, up to index 9 and bit 0x200.
                updateLiveDataRegistration(0, countData);
                if (countData != null) {
                    filterCount = (Integer) countData.d();
                } else {
                    filterCount = null;
                }
                // Any non-null value counts as a filter count, 0 included; 0x10000 then selects
                // the counted title and 0x8000 records the other branch.
                if (filterCount != null) {
                    hasFilterCount = true;
                } else {
                    hasFilterCount = false;
                }
                if (countFlags != 0L) {
                    if (hasFilterCount) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                hasFilterCount = false;
                filterCount = null;
            }
            if ((dirtyFlags & 0x1402L) != 0L) {
                LiveData textData;
                if (eMailListLoader != null) {
                    textData = eMailListLoader.getYearLabel();
                } else {
                    textData = null;
                }
                // The year label goes to the filter's text as read, null included.
                updateLiveDataRegistration(1, textData);
                if (textData != null) {
                    filterText = (String) textData.d();
                } else {
                    filterText = null;
                }
            } else {
                filterText = null;
            }
            // The listener exists only with a non-null view model; each pass with the view-model
            // or rebind bit points it at the current model.
            if ((dirtyFlags & 0x1400L) != 0L && eMailListLoader != null) {
                closeFilterClickListener = this.mLoadingFilterViewModelOnCloseFilterAndroidViewViewOnClickListener;
                if (closeFilterClickListener == null) {
                    closeFilterClickListener = new CloseFilterClickListener();
                    this.mLoadingFilterViewModelOnCloseFilterAndroidViewViewOnClickListener = closeFilterClickListener;
                }
                closeFilterClickListener.mViewModel = eMailListLoader;
            } else {
                closeFilterClickListener = null;
            }
            // 0x14a4 is 0x1000 | 0x400 | 0x80 | 0x20 | 0x4: the rebind and view-model bits plus
            // the years, empty-state and error fields, because the alert's visibility depends on
            // all three LiveData.
            long errorFlags = dirtyFlags & 0x14a4L;
            if (errorFlags != 0L) {
                LiveData<Boolean> error;
                if (eMailListLoader != null) {
                    error = eMailListLoader.getError();
                } else {
                    error = null;
                }
                updateLiveDataRegistration(2, error);
                // safeUnbox maps null to false, so a missing error LiveData, or one holding null,
                // counts as no error.
                noError = !ViewDataBinding.safeUnbox(error != null ? error.d() : null);
                if (errorFlags != 0L) {
                    if (noError) {
                        // 0x400000 marks the no-error branch; only then is the empty state read
                        // again further down to decide whether the alert may show.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                noError = false;
            }
            long recMailsFlags = dirtyFlags & 0x1408L;
            if (recMailsFlags != 0L) {
                LiveData recMailsData;
                if (eMailListLoader != null) {
                    recMailsData = eMailListLoader.getHasRecMails();
                } else {
                    recMailsData = null;
                }
                updateLiveDataRegistration(3, recMailsData);
                boolean visible = ViewDataBinding.safeUnbox(recMailsData != null ? (Boolean) recMailsData.d() : null);
                if (recMailsFlags != 0L) {
                    dirtyFlags |= visible ? 67108864L : 33554432L;
                }
                if (!visible) {
                    // 8 is View.GONE and 0 is View.VISIBLE; since null unboxes to false, the
                    // results list and its subtitle stay hidden until the LiveData holds true.
                    resultsVisibility = 8;
                } else {
                    resultsVisibility = 0;
                }
            } else {
                resultsVisibility = 0;
            }
            long submitFlags = dirtyFlags & 0x1410L;
            if (submitFlags != 0L) {
                LiveData submitData;
                if (eMailListLoader != null) {
                    submitData = eMailListLoader.getSubscribed();
                } else {
                    submitData = null;
                }
                updateLiveDataRegistration(4, submitData);
                boolean visible = ViewDataBinding.safeUnbox(submitData != null ? (Boolean) submitData.d() : null);
                if (submitFlags != 0L) {
                    dirtyFlags |= visible ? 18253611008L : 9126805504L;
                }
                if (visible) {
                    submitVisibility = 0;
                } else {
                    submitVisibility = 8;
                }
                if (visible) {
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT; when not subscribed the container
                    // is collapsed to height 0 rather than hidden.
                    containerHeight = -2;
                } else {
                    containerHeight = 0;
                }
            } else {
                // These defaults are never applied, because the submit and container update below
                // uses the same 0x1410 mask.
                containerHeight = 0;
                submitVisibility = 0;
            }
            // 0x1c20 also includes the title bit 0x800, because both empty-state descriptions are
            // formatted with the title.
            long globalEmptyFlags = dirtyFlags & 0x1c20L;
            if (globalEmptyFlags != 0L) {
                if (eMailListLoader != null) {
                    globalEmptyData = eMailListLoader.getEmptyState();
                } else {
                    globalEmptyData = null;
                }
                updateLiveDataRegistration(5, globalEmptyData);
                if (globalEmptyData != null) {
                    globalEmptyValue = (Boolean) globalEmptyData.d();
                } else {
                    globalEmptyValue = null;
                }
                globalEmpty = ViewDataBinding.safeUnbox(globalEmptyValue);
                if (globalEmptyFlags != 0L) {
                    if (globalEmpty) {
                        // 0x1000000 (empty) or 0x800000 (not empty) later chooses which
                        // description string is formatted.
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                // Left null here, so a later re-read of the empty state with a null view model
                // unboxes null, which is false.
                globalEmptyData = null;
                globalEmptyValue = null;
                globalEmpty = false;
            }
            long otherMailsFlags = dirtyFlags & 0x1440L;
            if (otherMailsFlags != 0L) {
                LiveData otherMailsData;
                if (eMailListLoader != null) {
                    otherMailsData = eMailListLoader.getHasOtherMails();
                } else {
                    otherMailsData = null;
                }
                updateLiveDataRegistration(6, otherMailsData);
                boolean visible = ViewDataBinding.safeUnbox(otherMailsData != null ? (Boolean) otherMailsData.d() : null);
                if (otherMailsFlags != 0L) {
                    dirtyFlags |= visible ? 4294967296L : 2147483648L;
                }
                if (!visible) {
                    optionsVisibility = 8;
                } else {
                    optionsVisibility = 0;
                }
            } else {
                optionsVisibility = 0;
            }
            // The years LiveData drives the filter's own visibility here and, further down, also
            // gates the alert.
            long filterVisibleFlags = dirtyFlags & 0x1480L;
            if (filterVisibleFlags != 0L) {
                if (eMailListLoader != null) {
                    filterVisibleData = eMailListLoader.getHasYears();
                } else {
                    filterVisibleData = null;
                }
                updateLiveDataRegistration(7, filterVisibleData);
                if (filterVisibleData != null) {
                    filterVisibleValue = (Boolean) filterVisibleData.d();
                } else {
                    filterVisibleValue = null;
                }
                filterVisible = ViewDataBinding.safeUnbox(filterVisibleValue);
                if (filterVisibleFlags != 0L) {
                    if (filterVisible) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // The filter is hidden (8) unless the years LiveData holds true.
                if (filterVisible) {
                    filterVisibility = 0;
                } else {
                    filterVisibility = 8;
                }
            } else {
                filterVisibleValue = null;
                filterVisibility = 0;
                filterVisibleData = null;
                filterVisible = false;
            }
            // History list and footer share one visibility, as do the results list with its
            // subtitle and the options list with its caption.
            long ifoMailsFlags = dirtyFlags & 0x1500L;
            if (ifoMailsFlags != 0L) {
                LiveData ifoMailsData;
                if (eMailListLoader != null) {
                    ifoMailsData = eMailListLoader.getHasIfoMails();
                } else {
                    ifoMailsData = null;
                }
                updateLiveDataRegistration(8, ifoMailsData);
                boolean visible = ViewDataBinding.safeUnbox(ifoMailsData != null ? (Boolean) ifoMailsData.d() : null);
                if (ifoMailsFlags != 0L) {
                    dirtyFlags |= visible ? 16384L : 8192L;
                }
                if (!visible) {
                    historyVisibility = 8;
                } else {
                    historyVisibility = 0;
                }
            } else {
                historyVisibility = 0;
            }
            // The loading state is passed to the LoadingLayout as read, null included, whenever
            // mask 0x1600 overlaps.
            if ((dirtyFlags & 0x1600L) != 0L) {
                LiveData loadingStateData;
                if (eMailListLoader != null) {
                    loadingStateData = eMailListLoader.getValidationState();
                } else {
                    loadingStateData = null;
                }
                updateLiveDataRegistration(9, loadingStateData);
                if (loadingStateData != null) {
                    messageFormatter = (LoadingState) loadingStateData.d();
                } else {
                    messageFormatter = null;
                }
            } else {
                messageFormatter = null;
            }
        } else {
            // With no bit of 0x1fff set, no branch bit is added either, and every apply mask below
            // lies inside 0x1fff, so none of these defaults reaches a view.
            submitVisibility = 0;
            historyVisibility = 0;
            optionsVisibility = 0;
            filterVisibility = 0;
            containerHeight = 0;
            filterCount = null;
            resultsVisibility = 0;
            filterText = null;
            closeFilterClickListener = null;
            noError = false;
            messageFormatter = null;
            filterVisibleData = null;
            hasFilterCount = false;
            globalEmptyData = null;
            globalEmptyValue = null;
            globalEmpty = false;
            filterVisible = false;
            filterVisibleValue = null;
        }
        String titleString;
        // Worked example: if the count LiveData holds 3, bit 0x10000 is set and the title is
        // formatted with 3; if it holds null, the title becomes the fallback string below.
        if ((dirtyFlags & 0x10000L) != 0L) {
            titleString = titleText.getResources().getString(2132084232, filterCount);
        } else {
            titleString = null;
        }
        boolean showAlert;
        // This re-read matters when only the error bit 0x4 or the years bit 0x80 changed: the
        // empty-state block was then skipped and left globalEmpty false, which would decide the
        // alert on a stale value.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (eMailListLoader != null) {
                globalEmptyData = eMailListLoader.getEmptyState();
            }
            updateLiveDataRegistration(5, globalEmptyData);
            globalEmpty = ViewDataBinding.safeUnbox(globalEmptyData != null ? (Boolean) globalEmptyData.d() : globalEmptyValue);
            if ((dirtyFlags & 0x1c20L) != 0L) {
                if (globalEmpty) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // So far the alert may show only if there is no error and the list is not empty.
            showAlert = !globalEmpty;
        } else {
            showAlert = false;
        }
        // Without a count the title falls back to a fixed string; outside mask 0x1401 it stays
        // null and is not applied.
        if ((dirtyFlags & 0x1401L) != 0L) {
            if (!hasFilterCount) {
                titleString = titleText.getResources().getString(2132083856);
            }
        } else {
            titleString = null;
        }
        long alertFlags = dirtyFlags & 0x14a4L;
        if (alertFlags != 0L) {
            // showAlert ends as noError && !globalEmpty; the 0x40000 and 0x20000 bits record which
            // way it went.
            if (!noError) {
                showAlert = false;
            }
            if (alertFlags != 0L) {
                if (showAlert) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            showAlert = false;
        }
        String localEmptyDescription;
        String emptyDescription;
        // 0x1800000 is the pair of empty-state branch bits; the string for whichever one is set is
        // formatted with the title.
        if ((dirtyFlags & 0x1800000L) != 0L) {
            if ((dirtyFlags & 0x800000L) != 0L) {
                localEmptyDescription = mboundView3.getResources().getString(2132083791, title);
            } else {
                localEmptyDescription = null;
            }
            emptyDescription = (dirtyFlags & 0x1000000L) != 0L ? mboundView3.getResources().getString(2132083790, title) : null;
        } else {
            emptyDescription = null;
            localEmptyDescription = null;
        }
        // Same reasoning for the years LiveData: when only the error or empty-state bit changed,
        // the 0x1480 block left filterVisible false, so it is read again once the alert may show.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (eMailListLoader != null) {
                filterVisibleData = eMailListLoader.getHasYears();
            }
            updateLiveDataRegistration(7, filterVisibleData);
            filterVisible = ViewDataBinding.safeUnbox(filterVisibleData != null ? (Boolean) filterVisibleData.d() : filterVisibleValue);
            if ((dirtyFlags & 0x1480L) != 0L) {
                if (filterVisible) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        long alertVisibilityFlags = dirtyFlags & 0x14a4L;
        int alertVisibility;
        if (alertVisibilityFlags != 0L) {
            // Alert visibility thus ends as no error, not empty and years present. Worked example:
            // error false, empty false, years true gives 0 (VISIBLE); any one of them flipped
            // gives 8 (GONE).
            if (!showAlert) {
                filterVisible = false;
            }
            if (alertVisibilityFlags != 0L) {
                dirtyFlags |= filterVisible ? 268435456L : 134217728L;
            }
            alertVisibility = filterVisible ? 0 : 8;
        } else {
            alertVisibility = 0;
        }
        long emptyDescriptionFlags = dirtyFlags & 0x1c20L;
        if (emptyDescriptionFlags != 0L) {
            // A non-empty list gets the other description, so the LoadingLayout receives the
            // string matching the current empty flag.
            if (!globalEmpty) {
                emptyDescription = localEmptyDescription;
            }
        } else {
            emptyDescription = null;
        }
        // The container height goes straight into its LayoutParams, so the container must already
        // have LayoutParams, as a view inflated inside a parent does.
        if ((dirtyFlags & 0x1410L) != 0L) {
            this.submitButton.setVisibility(submitVisibility);
            View containerView = this.container;
            Number height = containerHeight;
            Intrinsics.checkNotNullParameter(containerView, "view");
            if (height != null) {
                int intValue = height.intValue();
                ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
                layoutParams.height = intValue;
                containerView.setLayoutParams(layoutParams);
            }
            this.spacer.setVisibility(submitVisibility);
        }
        if ((dirtyFlags & 0x1400L) != 0L) {
            FloatingFilter floatingFilter = this.filter;
            Intrinsics.checkNotNullParameter(floatingFilter, "view");
            ImageButton closeButton = floatingFilter.getBinding().closeButton;
            Intrinsics.checkNotNullExpressionValue(closeButton, "btCloseFilter");
            // A new close action is installed on each pass with the view-model or rebind bit,
            // wrapping the cached listener, which is null without a view model.
            ViewExtensionsKtKt.setOnSafeClickListener(closeButton, new FloatingFilterCloseAction(closeFilterClickListener, floatingFilter));
        }
        if ((dirtyFlags & 0x1401L) != 0L) {
            FloatingFilter floatingFilter = this.filter;
            Intrinsics.checkNotNullParameter(floatingFilter, "view");
            // The filter shows as selected exactly when a count is present.
            floatingFilter.setSelected(Boolean.valueOf(hasFilterCount));
            TextViewUtils.setTextIfChanged(this.titleText, titleString);
        }
        if ((dirtyFlags & 0x1402L) != 0L) {
            this.filter.setText(filterText);
        }
        if ((dirtyFlags & 0x1480L) != 0L) {
            this.filter.setVisibility(filterVisibility);
        }
        if ((0x1800L & dirtyFlags) != 0L) {
            this.alertCard.setText(alertText);
        }
        if ((dirtyFlags & 0x14a4L) != 0L) {
            this.alertCard.setVisibility(alertVisibility);
        }
        if ((dirtyFlags & 0x1408L) != 0L) {
            this.resultsList.setVisibility(resultsVisibility);
            this.subtitleText.setVisibility(resultsVisibility);
        }
        if ((0x1500L & dirtyFlags) != 0L) {
            this.historyList.setVisibility(historyVisibility);
            this.footerText.setVisibility(historyVisibility);
        }
        if ((dirtyFlags & 0x1440L) != 0L) {
            this.optionsList.setVisibility(optionsVisibility);
            this.captionText.setVisibility(optionsVisibility);
        }
        if (emptyDescriptionFlags != 0L) {
            this.mboundView3.setEmptyDescription(emptyDescription);
        }
        if ((dirtyFlags & 0x1600L) != 0L) {
            CollectionArrays.setLoadingState(this.mboundView3, messageFormatter);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set: a setter or LiveData change has arrived since the last
            // snapshot, or the constructor's full rebind is still pending.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Requests a full rebind, because 0x1000 matches every mask in executeBindings().
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'ed: the full-rebind bit already makes every update run, so
            // other pending bits add nothing.
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        // localFieldId is the index each LiveData or the view model was registered under. Worked
        // example: a new error value arrives as index 2, sets 0x4, and the next pass matches only
        // masks containing 0x4, so just the alert's visibility is recomputed and pushed.
        switch (localFieldId) {
            case 0:
                {
                    LiveData data = (LiveData) object;
                    // Only fieldId 0 marks the field dirty; any other id sets no bit and returns
                    // false, so the base class schedules no rebind for it.
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x100L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 9:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x200L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 10:
                {
                    EMailListLoader eMailListLoader = (EMailListLoader) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x400L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                // Indexes above 10 are never registered by this binding, so they are not handled.
                return false;
        }
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            // 0x800 refreshes the alert text and the empty-state description, the two values built
            // from the title.
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Index 10 pairs with case 10 in onFieldChange. Bit 0x400 is in every per-field mask, so a new view model
     * refreshes all of them.
     */
    @Override
    public final void setViewModelState(EMailListLoader eMailListLoader) {
        updateRegistration(10, eMailListLoader);
        this.viewModel = eMailListLoader;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    /**
     * Reused across binds. executeBindings() replaces mViewModel each time the view model bit is set.
     */
    public static final class CloseFilterClickListener implements View.OnClickListener {
        public EMailListLoader mViewModel;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // mViewModel is set before the listener is first handed out and is replaced with each
            // new view model, so it is non-null whenever a listener exists.
            this.mViewModel.onCloseFilter(view);
        }
    }
}
