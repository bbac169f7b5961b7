/*
 * Binds an EBillingDocumentsViewModel to a screen made of an alert card, a close button, a
 * filtered list and a spacer. onFieldChange and setViewModel only record dirty bits under the
 * object lock; executeBindings takes them in one step, reads the LiveData those bits touch,
 * re-registers each as a local field, and writes just the affected views. Partway through, the
 * pass raises extra bits of its own, so later reads such as the validation state or hasYears
 * happen only when earlier values make them matter. An error outranks the rest: it forces the
 * ERROR layout state and hides the alert.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.FilteredList;
import fr.melvania.android.ui.components.FloatingFilter;
import fr.melvania.android.ui.components.LoadingState;

/**
 * Each observed LiveData sets one bit in mDirtyFlags, and executeBindings() recomputes only the views whose
 * inputs carry a set bit.
 */
public final class FilteredListBinding extends EBillingBinding {
  /**
   * Created on the first bind that has a view model and reused afterwards; each such bind points
   * it at the current view model.
   */
  public FilterClickHandler filterClickHandler;
  /**
   * Bits 0x1 to 0x40 stand for years, yearLabel, error, emptyState, subscribed, hasYears and
   * validationState, in that order. 0x80 is the view model and 0x100 a full rebind. Higher bits
   * are set only inside executeBindings() to pick branches. invalidateAll() in the constructor replaces this starting value
   * with 0x100.
   */
  public long mDirtyFlags = -1L;

  /**
   * Collects the layout's five tagged views into an array (root, alert, list, button, spacer by
   * index) and hands them to the private constructor.
   */
  public FilteredListBinding(DataBindingComponent bindingComponent, View view) {
    this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
  }

