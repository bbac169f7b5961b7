package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import fr.melvania.android.model.AccountDetail;
import fr.melvania.android.model.CardPaymentOption;
import fr.melvania.android.ui.components.FieldWithLabel;

public final class AccountDetailBinding extends AccountDetailBindingBase {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);

  public final FieldWithLabel availableOverdraftField;

  public final FieldWithLabel maxOverdraftField;

  public final FieldWithLabel shortLabelField;

  public final FieldWithLabel remainingOverdraftField;

  public final FieldWithLabel remainingDurationField;

  public final FieldWithLabel monthlyPaymentField;

  public final FieldWithLabel quantiemeField;

  public final FieldWithLabel taegField;

  public long mDirtyFlags;

  static {
    String[] layouts = {"toolbar"};
    INCLUDES.setIncludes(0, layouts, new int[]{10}, new int[]{2131624426});
  }

  public AccountDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, AccountDetailBinding.INCLUDES, null));
  }

  private AccountDetailBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    super(root, (ToolbarBinding) objects[10], (FieldWithLabel) objects[9], bindingComponent);
    this.mDirtyFlags = -1L;
    ((LinearLayout) objects[0]).setTag(null);
    this.availableOverdraftField = (FieldWithLabel) objects[1];
    this.availableOverdraftField.setTag(null);
    this.maxOverdraftField = (FieldWithLabel) objects[2];
    this.maxOverdraftField.setTag(null);
    this.shortLabelField = (FieldWithLabel) objects[3];
    this.shortLabelField.setTag(null);
    this.remainingOverdraftField = (FieldWithLabel) objects[4];
    this.remainingOverdraftField.setTag(null);
    this.remainingDurationField = (FieldWithLabel) objects[5];
    this.remainingDurationField.setTag(null);
    this.monthlyPaymentField = (FieldWithLabel) objects[6];
    this.monthlyPaymentField.setTag(null);
    this.quantiemeField = (FieldWithLabel) objects[7];
    this.quantiemeField.setTag(null);
    this.taegField = (FieldWithLabel) objects[8];
    this.taegField.setTag(null);
    this.insuranceTypeField.setTag(null);
    // Links the included toolbar binding to this binding.
    ViewDataBinding toolbarBinding = this.toolbar;
    if (toolbarBinding != null) {
      toolbarBinding.mContainingBinding = this;
    }
    root.setTag(2131428222, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AccountViewModel2 m = this.accountDetailViewModel;
    InsuranceDetailViewModel saleViewModel = this.infoViewModel;
    long detailFlags = l & 0x26L;
    String accountAvailableOverdraft;
    boolean insuranceTypeNull;
    int quantiemeVisibility;
    String accountShortLabel;
    String accountRemainingOverdraft;
    String taegString;
    String accountQuantieme;
    String accountMaxOverdraft;
    String accountMonthlyPayment;
    String accountRemainingDuration;
    String accountInsuranceType;
    if (detailFlags != 0L) {
      LiveData accountDetailLiveData;
      if (m != null) {
        accountDetailLiveData = m.getDetailState();
      } else {
        accountDetailLiveData = null;
      }
      this.updateLiveDataRegistration(1, accountDetailLiveData);
      AccountDetail accountDetail;
      if (accountDetailLiveData != null) {
        accountDetail = (AccountDetail) accountDetailLiveData.d();
      } else {
        accountDetail = null;
      }
      int accountRemainingDurationInt;
      CardPaymentOption cardPaymentOption;
      double accountAvailableOverdraftAmt;
      double accountMaxOverdraftAmt;
      Integer accountQuantiemePrelevement;
      double accountTaeg;
      double accountRemainingOverdraftAmt;
      double accountCurrentMonthlyPayment;
      if (accountDetail != null) {
        accountRemainingDurationInt = accountDetail.getRemainingDuration();
        accountInsuranceType = accountDetail.getInsuranceType();
        cardPaymentOption = accountDetail.getCardPaymentOption();
        accountAvailableOverdraftAmt = accountDetail.getAvailableOverdraftAmt();
        accountMaxOverdraftAmt = accountDetail.getMaxOverdraftAmt();
        accountQuantiemePrelevement = accountDetail.getQuantiemePrelevement();
        accountTaeg = accountDetail.getTaeg();
        accountRemainingOverdraftAmt = accountDetail.getRemainingOverdraftAmt();
        accountCurrentMonthlyPayment = accountDetail.getCurrentMonthlyPayment();
      } else {
        accountAvailableOverdraftAmt = 0.0;
        accountMaxOverdraftAmt = 0.0;
        accountTaeg = 0.0;
        accountRemainingOverdraftAmt = 0.0;
        accountCurrentMonthlyPayment = 0.0;
        accountRemainingDurationInt = 0;
        accountInsuranceType = null;
        cardPaymentOption = null;
        accountQuantiemePrelevement = null;
      }

      accountRemainingDuration = this.remainingDurationField.getResources().getString(2132083829, Integer.valueOf(accountRemainingDurationInt));
      insuranceTypeNull = accountInsuranceType == null;
      accountAvailableOverdraft = this.availableOverdraftField.getResources().getString(2132083813, Double.valueOf(accountAvailableOverdraftAmt));
      accountMaxOverdraft = this.maxOverdraftField.getResources().getString(2132083813, Double.valueOf(accountMaxOverdraftAmt));
      accountQuantieme = this.quantiemeField.getResources().getString(2132083825, accountQuantiemePrelevement);
      boolean quantiemeGone = accountQuantiemePrelevement == null;
      taegString = this.taegField.getResources().getString(2132083831, Double.valueOf(accountTaeg));
      accountRemainingOverdraft = this.remainingOverdraftField.getResources().getString(2132083813, Double.valueOf(accountRemainingOverdraftAmt));
      accountMonthlyPayment = this.monthlyPaymentField.getResources().getString(2132083813, Double.valueOf(accountCurrentMonthlyPayment));
      if (detailFlags != 0L) {
        if (insuranceTypeNull) {
          l |= 128;
        } else {
          l |= 64;
        }
      }
      if ((l & 0x26) != 0) {
        if (quantiemeGone) {
          l |= 512;
        } else {
          l |= 256;
        }
      }
      accountShortLabel = cardPaymentOption != null ? cardPaymentOption.getShortLabel() : null;
      quantiemeVisibility = quantiemeGone ? 8 : 0;
    } else {
      accountRemainingDuration = null;
      accountMonthlyPayment = null;
      accountMaxOverdraft = null;
      accountQuantieme = null;
      taegString = null;
      accountRemainingOverdraft = null;
      accountShortLabel = null;
      quantiemeVisibility = 0;
      insuranceTypeNull = false;
      accountAvailableOverdraft = null;
      accountInsuranceType = null;
    }
    long flags1 = l & 0x29L;
    Boolean hasContent;
    if (flags1 != 0) {
      LiveData nonEmptyFlag;
      if (saleViewModel != null) {
        nonEmptyFlag = saleViewModel.getFlag();
      } else {
        nonEmptyFlag = null;
      }

      this.updateLiveDataRegistration(0, nonEmptyFlag);
      if (nonEmptyFlag != null) {
        hasContent = (Boolean) nonEmptyFlag.d();
      } else {
        hasContent = null;
      }
    } else {
      hasContent = null;
    }

    long flags = l & 0x26L;
    if (flags != 0) {
      if (insuranceTypeNull) {
        accountInsuranceType = this.insuranceTypeField.getResources().getString(2132083751);
      }
    } else {
      accountInsuranceType = null;
    }
    if (flags != 0) {
      this.availableOverdraftField.setText(accountAvailableOverdraft);
      this.maxOverdraftField.setText(accountMaxOverdraft);
      this.shortLabelField.setText(accountShortLabel);
      this.remainingOverdraftField.setText(accountRemainingOverdraft);
      this.remainingDurationField.setText(accountRemainingDuration);
      this.monthlyPaymentField.setText(accountMonthlyPayment);
      this.quantiemeField.setText(accountQuantieme);
      this.quantiemeField.setVisibility(quantiemeVisibility);
      this.taegField.setText(taegString);
      this.insuranceTypeField.setText(accountInsuranceType);
    }
    if (flags1 != 0) {
      this.insuranceTypeField.setHasInfo(hasContent);
    }
    if ((l & 0x20) != 0) {
      ToolbarBinding toolbar = this.toolbar;
      ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132083750, toolbar);
    }
    this.toolbar.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 32;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object liveData;
    switch(localFieldId) {
      case 0:
        liveData = (LiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags = ((mDirtyFlags | 1));
        }
        return true;
      case 1:
        liveData = (LiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags = ((mDirtyFlags | 2));
        }
        return true;
      case 2:
        liveData = (AccountViewModel2) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags = ((mDirtyFlags | 4));
        }
        return true;
      case 3:
        liveData = (InsuranceDetailViewModel) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags = ((mDirtyFlags | 8));
        }
        return true;
      case 4:
        liveData = (ToolbarBinding) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          this.mDirtyFlags = ((mDirtyFlags | 16));
        }
        return true;
      default:
        return false;
    }
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setAccountDetailViewModel(AccountViewModel2 accountDetailViewModel) {
    this.updateRegistration(2, accountDetailViewModel);
    this.accountDetailViewModel = accountDetailViewModel;
    synchronized (this) {
      this.mDirtyFlags = (mDirtyFlags | 4);
    }
    this.notifyPropertyChanged(26);
    requestRebind();
  }


  @Override
  public final void setInfoViewModel(InsuranceDetailViewModel infoViewModel) {
    this.updateRegistration(3, infoViewModel);
    this.infoViewModel = infoViewModel;
    synchronized (this) {
      this.mDirtyFlags = (mDirtyFlags | 8);
    }
    this.notifyPropertyChanged(42);
    requestRebind();
  }
}
