/*
 * Data binding for a solvency form with five text fields, a button that submits the form and an
 * included toolbar, tied to a SolvencyViewModel. Edits flow from the fields into the view model
 * through five text-change callbacks. View model changes flow back through dirtyFlags:
 * setViewModel, onFieldChange and invalidateAll set bits, and executeBindings reads and clears
 * them and refreshes only the views whose bits are set. The button is enabled from the view
 * model's complete-state LiveData, and a click builds a SolvencyInfo from the view model and
 * uploads it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.model.MaritalStatus;
import fr.melvania.android.model.SolvencyInfo;
import fr.melvania.android.model.SolvencyUploadResult;
import fr.melvania.android.ui.components.EditText;
import fr.melvania.android.ui.components.StyledRecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class SolvencyFormBinding extends ViewDataBindingBase2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public final EditText firstField;
  public final EditText secondField;
  public final EditText thirdField;
  public final EditText fourthField;
  public final EditText fifthField;
  /**
   * Reused across binding passes; only its viewModel is updated.
   */
  public ViewModelSolvencyForm_secondButtonImpl clickHandler;
  /**
   * Pending-change bits: 1 complete-state LiveData, 2 toolbar, 4 the whole view model, 8 clientId,
   * 16 firstName, 32 lastName, 64 birthDate, 128 address, and 256 a full rebind after
   * invalidateAll.
   */
  public long dirtyFlags;

  /**
   * Each of the five listeners copies its field's text into one view model setter, here firstField
   * into setClientId, and does nothing while no view model is set.
   */
  public final ActionCallback2 firstFieldListener = new ActionCallback2() {
    @Override
    public final void onChange() {
      String textString = EditTextBindings.getTextString(firstField);
      SolvencyViewModel viewModel = SolvencyFormBinding.this.viewModel;
      if (viewModel != null) {
        viewModel.setClientId(textString);
      }
    }
  };
  public final ActionCallback2 secondFieldListener = new ActionCallback2() {
    @Override
    public final void onChange() {
      String textString = EditTextBindings.getTextString(secondField);
      SolvencyViewModel viewModel = SolvencyFormBinding.this.viewModel;
      if (viewModel != null) {
        viewModel.setFirstName(textString);
      }
    }
  };
  public final ActionCallback2 thirdFieldListener = new ActionCallback2() {
    @Override
    public final void onChange() {
      String textString = EditTextBindings.getTextString(thirdField);
      SolvencyViewModel viewModel = SolvencyFormBinding.this.viewModel;
      if (viewModel != null) {
        viewModel.setLastName(textString);
      }
    }
  };
  public final ActionCallback2 fourthFieldListener = new ActionCallback2() {
    @Override
    public final void onChange() {
      String textString = EditTextBindings.getTextString(fourthField);
      SolvencyViewModel viewModel = SolvencyFormBinding.this.viewModel;
      if (viewModel != null) {
        viewModel.setBirthDate(textString);
      }
    }
  };
  public final ActionCallback2 fifthFieldListener = new ActionCallback2() {
    @Override
    public final void onChange() {
      String textString = EditTextBindings.getTextString(fifthField);
      SolvencyViewModel viewModel = SolvencyFormBinding.this.viewModel;
      if (viewModel != null) {
        viewModel.setAddress(textString);
      }
    }
  };
  {
    // Replaced by 256 when the constructor calls invalidateAll().
    this.dirtyFlags = -1L;
  }

  public SolvencyFormBinding(DataBindingComponent dataBindingComponent, View view) {
    // mapBindings locates the 11 views of the layout, including the toolbar include and the two
    // views found by id, and passes them as an array to the private constructor.
    this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
  }

  private SolvencyFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
    super(dataBindingComponent, view, (MaterialButton) objArray[10], (MaterialButton) objArray[7], (StyledRecyclerView) objArray[9], (ToolbarBinding) objArray[8]);
    // Clears the layout tags that mapBindings used to find these views.
    this.secondaryButton.setTag((Object) null);
    ((NestedScrollView) objArray[0]).setTag((Object) null);
    ((LinearLayout) objArray[1]).setTag((Object) null);
    this.firstField = (EditText) objArray[2];
    this.firstField.setTag((Object) null);
    this.secondField = (EditText) objArray[3];
    this.secondField.setTag((Object) null);
    this.thirdField = (EditText) objArray[4];
    this.thirdField.setTag((Object) null);
    this.fourthField = (EditText) objArray[5];
    this.fourthField.setTag((Object) null);
    this.fifthField = (EditText) objArray[6];
    this.fifthField.setTag((Object) null);
    // The toolbar binding gets this binding as its container, but only if the include was found.
    ViewDataBinding includedLayout = this.includedLayout;

    if (includedLayout != null) {
      includedLayout.mContainingBinding = this;
    }

    // Attaches this binding to the root view under a fixed tag key.
    view.setTag(2131428222, this);
    this.invalidateAll();
  }

  static {
    // The layout at index 1 includes the toolbar layout, whose binding sits at index 8; the views
    // with ids map to indexes 9 and 10.
    ViewDataBinding.IncludedLayouts e = new ViewDataBinding.IncludedLayouts(11);
    e.setIncludes(1, new String[]{"toolbar"}, new int[]{8}, new int[]{2131624426});
    sIncludes = e;
    SparseIntArray sviewswithids = new SparseIntArray();
    sviewswithids.put(2131428843, 9);
    sviewswithids.put(2131427939, 10);
    sViewsWithIds = sviewswithids;
  }

  @Override
  public final void setViewModel(SolvencyViewModel viewmodelsolvencyform) {
    // Registers the view model as observed field 2, so its property changes arrive in onFieldChange with n ==
    // 2.
    this.updateRegistration(2, viewmodelsolvencyform);
    this.viewModel = viewmodelsolvencyform;

    synchronized (this) {
      // Bit 4 is part of every view-model mask in executeBindings, so the next pass rereads all
      // five fields, the complete state and the click listener.
      this.dirtyFlags |= 4L;
    }

    // Property id 77 is announced to observers of this binding, and requestRebind then schedules
    // executeBindings.
    this.notifyPropertyChanged(77);
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dFlags;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so changes that arrive during this pass set
      // fresh bits for the next pass instead of being lost.
      dFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SolvencyViewModel viewModel = this.viewModel;
    boolean complete = false;
    String firstName = null;
    String lastName = null;
    String clientId = null;
    String birthDate = null;
    String address = null;
    ViewModelSolvencyForm_secondButtonImpl clickListener = null;

    // 509 covers every bit except 2, the toolbar bit, so view model values are read only when some
    // view-model-related bit is set.
    if ((dFlags & 509L) != 0L) {
      // Each mask is the property's own bit plus 4 and 256; for example, a change to property 24
      // sets bit 128, which matches only 388, so just the address is reread and written to its
      // field.
      if ((dFlags & 388L) != 0L) {
        if (viewModel != null) {
          address = viewModel.getAddress();
        }
      }

      if ((dFlags & 261L) != 0L) {
        LiveData livedata = null;
        if (viewModel != null) {
          livedata = viewModel.getCompleteState();
        }

        // Observes this LiveData in slot 0, replacing any earlier one, so a later change to it
        // sets bit 1 through onFieldChange.
        this.updateLiveDataRegistration(0, livedata);
        // safeUnbox turns a missing view model or a null value into false, which leaves the button
        // disabled.
        complete = ViewDataBinding.safeUnbox(livedata != null ? (Boolean) livedata.d() : null);
      }

      if ((dFlags & 292L) != 0L) {
        if (viewModel != null) {
          lastName = viewModel.getLastName();
        }
      }

      if ((dFlags & 268L) != 0L) {
        if (viewModel != null) {
          clientId = viewModel.getClientId();
        }
      }

      // With no view model, clickListener stays null and the button's listener is cleared.
      if ((dFlags & 260L) != 0L) {
        if (viewModel != null) {
          ViewModelSolvencyForm_secondButtonImpl solvencyform = this.clickHandler;
          if (solvencyform == null) {
            solvencyform = new ViewModelSolvencyForm_secondButtonImpl();
            this.clickHandler = solvencyform;
          }

          solvencyform.viewModel = viewModel;
          clickListener = solvencyform;
        }
      }

      if ((dFlags & 276L) != 0L) {
        if (viewModel != null) {
          firstName = viewModel.getFirstName();
        }
      }

      if ((dFlags & 324L) != 0L) {
        if (viewModel != null) {
          birthDate = viewModel.getBirthDate();
        }
      }
    }

    if ((dFlags & 261L) != 0L) {
      this.secondaryButton.setEnabled(complete);
    }

    if ((dFlags & 260L) != 0L) {
      this.secondaryButton.setOnClickListener(clickListener);
    }

    if ((dFlags & 268L) != 0L) {
      this.firstField.setText(clientId);
    }

    // Only invalidateAll sets bit 256, so the text-change listeners and the toolbar title are
    // bound on a full rebind such as the first pass, not on every change.
    if ((dFlags & 256L) != 0L) {
      EditTextBindings.bindTextChanged(this.firstFieldListener, null, this.firstField);
      EditTextBindings.bindTextChanged(this.secondFieldListener, null, this.secondField);
      EditTextBindings.bindTextChanged(this.thirdFieldListener, null, this.thirdField);
      EditTextBindings.bindTextChanged(this.fourthFieldListener, null, this.fourthField);
      EditTextBindings.bindTextChanged(this.fifthFieldListener, null, this.fifthField);
      ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084700, this.includedLayout);
    }

    if ((dFlags & 276L) != 0L) {
      this.secondField.setText(firstName);
    }

    if ((dFlags & 292L) != 0L) {
      this.thirdField.setText(lastName);
    }

    if ((dFlags & 324L) != 0L) {
      this.fourthField.setText(birthDate);
    }

    if ((dFlags & 388L) != 0L) {
      this.fifthField.setText(address);
    }

    // Runs after this binding's own views, so the toolbar is refreshed in the same pass.
    this.includedLayout.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }

    // The included toolbar counts too, since executeBindings runs its pending bindings.
    if (this.includedLayout.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 256 alone suffices, since every mask in executeBindings contains it.
      this.dirtyFlags = 256L;
    }

    this.includedLayout.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int n, Object object, int n2) {
    boolean flag = true;
    // n is the slot the object was registered in (0 LiveData, 1 toolbar, 2 view model) and n2 the
    // changed property id; returning true asks the base class to rebind, and false ignores the
    // change.
    switch (n) {
      case 2: {
        SolvencyViewModel o = (SolvencyViewModel) object;

        switch (n2) {
          // Property id 0 sets bit 4, the same bit as a new view model, so every view-model value
          // is reread.
          case 0: {
            synchronized (this) {
              this.dirtyFlags |= 4L;
            }

            break;
          }

          // Each other known property id maps to one field's bit: 24 address, 60 lastName, 51
          // firstName, 20 clientId, 64 birthDate.
          case 24: {
            synchronized (this) {
              this.dirtyFlags |= 128L;
            }

            break;
          }

          case 60: {
            synchronized (this) {
              this.dirtyFlags |= 32L;
            }

            break;
          }

          case 51: {
            synchronized (this) {
              this.dirtyFlags |= 16L;
            }

            break;
          }

          case 20: {
            synchronized (this) {
              this.dirtyFlags |= 8L;
            }

            break;
          }

          case 64: {
            synchronized (this) {
              this.dirtyFlags |= 64L;
            }

            break;
          }

          default: {
            return false;
          }
        }

        return true;
      }

      case 1: {
        ToolbarBinding o = (ToolbarBinding) object;

        if (n2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 2L;
          }
        } else {
          flag = false;
        }

        return flag;
      }

      case 0: {
        LiveData o = (LiveData) object;

        if (n2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 1L;
          }
        } else {
          flag = false;
        }

        return flag;
      }

      default: {
        return false;
      }
    }
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleowner) {
    super.setLifecycleOwner(lifecycleowner);
    // Passed on so that the toolbar binding observes with the same lifecycle owner.
    this.includedLayout.setLifecycleOwner(lifecycleowner);
  }

  /**
   * Click listener that executeBindings installs on secondaryButton; it uploads the current form
   * values.
   */
  public static final class ViewModelSolvencyForm_secondButtonImpl implements View.OnClickListener {
    public SolvencyViewModel viewModel;

    @Override
    public final void onClick(View view) {
      // Non-null here, because executeBindings only installs this listener when a view model is set.
      SolvencyViewModel viewModel = this.viewModel;

      // The marital status is taken from the form-data LiveData through d() at click time.
      LiveData livedata = viewModel.getFormData();

      // A civil partnership is submitted as cohabitation.
      MaritalStatus maritalstatus = livedata.d() == MaritalStatus.PACSED
          ? MaritalStatus.COHABITEE
          : (MaritalStatus) livedata.d();
      String clientId = viewModel.getClientId();
      String firstName = viewModel.getFirstName();
      String lastName = viewModel.getLastName();
      String birthDate = viewModel.getBirthDate();
      String address = viewModel.getAddress();
      // Null strings stay null; non-null ones are read as whole numbers (null when not one) before upload.
      SolvencyInfo solvencyinfo = new SolvencyInfo(maritalstatus,
          clientId != null ? kotlin.text.StringsKt.toIntOrNull(clientId) : null,
          firstName != null ? kotlin.text.StringsKt.toIntOrNull(firstName) : null,
          lastName != null ? kotlin.text.StringsKt.toIntOrNull(lastName) : null,
          birthDate != null ? kotlin.text.StringsKt.toIntOrNull(birthDate) : null,
          address != null ? kotlin.text.StringsKt.toIntOrNull(address) : null);

      // The upload runs on the io scheduler, and its callbacks run on the Android main thread.
      Observable<SolvencyUploadResult> observable = viewModel.getSolvencyService().uploadInformation(solvencyinfo)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      UploadSubscribeHandler subscribeHandler = new UploadSubscribeHandler(viewModel);
      // UploadSubscribeHandler runs on subscription and CompleteHandler on completion; on failure,
      // UploadErrorSideEffect runs before the error handler given to subscribe.
      Observable<SolvencyUploadResult> observable1 = observable.doOnSubscribe(new ErrorConsumer(7, subscribeHandler))
          .doOnComplete(new CompleteHandler(viewModel, 0));
      UploadErrorSideEffect errorSideEffect = new UploadErrorSideEffect(viewModel);
      Observable observable2 = observable1.doOnError(new ErrorConsumer(7, errorSideEffect));
      UploadResultHandler resultHandler = new UploadResultHandler(viewModel);
      ErrorConsumer resultConsumer = new ErrorConsumer(7, resultHandler);
      UploadUserInfoErrorHandler errorHandler = new UploadUserInfoErrorHandler(viewModel);
      // Each result goes to UploadResultHandler and a failure to UploadUserInfoErrorHandler, each
      // wrapped in an ErrorConsumer.
      Disposable disposable = observable2.subscribe(resultConsumer, new ErrorConsumer(7, errorHandler));

      // The subscription is added to the view model's disposable holder rather than kept here.
      viewModel.getDisposable().add(disposable);
    }

    public ViewModelSolvencyForm_secondButtonImpl() {
    }
  }
}