  private FilteredListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
    super(bindingComponent, view, (AlertCard) objArr[1], (MaterialButton) objArr[3], (FilteredList) objArr[2], (Space) objArr[4]);
    // Clears the tags the layout's views carried, then stores this binding under the dataBinding
    // tag of the root view.
    this.alert.setTag(null);
    this.bsPickADateClose.setTag(null);
    this.filteredList.setTag(null);
    ((ConstraintLayout) objArr[0]).setTag(null);
    this.space.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Sets the full-rebind bit and schedules a pass, so the first executeBindings fills every
    // view.
    invalidateAll();
  }

  /**
   * Forwards close clicks to the view model it holds; value is reassigned on each bind, so one
   * instance serves successive view models.
   */
  public static final class FilterClickHandler implements View.OnClickListener {
    public EBillingDocumentsViewModel value;

    @Override
    public final void onClick(View view) {
      this.value.onCloseFilter(view);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Bits are taken and cleared in one locked step, so a change that arrives during this pass
    // sets fresh bits and is handled by a later pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    EBillingDocumentsViewModel viewModel = this.viewModel;
    String filterSelectedDescription = null;
    Integer selectedYear;
    boolean hasSelectedYear;
    String yearLabel;
    FilterClickHandler clickHandler;
    boolean noError;
    int emptyStateVisibility;
    int listHeight;
    LiveData subscribedData;
    Boolean subscribed;
    String emptyMessage;
    LiveData hasYearsData;
    Boolean hasYears;
    // With none of the nine input bits set, no LiveData is read and every value takes the default
    // from the else branch.
    if ((dirtyFlags & 0x1ffL) != 0L) {
      long yearsFlags = dirtyFlags & 0x181L;
      if (yearsFlags != 0L) {
        LiveData yearsData;
        if (viewModel != null) {
          yearsData = viewModel.getYearsLive();
        } else {
          yearsData = null;
        }
        // Ties local field 0 to this LiveData so its later changes reach onFieldChange case 0 and
        // set bit 0x1.
        updateLiveDataRegistration(0, yearsData);
        if (yearsData != null) {
          selectedYear = (Integer) yearsData.d();
        } else {
          selectedYear = null;
        }
        if (selectedYear != null) {
          hasSelectedYear = true;
        } else {
          hasSelectedYear = false;
        }
        if (yearsFlags != 0L) {
          // 278528 is 0x40000 | 0x4000; with a year selected, these bits make the later steps
          // build the formatted list description and the year text.
          dirtyFlags |= hasSelectedYear ? 278528L : 139264L;
        }
      } else {
        hasSelectedYear = false;
        selectedYear = null;
      }
      if ((dirtyFlags & 0x182L) != 0L) {
        LiveData yearLabelData;
        if (viewModel != null) {
          yearLabelData = viewModel.getYearLabel();
        } else {
          yearLabelData = null;
        }
        updateLiveDataRegistration(1, yearLabelData);
        if (yearLabelData != null) {
          yearLabel = (String) yearLabelData.d();
        } else {
          yearLabel = null;
        }
      } else {
        yearLabel = null;
      }
      // The handler exists only with a view model; otherwise clickHandler stays null and the close
      // listener is built around null.
      if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
        clickHandler = this.filterClickHandler;
        if (clickHandler == null) {
          clickHandler = new FilterClickHandler();
          this.filterClickHandler = clickHandler;
        }
        clickHandler.value = viewModel;
      } else {
        clickHandler = null;
      }
      if ((dirtyFlags & 0x1f4L) != 0L) {
        LiveData<Boolean> error;
        if (viewModel != null) {
          error = viewModel.getError();
        } else {
          error = null;
        }
        updateLiveDataRegistration(2, error);
        // safeUnbox turns null into false, so a missing error LiveData, or one holding null,
        // counts as no error.
        noError = !ViewDataBinding.safeUnbox(error != null ? error.d() : null);
        // Only with no error do the used derived bits appear: 0x1000 makes the pass read the
        // validation state, and 0x10000 makes it read subscription again for the alert.
        if ((dirtyFlags & 0x1c4L) != 0L) {
          if (noError) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
        if ((dirtyFlags & 0x1b4L) != 0L) {
          if (noError) {
            dirtyFlags |= 0x10000L;
          } else {
            dirtyFlags |= 0x8000L;
          }
        }
      } else {
        noError = false;
      }
      long emptyStateFlags = dirtyFlags & 0x188L;
      if (emptyStateFlags != 0L) {
        LiveData emptyStateData;
        if (viewModel != null) {
          emptyStateData = viewModel.getEmptyState();
        } else {
          emptyStateData = null;
        }
        updateLiveDataRegistration(3, emptyStateData);
        // A null emptyState reads as false, giving visibility 8 (GONE) for the close button and
        // spacer and a list height of 0.
        boolean isEmptyState = ViewDataBinding.safeUnbox(emptyStateData != null ? (Boolean) emptyStateData.d() : null);
        if (emptyStateFlags != 0L) {
          dirtyFlags |= isEmptyState ? 83886080L : 41943040L;
        }
        if (isEmptyState) {
          emptyStateVisibility = 0;
        } else {
          emptyStateVisibility = 8;
        }
        // -2 is WRAP_CONTENT.
        if (isEmptyState) {
          listHeight = -2;
        } else {
          listHeight = 0;
        }
      } else {
        emptyStateVisibility = 0;
        listHeight = 0;
      }
      long subscribedFlags = dirtyFlags & 0x190L;
      if (subscribedFlags != 0L) {
        if (viewModel != null) {
          subscribedData = viewModel.getSubscribed();
        } else {
          subscribedData = null;
        }
        updateLiveDataRegistration(4, subscribedData);
        if (subscribedData != null) {
          subscribed = (Boolean) subscribedData.d();
        } else {
          subscribed = null;
        }
        boolean isSubscribed = ViewDataBinding.safeUnbox(subscribed);
        if (subscribedFlags != 0L) {
          if (isSubscribed) {
            dirtyFlags |= 0x100000L;
          } else {
            dirtyFlags |= 0x80000L;
          }
        }
        // The empty-list message is one of two string resources, chosen by the subscribed value;
        // null counts as not subscribed.
        emptyMessage = this.filteredList.getResources().getString(isSubscribed ? 2132083918 : 2132083924);
      } else {
        emptyMessage = null;
        subscribedData = null;
        subscribed = null;
      }
      if ((dirtyFlags & 0x1a0L) != 0L) {
        if (viewModel != null) {
          hasYearsData = viewModel.getHasYears();
        } else {
          hasYearsData = null;
        }
        updateLiveDataRegistration(5, hasYearsData);
        if (hasYearsData != null) {
          hasYears = (Boolean) hasYearsData.d();
        } else {
          hasYears = null;
        }
      } else {
        hasYears = null;
        hasYearsData = null;
      }
    } else {
      hasYears = null;
      yearLabel = null;
      clickHandler = null;
      selectedYear = null;
      emptyMessage = null;
      hasYearsData = null;
      subscribedData = null;
      subscribed = null;
      hasSelectedYear = false;
      noError = false;
      emptyStateVisibility = 0;
      listHeight = 0;
    }
    String listDescription;
    if ((dirtyFlags & 0x40000L) != 0L) {
      // Formats a string resource with the selected year as its argument; this runs only when the
      // years step found a year.
      listDescription = this.filteredList.getResources().getString(2132084232, selectedYear);
    } else {
      listDescription = null;
    }
    boolean notSubscribed;
    if ((dirtyFlags & 0x10000L) != 0L) {
      if (viewModel != null) {
        subscribedData = viewModel.getSubscribed();
      }
      updateLiveDataRegistration(4, subscribedData);
      // If no LiveData is available here, the value read in the subscribed step is reused;
      // notSubscribed feeds the alert logic below.
      boolean isSubscribed = ViewDataBinding.safeUnbox(subscribedData != null ? (Boolean) subscribedData.d() : subscribed);
      if ((dirtyFlags & 0x190L) != 0L) {
        dirtyFlags |= isSubscribed ? 1048576L : 524288L;
      }
      notSubscribed = !isSubscribed;
    } else {
      notSubscribed = false;
    }
    // Text for the selected year, built only when the years step found one.
    String selectedYearText = (dirtyFlags & 0x4000L) != 0L && selectedYear != null ? selectedYear.toString() : null;
    LoadingState layoutState;
    // The validation state is read only when there is no error, since an error replaces it with
    // ERROR below.
    if ((dirtyFlags & 0x1000L) != 0L) {
      LiveData validationStateData;
      if (viewModel != null) {
        validationStateData = viewModel.getValidationState();
      } else {
        validationStateData = null;
      }
      updateLiveDataRegistration(6, validationStateData);
      if (validationStateData != null) {
        layoutState = (LoadingState) validationStateData.d();
      } else {
        layoutState = null;
      }
    } else {
      layoutState = null;
    }
    // When a layout-state input changed, an error forces ERROR; otherwise the validation state
    // stands, and if it is null the list's state is left alone. With no such input changed it is
    // cleared, so nothing is set.
    if ((dirtyFlags & 0x1c4L) != 0L) {
      if (!noError) {
        layoutState = LoadingState.ERROR;
      }
    } else {
      layoutState = null;
    }
    // With a year selected, the accessibility text is the year text and the formatted description
    // stays; with none, the description becomes a fixed string resource and the accessibility text
    // stays null.
    if ((dirtyFlags & 0x181L) != 0L) {
      if (hasSelectedYear) {
        filterSelectedDescription = selectedYearText;
      }
      if (!hasSelectedYear) {
        listDescription = this.filteredList.getResources().getString(2132083856);
      }
    } else {
      listDescription = null;
      filterSelectedDescription = null;
    }
    // An error cancels notSubscribed, so the alert can only show with no error and a false
    // subscribed value; that case raises 0x400 to read hasYears.
    long alertFlags = dirtyFlags & 0x1b4L;
    if (alertFlags != 0L) {
      if (!noError) {
        notSubscribed = false;
      }
      if (alertFlags != 0L) {
        if (notSubscribed) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
    } else {
      notSubscribed = false;
    }
    boolean showAlert;
    if ((dirtyFlags & 0x400L) != 0L) {
      if (viewModel != null) {
        hasYearsData = viewModel.getHasYears();
      }
      updateLiveDataRegistration(5, hasYearsData);
      if (hasYearsData != null) {
        hasYears = (Boolean) hasYearsData.d();
      }
      // showAlert ends up true only for no error, not subscribed and hasYears true. Example: error
      // false, subscribed false, hasYears true gives alertVisibility 0 (VISIBLE); subscribed true
      // instead gives 8 (GONE).
      showAlert = ViewDataBinding.safeUnbox(hasYears);
    } else {
      showAlert = false;
    }
    long alertVisibilityFlags = dirtyFlags & 0x1b4L;
    int alertVisibility;
    if (alertVisibilityFlags != 0L) {
      if (!notSubscribed) {
        showAlert = false;
      }
      if (alertVisibilityFlags != 0L) {
        dirtyFlags |= showAlert ? 4194304L : 2097152L;
      }
      if (!showAlert) {
        alertVisibility = 8;
      } else {
        alertVisibility = 0;
      }
    } else {
      alertVisibility = 0;
    }
    // Each view below is written only when its input bits are set, so a pass caused by one
    // LiveData leaves views fed by the others untouched.
    if ((dirtyFlags & 0x1b4L) != 0L) {
      this.alert.setVisibility(alertVisibility);
    }
    if ((dirtyFlags & 0x188L) != 0L) {
      this.bsPickADateClose.setVisibility(emptyStateVisibility);
      View listView = this.filteredList;
      Number height = listHeight;
      if (height != null) {
        int heightValue = height.intValue();
        // Layout params are changed in place and set back, which makes the list lay out again with
        // the new height.
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = heightValue;
        listView.setLayoutParams(layoutParams);
      }
      this.space.setVisibility(emptyStateVisibility);
    }
    if ((dirtyFlags & 0x190L) != 0L) {
      this.filteredList.setEmptyMessage(emptyMessage);
    }
    if ((dirtyFlags & 0x181L) != 0L) {
      this.filteredList.setFilterSelectedForAccessibility(filterSelectedDescription);
      FilteredList list = this.filteredList;
      // listFiltered mirrors whether the years step found a selected year.
      Boolean listFiltered = hasSelectedYear;
      if (listFiltered != null) {
        list.setListFiltered(listFiltered.booleanValue());
      }
      this.filteredList.setListDescription(listDescription);
    }
    if ((dirtyFlags & 0x182L) != 0L) {
      this.filteredList.setFilterSelectedText(yearLabel);
    }
    if ((dirtyFlags & 0x1a0L) != 0L) {
      FilteredList list = this.filteredList;
      // A null hasYears leaves the filter's visibility unchanged.
      if (hasYears != null) {
        list.setFilterVisible(hasYears.booleanValue());
      }
    }
    if ((dirtyFlags & 0x180L) != 0L) {
      FilteredList list = this.filteredList;
      // The close button inside the list's floating filter gets a new listener, wrapping the
      // shared click handler and the filter, each time the view model bit or full-rebind bit is
      // set.
      FloatingFilter floatingFilter = list.getFloatingFilter();
      ImageButton closeButton = floatingFilter.getBinding().closeButton;
      ViewExtensionsKtKt.setOnSafeClickListener(closeButton, new FloatingFilterCloseAction(clickHandler, floatingFilter));
    }
    if ((dirtyFlags & 0x1c4L) != 0L) {
      FilteredList list = this.filteredList;
      if (layoutState != null) {
        // The list receives the state's id rather than the enum value.
        list.setLayoutState(layoutState.getId());
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit left in mDirtyFlags means a pass is still owed.
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    // Bit 0x100 requests a full rebind.
    synchronized (this) {
      // This assignment overwrites earlier bits instead of adding to them. Nothing is lost because
      // every mask in executeBindings() includes 0x100.
      this.mDirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field n maps to bit 1 << n: 0 to 6 are the LiveData inputs and 7 the view model. Only
    // fieldId 0 marks a bit; any other fieldId, or an unknown local field, returns false and marks
    // nothing.
    switch (localFieldId) {
      case 0:
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags |= 1;
        }
        return true;
      case 1:
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags |= 2;
        }
        return true;
      case 2:
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags |= 4;
        }
        return true;
      case 3:
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags |= 8;
        }
        return true;
      case 4:
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags |= 16;
        }
        return true;
      case 5:
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags |= 32;
        }
        return true;
      case 6:
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags |= 64;
        }
        return true;
      case 7:
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags |= 128;
        }
        return true;
      default:
        return false;
    }
  }

  @Override
  public final void setViewModel(EBillingDocumentsViewModel viewModel) {
    // Registers the view model as local field 7 so its own notifications reach onFieldChange, then
    // sets 0x80, which every input mask in executeBindings includes, so the next pass recomputes
    // all views.
    updateRegistration(7, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 128;
    }
    notifyPropertyChanged(77);
    // Schedules the pass that applies the new view model.
    requestRebind();
  }
}
