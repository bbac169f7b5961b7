/*
 * Builds the data binding object for an inflated layout. getDataBinder turns a layout id into a
 * 1-based index through layoutIdToIndex and requires a non-null plain tag on the root view. It
 * then routes the index in blocks of 50, either to three static helpers or to inline switches for
 * 151 to 218. Every case compares the tag with one exact layout tag string and throws
 * IllegalArgumentException on a mismatch. Most cases then call a two-argument binding constructor,
 * or map child views with ViewDataBinding.mapBindings, build the binding, set its flag field,
 * clear tags, attach it and call invalidateAll. Unknown ids yield null.
 */
package fr.melvania.android;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.Badge;
import fr.melvania.android.ui.components.BannerCard;
import fr.melvania.android.ui.components.ContractCard;
import fr.melvania.android.ui.components.CreditCard;
import fr.melvania.android.ui.components.CurvedBottomNavigationView;
import fr.melvania.android.ui.components.DotPagerIndicator;
import fr.melvania.android.ui.components.DropdownAutoCompleteTextView;
import fr.melvania.android.ui.components.DtsCard;
import fr.melvania.android.ui.components.EditText;
import fr.melvania.android.ui.components.FieldWithLabel;
import fr.melvania.android.ui.components.FilteredList;
import fr.melvania.android.ui.components.PresentationCard;
import fr.melvania.android.ui.components.SettingCard;
import fr.melvania.android.ui.components.StateButton;
import fr.melvania.android.ui.components.TabbedViewPager;
import fr.melvania.android.ui.components.TextCard;
import fr.melvania.android.ui.components.Toolbar;
import fr.melvania.android.ui.components.Transaction;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountDetailBinding;
import unnamed.ChangeCallback;
import unnamed.ActivityLoginBinding;
import unnamed.WalletBiometricBinding;
import unnamed.AccountNoaddrInfosHelpBinding;
import unnamed.AccountOverviewBinding;
import unnamed.AccountOverviewBinding2;
import unnamed.AccountOverviewBinding4;
import unnamed.AccountOverviewBinding5;
import unnamed.AccountOverviewCardBinding;
import unnamed.AccountOverviewErrorBinding;
import unnamed.AccountOverviewHeaderViewBinding;
import unnamed.AccountSavHelpBinding;
import unnamed.AccountSavHomeBinding;
import unnamed.AccountSavListBinding;
import unnamed.ActionButtonBinding;
import unnamed.ActionButtonsBinding;
import unnamed.ActivityAdvantageBinding;
import unnamed.ActivityBindingImpl;
import unnamed.ActivityToolbarBinding;
import unnamed.AdvantageAccountPromptNationalityPageBinding;
import unnamed.AdvantageAccountTransferBinding;
import unnamed.AdvantageCashbackBinding;
import unnamed.CashbackStatusHelpBinding;
import unnamed.AdvantageCashbackValidatedHelpBinding;
import unnamed.AdvantageHistoryBinding;
import unnamed.AdvantageOfferCouponBinding;
import unnamed.AdvantageOfferDetailBinding;
import unnamed.AdvantageOverviewBinding;
import unnamed.AdvantageOverviewContentBinding;
import unnamed.AlertCardBinding2;
import unnamed.BindingTransactionView;
import unnamed.BiometricAuthenticationDeviceRegistrationBinding;
import unnamed.BiometricAuthenticationRemoveCurrentDeviceValidationBinding;
import unnamed.RemoveDeviceSuccessBinding;
import unnamed.BiometricAuthenticationRemoveDeviceValidationBinding;
import unnamed.BiometricEnrolledDeviceBinding;
import unnamed.BottomSheetCloseableBinding;
import unnamed.ButtonLayoutBinding;
import unnamed.CardBadgeBinding;
import unnamed.CardLayoutBinding;
import unnamed.CardLayoutBinding2;
import unnamed.CardLayoutBinding3;
import unnamed.CardOppositionRenewalBinding;
import unnamed.CardPaymentBinding;
import unnamed.CardPhoneBinding;
import unnamed.CardRenewalBinding;
import unnamed.CardsOppositionBinding;
import unnamed.CardsOverviewCardItemBinding;
import unnamed.CardsOverviewContentBinding;
import unnamed.CashTransferAmountSelectionBinding;
import unnamed.CashTransferBinding;
import unnamed.CashTransferEntryPointBinding;
import unnamed.InfoBinding;
import unnamed.SuccessBinding;
import unnamed.ComponentAlertCardBinding;
import unnamed.ComponentAmountProgressBarBinding;
import unnamed.ComponentBannerCardBinding;
import unnamed.ComponentBottomDialogBinding;
import unnamed.ComponentCreditCardDetailBinding;
import unnamed.ComponentDtsBinding;
import unnamed.ComponentEditviewWithSeekbarBinding;
import unnamed.ComponentFieldWithLabelBinding;
import unnamed.ComponentMonthlyPaymentDetailCardBinding;
import unnamed.ComponentSettingCardBinding;
import unnamed.SettingCardItemBinding;
import unnamed.ComponentSimulationDetailledCardBinding;
import unnamed.ComponentTabbedViewPagerBinding;
import unnamed.ComponentTextCardBinding;
import unnamed.ComponentTransactionBinding;
import unnamed.ContactDetailsBinding;
import unnamed.ContractCardBinding;
import unnamed.ContractCardBinding2;
import unnamed.ContractInfoBinding;
import unnamed.CreditRequestsEntryPointBinding;
import unnamed.CreditRequestsListBinding;
import unnamed.CurvedNavBinding2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.DataBindingLabel;
import unnamed.DeviceSettingsBinding;
import unnamed.DropdownFieldBinding2;
import unnamed.DtsDeadlineItemBinding;
import unnamed.DtsMonthlyPaymentDetailCardItemBinding;
import unnamed.DtsPaymentItemBinding;
import unnamed.DtsTransferResultBinding;
import unnamed.DtsTransferSuccessBinding;
import unnamed.EDocumentHomeBinding;
import unnamed.EDocumentItemBinding;
import unnamed.EDocumentPdfBinding;
import unnamed.EditFormBinding;
import unnamed.EditTextBinding;
import unnamed.EligibilityBinding;
import unnamed.EnrolledCardBinding;
import unnamed.ExpensesSpreadingEntryPointBinding;
import unnamed.ExpensesSpreadingInfoBinding;
import unnamed.ExpensesSpreadingPeriodSelectionBinding;
import unnamed.FaqEntryPointBinding;
import unnamed.FieldsFormBinding;
import unnamed.FilteredListBinding;
import unnamed.FilteredRecyclerBinding;
import unnamed.FinancialRequestBinding;
import unnamed.FinancialRequestDurationSelectorBinding;
import unnamed.FinancialRequestStep1Binding;
import unnamed.FloatingFilterItemBinding;
import unnamed.FormFieldBinding;
import unnamed.FragmentToolbarBinding;
import unnamed.HeaderSettingBinding;
import unnamed.HomeCrBinding;
import unnamed.HomeInsuranceBinding;
import unnamed.HomeOnboardingStepBinding;
import unnamed.HomeSavingBinding;
import unnamed.IconTextItemBinding;
import unnamed.ImageButtonFabBinding;
import unnamed.ImageItemBinding;
import unnamed.InsuranceDetailsBinding;
import unnamed.InsuranceItemBinding;
import unnamed.ItemBinding2;
import unnamed.LinearLayoutBinding;
import unnamed.LoadingCardBinding;
import unnamed.LoadingCardsBinding;
import unnamed.LoadingFilterBinding;
import unnamed.LoanOverviewBindingImpl;
import unnamed.LoginFailureHelpBinding;
import unnamed.LoginFingerprintPromptBinding;
import unnamed.LoginHelpBinding;
import unnamed.MaterialButtonsBinding;
import unnamed.MaterialCardItemBinding;
import unnamed.FragmentModulationAmountBinding;
import unnamed.ModulationPaymentBinding;
import unnamed.MonthlyPaymentDetailBinding;
import unnamed.MonthlyPaymentDetailBinding3;
import unnamed.OnboardingStepBinding;
import unnamed.AccountEligibilityBinding;
import unnamed.OnlinePaymentsBinding;
import unnamed.OnlinePaymentsSuccessBinding;
import unnamed.PaymentsSummaryBinding;
import unnamed.OnlinePaymentsTransactionBinding;
import unnamed.OverviewBindingImpl;
import unnamed.PagerIndicatorBinding;
import unnamed.PaymentAccountCardBinding;
import unnamed.PaymentAccountModificationBinding;
import unnamed.PersonalLoanDetailsBinding;
import unnamed.PinByAppEntryPointBinding;
import unnamed.PreferenceTitleBinding;
import unnamed.PresentationCardBinding;
import unnamed.PresentationCardBinding3;
import unnamed.PromotionalBannerItemBinding;
import unnamed.PromotionalBannerListBinding;
import unnamed.ReportNextSituationBinding;
import unnamed.RootedDeviceBinding;
import unnamed.ScreenLayoutBinding;
import unnamed.SettingCardBinding;
import unnamed.SettingCardBinding3;
import unnamed.SettingsAboutBinding;
import unnamed.SettingsAdvancedBinding;
import unnamed.SettingsAssistanceBinding;
import unnamed.SettingsBindingImpl;
import unnamed.SettingsFaqAnswerLayoutBinding;
import unnamed.SettingsFaqBinding;
import unnamed.SettingsFaqEntryPointBinding;
import unnamed.SettingsFragmentBinding;
import unnamed.SettingsPersonalInfosBinding;
import unnamed.SettingsWebviewBinding;
import unnamed.SimulationOverviewBinding;
import unnamed.SimulationSummaryBinding;
import unnamed.SolvencyFormBinding;
import unnamed.StrongAuthenticationBinding;
import unnamed.DetailViewBinding;
import unnamed.StrongAuthenticationSettingsBinding;
import unnamed.FragmentPocketBiometricDeviceRegistrationHomeBinding;
import unnamed.StyledRecyclerViewBinding;
import unnamed.SwipeWebViewBinding;
import unnamed.ActivityTermsBinding;
import unnamed.TextCardBinding;
import unnamed.TextUtil;
import unnamed.ToolbarActivityBinding;
import unnamed.ToolbarBinding;
import unnamed.ToolbarBinding3;
import unnamed.ToolbarBinding4;
import unnamed.ToolbarBinding5;
import unnamed.ToolbarBindingImpl;
import unnamed.ToolbarButtonBinding4;
import unnamed.ToolbarLayoutBinding2;
import unnamed.ToolbarLayoutBinding3;
import unnamed.ToolbarPagerBinding;
import unnamed.TransactionDtsBinding;
import unnamed.TransactionOperationDetailsBinding;
import unnamed.TransactionPaymentErrorBinding;
import unnamed.BaseFaqBinding;
import unnamed.MastercardTransactionBinding2;
import unnamed.TransactionPaymentSuccessBinding;
import unnamed.TransactionPendingBinding;
import unnamed.TransactionsBinding;
import unnamed.TransactionsOverviewContentBinding;
import unnamed.TransferDeadlineBinding;
import unnamed.TwoTextBinding;
import unnamed.UpdateVatCardEntryPointBinding;
import unnamed.ViewAmountBinding;
import unnamed.WalletActivationFailureBinding;
import unnamed.WalletActivationSuccessBinding;
import unnamed.WalletAuthBiometricSuccessBinding;
import unnamed.WalletBiometricPaymentPermissionBinding;
import unnamed.SuccessBinding;
import unnamed.BiometricStrongAuthValidationBinding;
import unnamed.WalletCardBinding;
import unnamed.WalletLostPinBinding;
import unnamed.NfcActivationBinding;
import unnamed.WalletPinModificationBinding;
import unnamed.PinSuccessBinding;
import unnamed.QuickPaymentDeactivationSuccessBinding;
import unnamed.WalletSecureKeyboardBinding;
import unnamed.WalletSettingsBinding;
import unnamed.WalletTransactionPaymentBinding;

/**
 * Extends the library's DataBinderMapper. The data binding runtime asks it for bindings through
 * the two getDataBinder overloads, and for further mappers through collectDependencies. Its only
 * state is the static layoutIdToIndex table, filled once when the class initializes; the methods
 * here only read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to 1-based binding indexes
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(212);

  static {
    // Each put pairs a layout id with the case label that builds its binding, so a value here and
    // its case number must change together; 1 leads to case 1 of createBindingsFor1To50. Values
    // run from 1 to 218 with no gaps and 0 is never stored. SparseIntArray.get returns 0 for an
    // absent key, and getDataBinder reads 0 as "not handled here".
    layoutIdToIndex.put(2131623964, 1);
    layoutIdToIndex.put(2131623965, 2);
    layoutIdToIndex.put(2131623966, 3);
    layoutIdToIndex.put(2131623967, 4);
    layoutIdToIndex.put(2131623968, 5);
    layoutIdToIndex.put(2131623969, 6);
    layoutIdToIndex.put(2131623970, 7);
    // The key jumps ahead here while the value still rises by one. The value is a running
    // position, not an offset from the key, so it cannot be worked out from the key. New entries
    // can be appended at the end with the next free value, as 213 to 218 are.
    layoutIdToIndex.put(2131623978, 8);
    layoutIdToIndex.put(2131623979, 9);
    layoutIdToIndex.put(2131623980, 10);
    layoutIdToIndex.put(2131623981, 11);
    layoutIdToIndex.put(2131623982, 12);
    layoutIdToIndex.put(2131623983, 13);
    layoutIdToIndex.put(2131623984, 14);
    layoutIdToIndex.put(2131623985, 15);
    layoutIdToIndex.put(2131623986, 16);
    layoutIdToIndex.put(2131623987, 17);
    layoutIdToIndex.put(2131623988, 18);
    layoutIdToIndex.put(2131623989, 19);
    layoutIdToIndex.put(2131623990, 20);
    layoutIdToIndex.put(2131623991, 21);
    layoutIdToIndex.put(2131623992, 22);
    layoutIdToIndex.put(2131623999, 23);
    layoutIdToIndex.put(2131624000, 24);
    layoutIdToIndex.put(2131624004, 25);
    layoutIdToIndex.put(2131624005, 26);
    layoutIdToIndex.put(2131624006, 27);
    layoutIdToIndex.put(2131624007, 28);
    layoutIdToIndex.put(2131624008, 29);
    layoutIdToIndex.put(2131624009, 30);
    layoutIdToIndex.put(2131624010, 31);
    layoutIdToIndex.put(2131624011, 32);
    layoutIdToIndex.put(2131624016, 33);
    layoutIdToIndex.put(2131624017, 34);
    layoutIdToIndex.put(2131624018, 35);
    layoutIdToIndex.put(2131624019, 36);
    layoutIdToIndex.put(2131624020, 37);
    layoutIdToIndex.put(2131624021, 38);
    layoutIdToIndex.put(2131624022, 39);
    layoutIdToIndex.put(2131624023, 40);
    layoutIdToIndex.put(2131624024, 41);
    layoutIdToIndex.put(2131624025, 42);
    layoutIdToIndex.put(2131624026, 43);
    layoutIdToIndex.put(2131624027, 44);
    layoutIdToIndex.put(2131624028, 45);
    layoutIdToIndex.put(2131624029, 46);
    layoutIdToIndex.put(2131624030, 47);
    layoutIdToIndex.put(2131624031, 48);
    layoutIdToIndex.put(2131624032, 49);
    layoutIdToIndex.put(2131624033, 50);
    layoutIdToIndex.put(2131624034, 51);
    layoutIdToIndex.put(2131624035, 52);
    layoutIdToIndex.put(2131624036, 53);
    layoutIdToIndex.put(2131624037, 54);
    layoutIdToIndex.put(2131624038, 55);
    layoutIdToIndex.put(2131624039, 56);
    layoutIdToIndex.put(2131624040, 57);
    layoutIdToIndex.put(2131624041, 58);
    layoutIdToIndex.put(2131624042, 59);
    layoutIdToIndex.put(2131624043, 60);
    layoutIdToIndex.put(2131624044, 61);
    layoutIdToIndex.put(2131624045, 62);
    layoutIdToIndex.put(2131624046, 63);
    layoutIdToIndex.put(2131624047, 64);
    layoutIdToIndex.put(2131624048, 65);
    layoutIdToIndex.put(2131624049, 66);
    layoutIdToIndex.put(2131624050, 67);
    layoutIdToIndex.put(2131624051, 68);
    layoutIdToIndex.put(2131624053, 69);
    layoutIdToIndex.put(2131624054, 70);
    layoutIdToIndex.put(2131624055, 71);
    layoutIdToIndex.put(2131624056, 72);
    layoutIdToIndex.put(2131624057, 73);
    layoutIdToIndex.put(2131624058, 74);
    layoutIdToIndex.put(2131624059, 75);
    layoutIdToIndex.put(2131624076, 76);
    layoutIdToIndex.put(2131624077, 77);
    layoutIdToIndex.put(2131624078, 78);
    layoutIdToIndex.put(2131624079, 79);
    layoutIdToIndex.put(2131624080, 80);
    layoutIdToIndex.put(2131624083, 81);
    layoutIdToIndex.put(2131624099, 82);
    layoutIdToIndex.put(2131624100, 83);
    layoutIdToIndex.put(2131624101, 84);
    layoutIdToIndex.put(2131624102, 85);
    layoutIdToIndex.put(2131624103, 86);
    layoutIdToIndex.put(2131624104, 87);
    layoutIdToIndex.put(2131624105, 88);
    layoutIdToIndex.put(2131624106, 89);
    layoutIdToIndex.put(2131624107, 90);
    layoutIdToIndex.put(2131624108, 91);
    layoutIdToIndex.put(2131624109, 92);
    layoutIdToIndex.put(2131624110, 93);
    layoutIdToIndex.put(2131624111, 94);
    layoutIdToIndex.put(2131624112, 95);
    layoutIdToIndex.put(2131624115, 96);
    layoutIdToIndex.put(2131624116, 97);
    layoutIdToIndex.put(2131624117, 98);
    layoutIdToIndex.put(2131624118, 99);
    layoutIdToIndex.put(2131624119, 100);
    layoutIdToIndex.put(2131624120, 101);
    layoutIdToIndex.put(2131624121, 102);
    layoutIdToIndex.put(2131624122, 103);
    layoutIdToIndex.put(2131624123, 104);
    layoutIdToIndex.put(2131624124, 105);
    layoutIdToIndex.put(2131624125, 106);
    layoutIdToIndex.put(2131624126, 107);
    layoutIdToIndex.put(2131624127, 108);
    layoutIdToIndex.put(2131624129, 109);
    layoutIdToIndex.put(2131624148, 110);
    layoutIdToIndex.put(2131624149, 111);
    layoutIdToIndex.put(2131624150, 112);
    layoutIdToIndex.put(2131624151, 113);
    layoutIdToIndex.put(2131624152, 114);
    layoutIdToIndex.put(2131624153, 115);
    layoutIdToIndex.put(2131624154, 116);
    layoutIdToIndex.put(2131624155, 117);
    layoutIdToIndex.put(2131624156, 118);
    layoutIdToIndex.put(2131624214, 119);
    layoutIdToIndex.put(2131624218, 120);
    layoutIdToIndex.put(2131624222, 121);
    layoutIdToIndex.put(2131624223, 122);
    layoutIdToIndex.put(2131624224, 123);
    layoutIdToIndex.put(2131624225, 124);
    layoutIdToIndex.put(2131624226, 125);
    layoutIdToIndex.put(2131624227, 126);
    layoutIdToIndex.put(2131624228, 127);
    layoutIdToIndex.put(2131624229, 128);
    layoutIdToIndex.put(2131624230, 129);
    layoutIdToIndex.put(2131624236, 130);
    layoutIdToIndex.put(2131624258, 131);
    layoutIdToIndex.put(2131624259, 132);
    layoutIdToIndex.put(2131624260, 133);
    layoutIdToIndex.put(2131624293, 134);
    layoutIdToIndex.put(2131624296, 135);
    layoutIdToIndex.put(2131624310, 136);
    layoutIdToIndex.put(2131624311, 137);
    layoutIdToIndex.put(2131624312, 138);
    layoutIdToIndex.put(2131624313, 139);
    layoutIdToIndex.put(2131624314, 140);
    layoutIdToIndex.put(2131624315, 141);
    layoutIdToIndex.put(2131624316, 142);
    layoutIdToIndex.put(2131624317, 143);
    layoutIdToIndex.put(2131624318, 144);
    layoutIdToIndex.put(2131624319, 145);
    layoutIdToIndex.put(2131624361, 146);
    layoutIdToIndex.put(2131624362, 147);
    layoutIdToIndex.put(2131624363, 148);
    layoutIdToIndex.put(2131624367, 149);
    layoutIdToIndex.put(2131624368, 150);
    layoutIdToIndex.put(2131624369, 151);
    layoutIdToIndex.put(2131624370, 152);
    layoutIdToIndex.put(2131624382, 153);
    layoutIdToIndex.put(2131624389, 154);
    layoutIdToIndex.put(2131624390, 155);
    layoutIdToIndex.put(2131624393, 156);
    layoutIdToIndex.put(2131624394, 157);
    layoutIdToIndex.put(2131624395, 158);
    layoutIdToIndex.put(2131624396, 159);
    layoutIdToIndex.put(2131624397, 160);
    layoutIdToIndex.put(2131624398, 161);
    layoutIdToIndex.put(2131624402, 162);
    layoutIdToIndex.put(2131624403, 163);
    layoutIdToIndex.put(2131624404, 164);
    layoutIdToIndex.put(2131624405, 165);
    layoutIdToIndex.put(2131624406, 166);
    layoutIdToIndex.put(2131624407, 167);
    layoutIdToIndex.put(2131624408, 168);
    layoutIdToIndex.put(2131624409, 169);
    layoutIdToIndex.put(2131624410, 170);
    layoutIdToIndex.put(2131624411, 171);
    layoutIdToIndex.put(2131624412, 172);
    layoutIdToIndex.put(2131624413, 173);
    layoutIdToIndex.put(2131624414, 174);
    layoutIdToIndex.put(2131624415, 175);
    layoutIdToIndex.put(2131624416, 176);
    layoutIdToIndex.put(2131624417, 177);
    layoutIdToIndex.put(2131624419, 178);
    layoutIdToIndex.put(2131624421, 179);
    layoutIdToIndex.put(2131624422, 180);
    layoutIdToIndex.put(2131624423, 181);
    layoutIdToIndex.put(2131624425, 182);
    layoutIdToIndex.put(2131624426, 183);
    layoutIdToIndex.put(2131624427, 184);
    layoutIdToIndex.put(2131624428, 185);
    layoutIdToIndex.put(2131624429, 186);
    layoutIdToIndex.put(2131624430, 187);
    layoutIdToIndex.put(2131624431, 188);
    layoutIdToIndex.put(2131624432, 189);
    layoutIdToIndex.put(2131624433, 190);
    layoutIdToIndex.put(2131624434, 191);
    layoutIdToIndex.put(2131624435, 192);
    layoutIdToIndex.put(2131624436, 193);
    layoutIdToIndex.put(2131624447, 194);
    layoutIdToIndex.put(2131624448, 195);
    layoutIdToIndex.put(2131624449, 196);
    layoutIdToIndex.put(2131624450, 197);
    layoutIdToIndex.put(2131624451, 198);
    layoutIdToIndex.put(2131624452, 199);
    layoutIdToIndex.put(2131624453, 200);
    layoutIdToIndex.put(2131624454, 201);
    layoutIdToIndex.put(2131624455, 202);
    layoutIdToIndex.put(2131624456, 203);
    layoutIdToIndex.put(2131624457, 204);
    layoutIdToIndex.put(2131624458, 205);
    layoutIdToIndex.put(2131624459, 206);
    layoutIdToIndex.put(2131624460, 207);
    layoutIdToIndex.put(2131624461, 208);
    layoutIdToIndex.put(2131624462, 209);
    layoutIdToIndex.put(2131624463, 210);
    layoutIdToIndex.put(2131624464, 211);
    // 212 is the last literal key. Its case sits in block 4 because integer division gives (212 −
    // 1) / 50 = 4.
    layoutIdToIndex.put(2131624465, 212);
    // From here the keys are symbolic R.layout names rather than literals, and the values continue
    // at 213. All six land in block 4, which spans 201 to 250. A value of 251 would give block 5,
    // which has no branch, so getDataBinder would return null for it.
    layoutIdToIndex.put(R.layout.biometric_auth_home, 213);
    layoutIdToIndex.put(R.layout.fragment_pocket_biometric_device_registration_home, 214);
    layoutIdToIndex.put(R.layout.online_payment_success, 215);
    layoutIdToIndex.put(R.layout.security_screen, 216);
    layoutIdToIndex.put(R.layout.account_no_address_help, 217);
    // A layout id put twice would keep only the later value, since SparseIntArray.put replaces the
    // value of an existing key.
    layoutIdToIndex.put(R.layout.monthly_payment_card, 218);
  }

  /**
   * Handles indexes 1 to 50. intern is the 1-based index from layoutIdToIndex, and internalGetTag
   * is the root view's plain tag as read by getDataBinder before any tag is cleared. An intern
   * outside 1 to 50 falls through the switch to null. The method is public and static, so a direct
   * caller may pass a null tag; the literal-first equals then returns false and the exception path
   * runs, reporting null.
   */
  public static ViewDataBinding createBindingsFor1To50(DataBindingComponent bindingComponent,
      View view, int intern, Object internalGetTag) {
    switch(intern) {
      // Two-argument constructor path. Nothing is mapped, flagged, cleared or invalidated in this
      // method, so any setup the binding gets happens inside AccountNoaddrInfosHelpBinding.
      case 1: {
        Object lookup = internalGetTag;
        // Calling equals on the literal rather than on the tag means a null tag gives false
        // instead of a NullPointerException, and a tag that is not a String never matches. The
        // text must match exactly, including the layout/ prefix and the _0 suffix.
        if (!"layout/account_noaddr_infos_help_0".equals(lookup)) {
          // The received tag is handed to TextUtil.concat together with the layout name text for
          // the exception message, so a failure reports the tag the view actually carried.
          throw new IllegalArgumentException(TextUtil.concat("The tag for account_noaddr_infos_help is invalid. Received: ", lookup));
        }
        return new AccountNoaddrInfosHelpBinding(bindingComponent, view);
      }
      case 2: {
        Object lookup = internalGetTag;
        if (!"layout/account_overview_error_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for account_overview_error is invalid. Received: ", lookup));
        }
        // mapBindings walks the view tree and returns an array of exactly 3 slots. The root, whose
        // tag ends in _0, goes to slot 0; other views go to the slot named by their binding_N tag
        // or by their id in AccountOverviewErrorBinding.VIEWS_WITH_IDS. The null argument means
        // this layout has no includes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, AccountOverviewErrorBinding.VIEWS_WITH_IDS);
        ConstraintLayout f0 = (ConstraintLayout) bindings[0];
        // Slots do not follow constructor order: the Button comes from slot 2 and the TextView
        // from slot 1. A cast throws ClassCastException if a view in the layout changes type or
        // position.
        Button f1 = (Button) bindings[2];
        TextView f2 = (TextView) bindings[1];
        AccountOverviewErrorBinding binding = new AccountOverviewErrorBinding(bindingComponent, view, f0, f1, f2);
        // All 64 bits of dirtyFlags are set before invalidateAll runs. The field name differs
        // between binding classes (mDirtyFlags and pendingFlag appear further down), so copy the
        // right one when editing a case.
        binding.dirtyFlags = 0xffffffffffffffffL;
        // The plain tag is cleared only after getDataBinder has read and checked it. The check
        // must stay ahead of this line.
        binding.layout.setTag(null);
        // The binding is stored as a keyed tag under R.id.dataBinding. Keyed tags are kept apart
        // from the plain tag cleared above, so later lookups through that key find this binding on
        // the root view.
        view.setTag(R.id.dataBinding, binding);
        // invalidateAll runs last, after the flag field is set and the binding is attached to the
        // view, so it works on a fully built binding.
        binding.invalidateAll();
        return binding;
      }
      case 3: {
        Object lookup = internalGetTag;
        if (!"layout/account_overview_header_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for account_overview_header is invalid. Received: ", lookup));
        }
        // Six slots are mapped. Slots 4, 5 and 3, in that order, reach the constructor as its
        // fourth to sixth views. A change to the indexes in VIEWS_WITH_IDS must keep these reads
        // in step.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, AccountOverviewHeaderViewBinding.VIEWS_WITH_IDS);
        ConstraintLayout f0 = (ConstraintLayout) bindings[0];
        ImageView f1 = (ImageView) bindings[1];
        TextView f2 = (TextView) bindings[2];
        TextView f3 = (TextView) bindings[4];
        TextView f4 = (TextView) bindings[5];
        TextView f5 = (TextView) bindings[3];
        AccountOverviewHeaderViewBinding binding = new AccountOverviewHeaderViewBinding(bindingComponent, view, f0, f1, f2, f3, f4, f5);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.layout.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 4: {
        Object lookup = internalGetTag;
        if (!"layout/account_sav_help_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for account_sav_help is invalid. Received: ", lookup));
        }
        // Seven slots are mapped and every one is cast, while the constructor takes only the root
        // LinearLayout. A layout change that alters the type of any view in slots 1 to 6 still
        // makes a cast here throw.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, AccountSavHelpBinding.VIEWS_WITH_IDS);
        LinearLayout f0 = (LinearLayout) bindings[0];
        TextView f1 = (TextView) bindings[2];
        TextView f2 = (TextView) bindings[1];
        TextView f3 = (TextView) bindings[6];
        TextView f4 = (TextView) bindings[5];
        TextView f5 = (TextView) bindings[4];
        TextView f6 = (TextView) bindings[3];
        AccountSavHelpBinding binding = new AccountSavHelpBinding(bindingComponent, view, f0);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.layout.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 5: {
        Object lookup = internalGetTag;
        if (!"layout/account_sav_home_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for account_sav_home is invalid. Received: ", lookup));
        }
        return new AccountSavHomeBinding(bindingComponent, view);
      }
      case 6: {
        Object lookup = internalGetTag;
        if (!"layout/account_sav_list_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for account_sav_list is invalid. Received: ", lookup));
        }
        return new AccountSavListBinding(bindingComponent, view);
      }
      case 7: {
        Object lookup = internalGetTag;
        if (!"layout/accounts_aggregation_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for accounts_aggregation is invalid. Received: ", lookup));
        }
        // accounts_aggregation is served by AccountOverviewBinding2. Class names and layout names
        // often differ in this mapper, so trace a layout by its case number or tag string rather
        // than by class name.
        return new AccountOverviewBinding2(bindingComponent, view);
      }
      case 8: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_account_prompt_nationality_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_account_prompt_nationality is invalid. Received: ", lookup));
        }
        return new AdvantageAccountPromptNationalityPageBinding(bindingComponent, view);
      }
      case 9: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_account_transfer_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_account_transfer is invalid. Received: ", lookup));
        }
        return new AdvantageAccountTransferBinding(bindingComponent, view);
      }
      case 10: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_cashback_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_cashback is invalid. Received: ", lookup));
        }
        // With null includes and null ids, only the root and binding_N-tagged views are collected.
        // The single slot holds the root itself, here a Transaction view, which becomes f0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        Transaction f0 = (Transaction) bindings[0];
        AdvantageCashbackBinding binding = new AdvantageCashbackBinding(bindingComponent, view, f0);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.transactionView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 11: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_cashback_status_help_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_cashback_status_help is invalid. Received: ", lookup));
        }
        return new CashbackStatusHelpBinding(bindingComponent, view);
      }
      case 12: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_cashback_validated_help_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_cashback_validated_help is invalid. Received: ", lookup));
        }
        return new AdvantageCashbackValidatedHelpBinding(bindingComponent, view);
      }
      case 13: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_help_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_help is invalid. Received: ", lookup));
        }
        return new SettingCardBinding3(bindingComponent, view);
      }
      case 14: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_help_cashback_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_help_cashback is invalid. Received: ", lookup));
        }
        // advantage_help_cashback and advantage_help_coupon (case 15) both build
        // SettingCardBinding with the two-argument constructor, and faq_item (case 101) uses a
        // three-argument one. A change to that class therefore reaches three layouts.
        return new SettingCardBinding(bindingComponent, view);
      }
      case 15: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_help_coupon_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_help_coupon is invalid. Received: ", lookup));
        }
        return new SettingCardBinding(bindingComponent, view);
      }
      case 16: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_history_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_history is invalid. Received: ", lookup));
        }
        return new AdvantageHistoryBinding(bindingComponent, view);
      }
      case 17: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_history_overview_content_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_history_overview_content is invalid. Received: ", lookup));
        }
        // advantage_history_overview_content is served by StyledRecyclerViewBinding. As in every
        // two-argument case, no tag is cleared in this method.
        return new StyledRecyclerViewBinding(bindingComponent, view);
      }
      case 18: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_home_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_home is invalid. Received: ", lookup));
        }
        // advantage_home builds LoadingCardsBinding, while component_progress_dialog (case 68)
        // builds LoadingCardBinding; the singular and plural names are different classes.
        return new LoadingCardsBinding(bindingComponent, view);
      }
      case 19: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_offer_coupon_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_offer_coupon is invalid. Received: ", lookup));
        }
        return new AdvantageOfferCouponBinding(bindingComponent, view);
      }
      case 20: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_offer_detail_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_offer_detail is invalid. Received: ", lookup));
        }
        return new AdvantageOfferDetailBinding(bindingComponent, view);
      }
      case 21: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_overview_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_overview is invalid. Received: ", lookup));
        }
        // Passing AdvantageOverviewBinding.INCLUDES lets mapBindings treat the included layout as
        // one unit and store that layout's own binding object, not a view, in slot 1. This is why
        // slot 1 is cast to ToolbarBinding.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, AdvantageOverviewBinding.INCLUDES, AdvantageOverviewBinding.VIEWS_WITH_IDS);
        LinearLayout f0 = (LinearLayout) bindings[0];
        TabbedViewPager f1 = (TabbedViewPager) bindings[2];
        ToolbarBinding f2 = (ToolbarBinding) bindings[1];
        AdvantageOverviewBinding binding = new AdvantageOverviewBinding(bindingComponent, view, f0, f1, f2);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.layout.setTag(null);
        // The included binding is read back through binding.toolbar, and the back-link is skipped
        // when that field is null.
        ViewDataBinding child = binding.toolbar;
        if (child != null) {
          // The included toolbar binding points back to its containing binding
          child.mContainingBinding = binding;
        }
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 22: {
        Object lookup = internalGetTag;
        if (!"layout/advantage_overview_content_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for advantage_overview_content is invalid. Received: ", lookup));
        }
        // One slot, with no includes or ids: the FilteredList root alone, passed to
        // AdvantageOverviewContentBinding and later cleared through binding.list.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        FilteredList f0 = (FilteredList) bindings[0];
        AdvantageOverviewContentBinding binding = new AdvantageOverviewContentBinding(bindingComponent, view, f0);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.list.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 23: {
        Object lookup = internalGetTag;
        if (!"layout/app_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for app is invalid. Received: ", lookup));
        }
        // CurvedNavBinding2 names its id table sViewsWithIds and its flag field mDirtyFlags. Here
        // the root's plain tag is cleared through getRoot() rather than through a named field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, CurvedNavBinding2.sViewsWithIds);
        LinearLayout f0 = (LinearLayout) bindings[0];
        CurvedBottomNavigationView f1 = (CurvedBottomNavigationView) bindings[1];
        CurvedNavBinding2 binding = new CurvedNavBinding2(bindingComponent, view, f0, f1);
        binding.mDirtyFlags = 0xffffffffffffffffL;
        binding.getRoot().setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 24: {
        Object lookup = internalGetTag;
        if (!"layout/biometric_authentication_device_registration_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for biometric_authentication_device_registration is invalid. Received: ", lookup));
        }
        return new BiometricAuthenticationDeviceRegistrationBinding(bindingComponent, view);
      }
      case 25: {
        Object lookup = internalGetTag;
        if (!"layout/biometric_authentication_registration_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for biometric_authentication_registration is invalid. Received: ", lookup));
        }
        // biometric_authentication_registration builds ToolbarBinding3. Its neighbours from case
        // 24 to case 31 each have their own class.
        return new ToolbarBinding3(bindingComponent, view);
      }
      case 26: {
        Object lookup = internalGetTag;
        if (!"layout/biometric_authentication_remove_current_device_validation_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for biometric_authentication_remove_current_device_validation is invalid. Received: ", lookup));
        }
        return new BiometricAuthenticationRemoveCurrentDeviceValidationBinding(bindingComponent, view);
      }
      case 27: {
        Object lookup = internalGetTag;
        if (!"layout/biometric_authentication_remove_device_success_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for biometric_authentication_remove_device_success is invalid. Received: ", lookup));
        }
        return new RemoveDeviceSuccessBinding(bindingComponent, view);
      }
      case 28: {
        Object lookup = internalGetTag;
        if (!"layout/biometric_authentication_remove_device_validation_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for biometric_authentication_remove_device_validation is invalid. Received: ", lookup));
        }
        return new BiometricAuthenticationRemoveDeviceValidationBinding(bindingComponent, view);
      }
      case 29: {
        Object lookup = internalGetTag;
        if (!"layout/biometric_authentication_settings_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for biometric_authentication_settings is invalid. Received: ", lookup));
        }
        return new DeviceSettingsBinding(bindingComponent, view);
      }
      case 30: {
        Object lookup = internalGetTag;
        if (!"layout/biometric_enrolled_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for biometric_enrolled_card is invalid. Received: ", lookup));
        }
        return new EnrolledCardBinding(bindingComponent, view);
      }
      case 31: {
        Object lookup = internalGetTag;
        if (!"layout/biometric_enrolled_device_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for biometric_enrolled_device is invalid. Received: ", lookup));
        }
        return new BiometricEnrolledDeviceBinding(bindingComponent, view);
      }
      case 32: {
        Object lookup = internalGetTag;
        if (!"layout/bottom_sheet_closeable_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for bottom_sheet_closeable is invalid. Received: ", lookup));
        }
        return new BottomSheetCloseableBinding(bindingComponent, view);
      }
      case 33: {
        Object lookup = internalGetTag;
        if (!"layout/cards_opposition_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for cards_opposition is invalid. Received: ", lookup));
        }
        return new CardsOppositionBinding(bindingComponent, view);
      }
      case 34: {
        Object lookup = internalGetTag;
        if (!"layout/cards_opposition_fraud_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for cards_opposition_fraud is invalid. Received: ", lookup));
        }
        // The opposition layouts pair with classes whose names do not match them.
        // cards_opposition_fraud builds CardRenewalBinding, cards_opposition_renewal_card_process
        // builds CardPhoneBinding, and cards_opposition_theft (case 36) builds
        // CardOppositionRenewalBinding. Go by this switch, not by the names.
        return new CardRenewalBinding(bindingComponent, view);
      }
      case 35: {
        Object lookup = internalGetTag;
        if (!"layout/cards_opposition_renewal_card_process_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for cards_opposition_renewal_card_process is invalid. Received: ", lookup));
        }
        return new CardPhoneBinding(bindingComponent, view);
      }
      case 36: {
        Object lookup = internalGetTag;
        if (!"layout/cards_opposition_theft_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for cards_opposition_theft is invalid. Received: ", lookup));
        }
        return new CardOppositionRenewalBinding(bindingComponent, view);
      }
      case 37: {
        Object lookup = internalGetTag;
        if (!"layout/cards_overview_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for cards_overview is invalid. Received: ", lookup));
        }
        // cards_overview builds OverviewBindingImpl, while cards_overview_content (case 39) builds
        // CardsOverviewContentBinding.
        return new OverviewBindingImpl(bindingComponent, view);
      }
      case 38: {
        Object lookup = internalGetTag;
        if (!"layout/cards_overview_card_item_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for cards_overview_card_item is invalid. Received: ", lookup));
        }
        // Slot 0 must be a CreditCard view. The binding is built around that single view, and its
        // plain tag is then cleared through binding.card.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        CreditCard f0 = (CreditCard) bindings[0];
        CardsOverviewCardItemBinding binding = new CardsOverviewCardItemBinding(bindingComponent, view, f0);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.card.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 39: {
        Object lookup = internalGetTag;
        if (!"layout/cards_overview_content_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for cards_overview_content is invalid. Received: ", lookup));
        }
        return new CardsOverviewContentBinding(bindingComponent, view);
      }
      case 40: {
        Object lookup = internalGetTag;
        if (!"layout/cash_transfer_amount_selection_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for cash_transfer_amount_selection is invalid. Received: ", lookup));
        }
        return new CashTransferAmountSelectionBinding(bindingComponent, view);
      }
      case 41: {
        Object lookup = internalGetTag;
        if (!"layout/cash_transfer_entry_point_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for cash_transfer_entry_point is invalid. Received: ", lookup));
        }
        // A single PresentationCard root goes to CashTransferEntryPointBinding. The same one-card
        // shape recurs in cases 86, 156 and 212, each time with a different binding class.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        PresentationCard f0 = (PresentationCard) bindings[0];
        CashTransferEntryPointBinding binding = new CashTransferEntryPointBinding(bindingComponent, view, f0);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.card.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 42: {
        Object lookup = internalGetTag;
        if (!"layout/cash_transfer_info_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for cash_transfer_info is invalid. Received: ", lookup));
        }
        return new InfoBinding(bindingComponent, view);
      }
      case 43: {
        Object lookup = internalGetTag;
        if (!"layout/cash_transfer_result_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for cash_transfer_result is invalid. Received: ", lookup));
        }
        return new CashTransferBinding(bindingComponent, view);
      }
      case 44: {
        Object lookup = internalGetTag;
        if (!"layout/cash_transfer_success_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for cash_transfer_success is invalid. Received: ", lookup));
        }
        // SuccessBinding also serves wallet_biometric_payment_success (case 199), through the same
        // two-argument constructor.
        return new SuccessBinding(bindingComponent, view);
      }
      case 45: {
        Object lookup = internalGetTag;
        if (!"layout/component_advantage_list_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_advantage_list_card is invalid. Received: ", lookup));
        }
        return new CardLayoutBinding2(bindingComponent, view);
      }
      case 46: {
        Object lookup = internalGetTag;
        if (!"layout/component_alert_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_alert_card is invalid. Received: ", lookup));
        }
        return new ComponentAlertCardBinding(bindingComponent, view);
      }
      case 47: {
        Object lookup = internalGetTag;
        if (!"layout/component_amount_progress_bar_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_amount_progress_bar is invalid. Received: ", lookup));
        }
        return new ComponentAmountProgressBarBinding(bindingComponent, view);
      }
      case 48: {
        Object lookup = internalGetTag;
        if (!"layout/component_app_webview_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_app_webview is invalid. Received: ", lookup));
        }
        // SwipeWebViewBinding keeps its id table in sparseIds and its flag field in pendingFlag.
        // Slot 0 holds the SwipeRefreshLayout root and slot 1 the WebView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, SwipeWebViewBinding.sparseIds);
        SwipeRefreshLayout f0 = (SwipeRefreshLayout) bindings[0];
        WebView f1 = (WebView) bindings[1];
        SwipeWebViewBinding binding = new SwipeWebViewBinding(bindingComponent, view, f0, f1);
        binding.pendingFlag = 0xffffffffffffffffL;
        binding.getRoot().setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 49: {
        Object lookup = internalGetTag;
        if (!"layout/component_banner_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_banner_card is invalid. Received: ", lookup));
        }
        return new ComponentBannerCardBinding(bindingComponent, view);
      }
      case 50: {
        Object lookup = internalGetTag;
        if (!"layout/component_bottom_dialog_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_bottom_dialog is invalid. Received: ", lookup));
        }
        // Eight slots are mapped. The ConstraintLayout root from slot 0 is only the fourth
        // constructor argument. The three MaterialButtons come from slots 2, 3 and 5, the
        // AlertCard from slot 7, and the TextViews from slots 1, 6 and 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, ComponentBottomDialogBinding.VIEWS_WITH_IDS);
        MaterialButton f0 = (MaterialButton) bindings[2];
        MaterialButton f1 = (MaterialButton) bindings[3];
        MaterialButton f2 = (MaterialButton) bindings[5];
        ConstraintLayout f3 = (ConstraintLayout) bindings[0];
        AlertCard f4 = (AlertCard) bindings[7];
        TextView f5 = (TextView) bindings[1];
        TextView f6 = (TextView) bindings[6];
        TextView f7 = (TextView) bindings[4];
        ComponentBottomDialogBinding binding = new ComponentBottomDialogBinding(bindingComponent, view, f0, f1, f2, f3, f4, f5, f6, f7);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.layout.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    }
    // Reached only when intern has no case here, for example 51 passed directly to this method.
    // getDataBinder never does that, because (51 − 1) / 50 = 1 sends 51 to
    // createBindingsFor51To100.
    return null;
  }

  /**
   * Handles indexes 51 to 100 under the same contract as createBindingsFor1To50: the exact tag
   * check comes first, then the binding, or null for an index outside the range.
   */
  public static ViewDataBinding createBindingsFor51To100(DataBindingComponent bindingComponent,
      View view, int intern, Object internalGetTag) {
    switch(intern) {
      case 51: {
        Object lookup = internalGetTag;
        if (!"layout/component_brand_offer_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_brand_offer_card is invalid. Received: ", lookup));
        }
        return new CardLayoutBinding3(bindingComponent, view);
      }
      case 52: {
        Object lookup = internalGetTag;
        if (!"layout/component_contract_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_contract_card is invalid. Received: ", lookup));
        }
        // component_contract_card is served by AccountOverviewBinding5, and component_credit_card
        // (case 53) by IconTextItemBinding. This pairing of layouts and classes is recorded only
        // in this switch.
        return new AccountOverviewBinding5(bindingComponent, view);
      }
      case 53: {
        Object lookup = internalGetTag;
        if (!"layout/component_credit_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_credit_card is invalid. Received: ", lookup));
        }
        return new IconTextItemBinding(bindingComponent, view);
      }
      case 54: {
        Object lookup = internalGetTag;
        if (!"layout/component_credit_card_detail_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_credit_card_detail is invalid. Received: ", lookup));
        }
        return new ComponentCreditCardDetailBinding(bindingComponent, view);
      }
      case 55: {
        Object lookup = internalGetTag;
        if (!"layout/component_deadline_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_deadline_card is invalid. Received: ", lookup));
        }
        return new CardLayoutBinding(bindingComponent, view);
      }
      case 56: {
        Object lookup = internalGetTag;
        if (!"layout/component_dropdown_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_dropdown is invalid. Received: ", lookup));
        }
        // DropdownFieldBinding2 takes the TextInputLayout root from slot 0 and the
        // DropdownAutoCompleteTextView from slot 1. Its root tag is cleared through getRoot().
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, DropdownFieldBinding2.VIEWS_WITH_IDS);
        TextInputLayout f0 = (TextInputLayout) bindings[0];
        DropdownAutoCompleteTextView f1 = (DropdownAutoCompleteTextView) bindings[1];
        DropdownFieldBinding2 binding = new DropdownFieldBinding2(bindingComponent, view, f0, f1);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.getRoot().setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 57: {
        Object lookup = internalGetTag;
        if (!"layout/component_dts_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_dts is invalid. Received: ", lookup));
        }
        // Ten slots are mapped and cast. The constructor receives the MaterialCardView root, the
        // MaterialCheckBox and five TextViews. The LinearLayout in slot 7 and the plain Views in
        // slots 2 and 4 are cast but not passed on.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, ComponentDtsBinding.VIEWS_WITH_IDS);
        MaterialCardView f0 = (MaterialCardView) bindings[0];
        MaterialCheckBox f1 = (MaterialCheckBox) bindings[3];
        LinearLayout f2 = (LinearLayout) bindings[7];
        TextView f3 = (TextView) bindings[9];
        TextView f4 = (TextView) bindings[1];
        TextView f5 = (TextView) bindings[6];
        TextView f6 = (TextView) bindings[5];
        TextView f7 = (TextView) bindings[8];
        View f8 = (View) bindings[2];
        View f9 = (View) bindings[4];
        ComponentDtsBinding binding = new ComponentDtsBinding(bindingComponent, view, f0, f1, f3, f4, f5, f6, f7);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.getRoot().setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 58: {
        Object lookup = internalGetTag;
        if (!"layout/component_editview_with_seekbar_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_editview_with_seekbar is invalid. Received: ", lookup));
        }
        return new ComponentEditviewWithSeekbarBinding(bindingComponent, view);
      }
      case 59: {
        Object lookup = internalGetTag;
        if (!"layout/component_field_with_label_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_field_with_label is invalid. Received: ", lookup));
        }
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ComponentFieldWithLabelBinding.VIEWS_WITH_IDS);
        TextView f0 = (TextView) bindings[1];
        TextView f1 = (TextView) bindings[2];
        LinearLayout f2 = (LinearLayout) bindings[0];
        ComponentFieldWithLabelBinding binding = new ComponentFieldWithLabelBinding(bindingComponent, view, f0, f1, f2);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.getRoot().setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 60: {
        Object lookup = internalGetTag;
        if (!"layout/component_filtered_list_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_filtered_list is invalid. Received: ", lookup));
        }
        // Here, unlike the other cases, the single view is wrapped in a one-element array to use
        // FilteredRecyclerBinding's View[] constructor. The View[] overload of getDataBinder
        // builds the same class for this layout, so both entry points yield the same kind of
        // binding.
        return new FilteredRecyclerBinding(bindingComponent, new View[]{view});
      }
      case 61: {
        Object lookup = internalGetTag;
        if (!"layout/component_floating_filter_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_floating_filter is invalid. Received: ", lookup));
        }
        // ImageButtonFabBinding keeps its id table in idsMap. There are four slots; the
        // ConstraintLayout root from slot 0 is passed third, after the ImageButton from slot 3 and
        // the ExtendedFloatingActionButton from slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ImageButtonFabBinding.idsMap);
        ImageButton f0 = (ImageButton) bindings[3];
        ExtendedFloatingActionButton f1 = (ExtendedFloatingActionButton) bindings[1];
        ConstraintLayout f2 = (ConstraintLayout) bindings[0];
        TextView f3 = (TextView) bindings[2];
        ImageButtonFabBinding binding = new ImageButtonFabBinding(bindingComponent, view, f0, f1, f2, f3);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.getRoot().setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 62: {
        Object lookup = internalGetTag;
        if (!"layout/component_info_tip_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_info_tip is invalid. Received: ", lookup));
        }
        return new MaterialCardItemBinding(bindingComponent, view);
      }
      case 63: {
        Object lookup = internalGetTag;
        if (!"layout/component_loading_layout_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_loading_layout is invalid. Received: ", lookup));
        }
        // ItemBinding2 uses sViewsWithIds and mDirtyFlags. There are three slots; the root
        // LinearLayout from slot 0 is passed second, after the ImageView from slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ItemBinding2.sViewsWithIds);
        ImageView f0 = (ImageView) bindings[1];
        LinearLayout f1 = (LinearLayout) bindings[0];
        TextView f2 = (TextView) bindings[2];
        ItemBinding2 binding = new ItemBinding2(bindingComponent, view, f0, f1, f2);
        binding.mDirtyFlags = 0xffffffffffffffffL;
        binding.getRoot().setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 64: {
        Object lookup = internalGetTag;
        if (!"layout/component_monthly_payment_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_monthly_payment_card is invalid. Received: ", lookup));
        }
        // component_monthly_payment_card builds FormFieldBinding. monthly_payment_card (case 218)
        // is a separate layout with its own class, MonthlyPaymentCardBindingImpl.
        return new FormFieldBinding(bindingComponent, view);
      }
      case 65: {
        Object lookup = internalGetTag;
        if (!"layout/component_monthly_payment_detail_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_monthly_payment_detail_card is invalid. Received: ", lookup));
        }
        return new ComponentMonthlyPaymentDetailCardBinding(bindingComponent, view);
      }
      case 66: {
        Object lookup = internalGetTag;
        if (!"layout/component_phone_number_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_phone_number_card is invalid. Received: ", lookup));
        }
        return new TwoTextBinding(bindingComponent, view);
      }
      case 67: {
        Object lookup = internalGetTag;
        if (!"layout/component_presentation_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_presentation_card is invalid. Received: ", lookup));
        }
        // Seventeen slots are mapped for component_presentation_card into AlertCardBinding2. The
        // constructor takes twelve views, and the five others (slots 7, 10, 11, 12 and 15) are
        // cast only.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 17, null, AlertCardBinding2.sViewsWithIds);
        Badge f0 = (Badge) bindings[2];
        Barrier f1 = (Barrier) bindings[7];
        Button f2 = (Button) bindings[5];
        MaterialCardView f3 = (MaterialCardView) bindings[0];
        ImageView f4 = (ImageView) bindings[8];
        ImageView f5 = (ImageView) bindings[3];
        LinearLayout f6 = (LinearLayout) bindings[9];
        TextView f7 = (TextView) bindings[16];
        ImageView f8 = (ImageView) bindings[15];
        TextView f9 = (TextView) bindings[14];
        ImageView f10 = (ImageView) bindings[11];
        LinearLayout f11 = (LinearLayout) bindings[12];
        TextView f12 = (TextView) bindings[13];
        ConstraintLayout f13 = (ConstraintLayout) bindings[10];
        TextView f14 = (TextView) bindings[4];
        TextView f15 = (TextView) bindings[1];
        AlertCard f16 = (AlertCard) bindings[6];
        AlertCardBinding2 binding = new AlertCardBinding2(bindingComponent, view, f0, f2, f3, f4, f5, f6, f7, f9, f12, f14, f15, f16);
        binding.mDirtyFlags = 0xffffffffffffffffL;
        // Only binding.card has its plain tag cleared in this case, unlike case 71, which clears
        // every mapped view.
        binding.card.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 68: {
        Object lookup = internalGetTag;
        if (!"layout/component_progress_dialog_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_progress_dialog is invalid. Received: ", lookup));
        }
        return new LoadingCardBinding(bindingComponent, view);
      }
      case 69: {
        Object lookup = internalGetTag;
        if (!"layout/component_result_screen_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_result_screen is invalid. Received: ", lookup));
        }
        // component_result_screen builds ToolbarLayoutBinding2, while login_cgu (case 123) builds
        // ToolbarLayoutBinding3.
        return new ToolbarLayoutBinding2(bindingComponent, view);
      }
      case 70: {
        Object lookup = internalGetTag;
        if (!"layout/component_setting_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_setting_card is invalid. Received: ", lookup));
        }
        return new SettingCardItemBinding(bindingComponent, view);
      }
      case 71: {
        Object lookup = internalGetTag;
        if (!"layout/component_simulation_detailled_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_simulation_detailled_card is invalid. Received: ", lookup));
        }
        // Nine slots are mapped. The four FieldWithLabel views come from slots 6, 5, 4 and 8 in
        // argument order, and the plain View from slot 7 is the first argument.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, ComponentSimulationDetailledCardBinding.VIEWS_WITH_IDS);
        View f0 = (View) bindings[7];
        TextView f1 = (TextView) bindings[2];
        LinearLayout f2 = (LinearLayout) bindings[0];
        TextView f3 = (TextView) bindings[3];
        FieldWithLabel f4 = (FieldWithLabel) bindings[6];
        FieldWithLabel f5 = (FieldWithLabel) bindings[5];
        FieldWithLabel f6 = (FieldWithLabel) bindings[4];
        TextView f7 = (TextView) bindings[1];
        FieldWithLabel f8 = (FieldWithLabel) bindings[8];
        ComponentSimulationDetailledCardBinding binding = new ComponentSimulationDetailledCardBinding(bindingComponent, view, f0, f1, f2, f3, f4, f5, f6, f7, f8);
        binding.dirtyFlags = 0xffffffffffffffffL;
        // The bound views lose their binding_N tags, so a layout holding the card does not take them as its own.
        for (Object bound : bindings) {
            // instanceof is false for null, so slots that mapBindings left empty are skipped. The
            // root in slot 0 is a View too, so its plain tag is cleared as well, after
            // getDataBinder has already checked it.
            if (bound instanceof View) {
                ((View) bound).setTag(null);
            }
        }
        // Attaching under the key still works after the loop, because keyed tags are kept apart
        // from the plain tags the loop cleared.
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 72: {
        Object lookup = internalGetTag;
        if (!"layout/component_simulation_summary_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_simulation_summary_card is invalid. Received: ", lookup));
        }
        // FieldsFormBinding keeps its id table in idToIndex. There are five slots; the TextView
        // from slot 1 is passed fourth, between the FieldWithLabel views from slots 2, 3 and 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, FieldsFormBinding.idToIndex);
        LinearLayout f0 = (LinearLayout) bindings[0];
        FieldWithLabel f1 = (FieldWithLabel) bindings[2];
        FieldWithLabel f2 = (FieldWithLabel) bindings[3];
        TextView f3 = (TextView) bindings[1];
        FieldWithLabel f4 = (FieldWithLabel) bindings[4];
        FieldsFormBinding binding = new FieldsFormBinding(bindingComponent, view, f0, f1, f2, f3, f4);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.getRoot().setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 73: {
        Object lookup = internalGetTag;
        if (!"layout/component_tabbed_view_pager_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_tabbed_view_pager is invalid. Received: ", lookup));
        }
        return new ComponentTabbedViewPagerBinding(bindingComponent, view);
      }
      case 74: {
        Object lookup = internalGetTag;
        if (!"layout/component_text_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_text_card is invalid. Received: ", lookup));
        }
        return new ComponentTextCardBinding(bindingComponent, view);
      }
      case 75: {
        Object lookup = internalGetTag;
        if (!"layout/component_transaction_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_transaction is invalid. Received: ", lookup));
        }
        return new ComponentTransactionBinding(bindingComponent, view);
      }
      case 76: {
        Object lookup = internalGetTag;
        if (!"layout/contract_info_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for contract_info is invalid. Received: ", lookup));
        }
        return new ContractInfoBinding(bindingComponent, view);
      }
      case 77: {
        Object lookup = internalGetTag;
        if (!"layout/contract_item_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for contract_item is invalid. Received: ", lookup));
        }
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        ContractCard f0 = (ContractCard) bindings[0];
        ContractCardBinding binding = new ContractCardBinding(bindingComponent, view, f0);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.contractCard.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 78: {
        Object lookup = internalGetTag;
        if (!"layout/cr_details_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for cr_details is invalid. Received: ", lookup));
        }
        return new AccountDetailBinding(bindingComponent, view);
      }
      case 79: {
        Object lookup = internalGetTag;
        if (!"layout/credit_requests_list_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for credit_requests_list is invalid. Received: ", lookup));
        }
        return new CreditRequestsListBinding(bindingComponent, view);
      }
      case 80: {
        Object lookup = internalGetTag;
        if (!"layout/credit_requests_overview_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for credit_requests_overview is invalid. Received: ", lookup));
        }
        // credit_requests_overview builds ContractCardBinding2. contract_item (case 77) instead
        // builds ContractCardBinding around a single mapped ContractCard.
        return new ContractCardBinding2(bindingComponent, view);
      }
      case 81: {
        Object lookup = internalGetTag;
        if (!"layout/customer_services_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for customer_services is invalid. Received: ", lookup));
        }
        // customer_services builds ToolbarButtonBinding4. It is the only layout in this mapper
        // paired with that class.
        return new ToolbarButtonBinding4(bindingComponent, view);
      }
      case 82: {
        Object lookup = internalGetTag;
        if (!"layout/digital_card_modification_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for digital_card_modification is invalid. Received: ", lookup));
        }
        return new CardPaymentBinding(bindingComponent, view);
      }
      case 83: {
        Object lookup = internalGetTag;
        if (!"layout/dts_deadline_item_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for dts_deadline_item is invalid. Received: ", lookup));
        }
        return new DtsDeadlineItemBinding(bindingComponent, view);
      }
      case 84: {
        Object lookup = internalGetTag;
        if (!"layout/dts_monthly_payment_detail_card_item_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for dts_monthly_payment_detail_card_item is invalid. Received: ", lookup));
        }
        // Four slots are mapped; the ImageView in slot 3 is cast but not passed. Three plain tags
        // are then cleared one by one: binding.layout, binding.label and binding.textView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, DtsMonthlyPaymentDetailCardItemBinding.VIEWS_WITH_IDS);
        ImageView f0 = (ImageView) bindings[3];
        ConstraintLayout f1 = (ConstraintLayout) bindings[0];
        FieldWithLabel f2 = (FieldWithLabel) bindings[1];
        TextView f3 = (TextView) bindings[2];
        DtsMonthlyPaymentDetailCardItemBinding binding = new DtsMonthlyPaymentDetailCardItemBinding(bindingComponent, view, f1, f2, f3);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.layout.setTag(null);
        binding.label.setTag(null);
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 85: {
        Object lookup = internalGetTag;
        if (!"layout/dts_payment_item_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for dts_payment_item is invalid. Received: ", lookup));
        }
        return new DtsPaymentItemBinding(bindingComponent, view);
      }
      case 86: {
        Object lookup = internalGetTag;
        if (!"layout/dts_transfer_entry_point_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for dts_transfer_entry_point is invalid. Received: ", lookup));
        }
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        PresentationCard f0 = (PresentationCard) bindings[0];
        // This case uses PresentationCardBinding3. report_entry_point (case 156) and
        // withdrawal_modulation_entry_point (case 212) use PresentationCardBinding, and
        // cash_transfer_entry_point (case 41) uses CashTransferEntryPointBinding, all around one
        // PresentationCard in slot 0.
        PresentationCardBinding3 binding = new PresentationCardBinding3(bindingComponent, view, f0);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.presentationCard.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 87: {
        Object lookup = internalGetTag;
        if (!"layout/dts_transfer_result_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for dts_transfer_result is invalid. Received: ", lookup));
        }
        return new DtsTransferResultBinding(bindingComponent, view);
      }
      case 88: {
        Object lookup = internalGetTag;
        if (!"layout/dts_transfer_selection_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for dts_transfer_selection is invalid. Received: ", lookup));
        }
        // dts_transfer_selection builds SimulationSummaryBinding, and financial_request_step_3
        // (case 107) builds SimulationOverviewBinding. Search by tag string when tracing either
        // one.
        return new SimulationSummaryBinding(bindingComponent, view);
      }
      case 89: {
        Object lookup = internalGetTag;
        if (!"layout/dts_transfer_success_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for dts_transfer_success is invalid. Received: ", lookup));
        }
        return new DtsTransferSuccessBinding(bindingComponent, view);
      }
      case 90: {
        Object lookup = internalGetTag;
        if (!"layout/e_document_content_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for e_document_content is invalid. Received: ", lookup));
        }
        // The e_document layouts content, ebilling and email build AccountOverviewBinding4,
        // FilteredListBinding and LoadingFilterBinding respectively.
        return new AccountOverviewBinding4(bindingComponent, view);
      }
      case 91: {
        Object lookup = internalGetTag;
        if (!"layout/e_document_ebilling_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for e_document_ebilling is invalid. Received: ", lookup));
        }
        return new FilteredListBinding(bindingComponent, view);
      }
      case 92: {
        Object lookup = internalGetTag;
        if (!"layout/e_document_email_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for e_document_email is invalid. Received: ", lookup));
        }
        return new LoadingFilterBinding(bindingComponent, view);
      }
      case 93: {
        Object lookup = internalGetTag;
        if (!"layout/e_document_home_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for e_document_home is invalid. Received: ", lookup));
        }
        return new EDocumentHomeBinding(bindingComponent, view);
      }
      case 94: {
        Object lookup = internalGetTag;
        if (!"layout/e_document_item_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for e_document_item is invalid. Received: ", lookup));
        }
        // Four slots are mapped. The ImageView in slot 3 is cast only. The constructor gets the
        // MaterialCardView root plus the TextViews from slots 1 and 2, and the tags of cardView
        // and textView1 are cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, EDocumentItemBinding.VIEWS_WITH_IDS);
        MaterialCardView f0 = (MaterialCardView) bindings[0];
        ImageView f1 = (ImageView) bindings[3];
        TextView f2 = (TextView) bindings[1];
        TextView f3 = (TextView) bindings[2];
        EDocumentItemBinding binding = new EDocumentItemBinding(bindingComponent, view, f0, f2, f3);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.cardView.setTag(null);
        binding.textView1.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 95: {
        Object lookup = internalGetTag;
        if (!"layout/e_document_pdf_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for e_document_pdf is invalid. Received: ", lookup));
        }
        return new EDocumentPdfBinding(bindingComponent, view);
      }
      case 96: {
        Object lookup = internalGetTag;
        if (!"layout/expense_transaction_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for expense_transaction is invalid. Received: ", lookup));
        }
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        Transaction f0 = (Transaction) bindings[0];
        // expense_transaction builds BindingTransactionView around one Transaction view. This is
        // the same single-view shape as advantage_cashback (case 10), which uses
        // AdvantageCashbackBinding.
        BindingTransactionView binding = new BindingTransactionView(bindingComponent, view, f0);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.transactionView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 97: {
        Object lookup = internalGetTag;
        if (!"layout/expenses_spreading_entry_point_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for expenses_spreading_entry_point is invalid. Received: ", lookup));
        }
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        MaterialButton f0 = (MaterialButton) bindings[0];
        // ExpensesSpreadingEntryPointBinding wraps a single MaterialButton root.
        // financial_request_entry_point (case 103) has the same shape with EligibilityBinding.
        ExpensesSpreadingEntryPointBinding binding = new ExpensesSpreadingEntryPointBinding(bindingComponent, view, f0);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.button.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 98: {
        Object lookup = internalGetTag;
        if (!"layout/expenses_spreading_info_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for expenses_spreading_info is invalid. Received: ", lookup));
        }
        return new ExpensesSpreadingInfoBinding(bindingComponent, view);
      }
      case 99: {
        Object lookup = internalGetTag;
        if (!"layout/expenses_spreading_period_selection_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for expenses_spreading_period_selection is invalid. Received: ", lookup));
        }
        return new ExpensesSpreadingPeriodSelectionBinding(bindingComponent, view);
      }
      case 100: {
        Object lookup = internalGetTag;
        if (!"layout/expenses_spreading_selection_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for expenses_spreading_selection is invalid. Received: ", lookup));
        }
        // expenses_spreading_selection builds AccountOverviewBinding, the last case of this block.
        // Index 100 lands here since (100 − 1) / 50 = 1.
        return new AccountOverviewBinding(bindingComponent, view);
      }
    }
    // Null for any index outside 51 to 100, for example 101 passed directly to this method.
    return null;
  }

  /**
   * Handles indexes 101 to 150 under the same contract as the two helpers above. getDataBinder
   * reaches it for block 2; for example, 129 gives (129 − 1) / 50 = 2.
   */
  public static ViewDataBinding createBindingsFor101To150(DataBindingComponent bindingComponent,
      View view, int intern, Object internalGetTag) {
    switch(intern) {
      case 101: {
        Object lookup = internalGetTag;
        if (!"layout/faq_item_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for faq_item is invalid. Received: ", lookup));
        }
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        SettingCard f0 = (SettingCard) bindings[0];
        // faq_item uses the three-argument SettingCardBinding constructor with the mapped
        // SettingCard, whereas cases 14 and 15 call the two-argument one. The same class is
        // therefore built in two different ways.
        SettingCardBinding binding = new SettingCardBinding(bindingComponent, view, f0);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.card.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 102: {
        Object lookup = internalGetTag;
        if (!"layout/financial_request_duration_selector_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for financial_request_duration_selector is invalid. Received: ", lookup));
        }
        return new FinancialRequestDurationSelectorBinding(bindingComponent, view);
      }
      case 103: {
        Object lookup = internalGetTag;
        if (!"layout/financial_request_entry_point_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for financial_request_entry_point is invalid. Received: ", lookup));
        }
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        MaterialButton f0 = (MaterialButton) bindings[0];
        EligibilityBinding binding = new EligibilityBinding(bindingComponent, view, f0);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.button.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 104: {
        Object lookup = internalGetTag;
        if (!"layout/financial_request_monthly_selector_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for financial_request_monthly_selector is invalid. Received: ", lookup));
        }
        // financial_request_monthly_selector builds ViewAmountBinding, and
        // financial_request_duration_selector (case 102) builds
        // FinancialRequestDurationSelectorBinding.
        return new ViewAmountBinding(bindingComponent, view);
      }
      case 105: {
        Object lookup = internalGetTag;
        if (!"layout/financial_request_step_1_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for financial_request_step_1 is invalid. Received: ", lookup));
        }
        return new FinancialRequestStep1Binding(bindingComponent, view);
      }
      case 106: {
        Object lookup = internalGetTag;
        if (!"layout/financial_request_step_2_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for financial_request_step_2 is invalid. Received: ", lookup));
        }
        return new FinancialRequestBinding(bindingComponent, view);
      }
      case 107: {
        Object lookup = internalGetTag;
        if (!"layout/financial_request_step_3_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for financial_request_step_3 is invalid. Received: ", lookup));
        }
        return new SimulationOverviewBinding(bindingComponent, view);
      }
      case 108: {
        Object lookup = internalGetTag;
        if (!"layout/financial_request_step_final_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for financial_request_step_final is invalid. Received: ", lookup));
        }
        return new ActivityBindingImpl(bindingComponent, view);
      }
      case 109: {
        Object lookup = internalGetTag;
        if (!"layout/floating_filter_item_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for floating_filter_item is invalid. Received: ", lookup));
        }
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        TextCard f0 = (TextCard) bindings[0];
        FloatingFilterItemBinding binding = new FloatingFilterItemBinding(bindingComponent, view, f0);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.card.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 110: {
        Object lookup = internalGetTag;
        if (!"layout/header_setting_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for header_setting is invalid. Received: ", lookup));
        }
        return new HeaderSettingBinding(bindingComponent, view);
      }
      case 111: {
        Object lookup = internalGetTag;
        if (!"layout/home_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for home is invalid. Received: ", lookup));
        }
        // home is served by CreditRequestsEntryPointBinding, while home_cr in the next case has
        // its own HomeCrBinding.
        return new CreditRequestsEntryPointBinding(bindingComponent, view);
      }
      case 112: {
        Object lookup = internalGetTag;
        if (!"layout/home_cr_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for home_cr is invalid. Received: ", lookup));
        }
        return new HomeCrBinding(bindingComponent, view);
      }
      case 113: {
        Object lookup = internalGetTag;
        if (!"layout/home_insurance_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for home_insurance is invalid. Received: ", lookup));
        }
        return new HomeInsuranceBinding(bindingComponent, view);
      }
      case 114: {
        Object lookup = internalGetTag;
        if (!"layout/home_livreta_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for home_livreta is invalid. Received: ", lookup));
        }
        return new AccountOverviewCardBinding(bindingComponent, view);
      }
      case 115: {
        Object lookup = internalGetTag;
        if (!"layout/home_onboarding_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for home_onboarding is invalid. Received: ", lookup));
        }
        // home_onboarding builds PagerIndicatorBinding, and home_onboarding_step (case 116) builds
        // HomeOnboardingStepBinding.
        return new PagerIndicatorBinding(bindingComponent, view);
      }
      case 116: {
        Object lookup = internalGetTag;
        if (!"layout/home_onboarding_step_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for home_onboarding_step is invalid. Received: ", lookup));
        }
        return new HomeOnboardingStepBinding(bindingComponent, view);
      }
      case 117: {
        Object lookup = internalGetTag;
        if (!"layout/home_personal_loan_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for home_personal_loan is invalid. Received: ", lookup));
        }
        return new LoanOverviewBindingImpl(bindingComponent, view);
      }
      case 118: {
        Object lookup = internalGetTag;
        if (!"layout/home_saving_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for home_saving is invalid. Received: ", lookup));
        }
        return new HomeSavingBinding(bindingComponent, view);
      }
      case 119: {
        Object lookup = internalGetTag;
        if (!"layout/image_item_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for image_item is invalid. Received: ", lookup));
        }
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        // Slot 0 must be an AppCompatImageView. Its plain tag is cleared through
        // binding.imageView.
        AppCompatImageView f0 = (AppCompatImageView) bindings[0];
        ImageItemBinding binding = new ImageItemBinding(bindingComponent, view, f0);
        binding.dirtyFlags = 0xffffffffffffffffL;
        binding.imageView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 120: {
        Object lookup = internalGetTag;
        if (!"layout/insurance_details_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for insurance_details is invalid. Received: ", lookup));
        }
        return new InsuranceDetailsBinding(bindingComponent, view);
      }
      case 121: {
        Object lookup = internalGetTag;
        if (!"layout/login_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for login is invalid. Received: ", lookup));
        }
        return new ActivityLoginBinding(bindingComponent, view);
      }
      case 122: {
        Object lookup = internalGetTag;
        if (!"layout/login_cards_opposition_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for login_cards_opposition is invalid. Received: ", lookup));
        }
        return new ToolbarBinding4(bindingComponent, view);
      }
      case 123: {
        Object lookup = internalGetTag;
        if (!"layout/login_cgu_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for login_cgu is invalid. Received: ", lookup));
        }
        return new ToolbarLayoutBinding3(bindingComponent, view);
      }
      case 124: {
        Object lookup = internalGetTag;
        if (!"layout/login_failure_help_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for login_failure_help is invalid. Received: ", lookup));
        }
        return new LoginFailureHelpBinding(bindingComponent, view);
      }
      case 125: {
        Object lookup = internalGetTag;
        if (!"layout/login_fingerprint_activation_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for login_fingerprint_activation is invalid. Received: ", lookup));
        }
        return new ActivityToolbarBinding(bindingComponent, view);
      }
      case 126: {
        Object lookup = internalGetTag;
        if (!"layout/login_fingerprint_prompt_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for login_fingerprint_prompt is invalid. Received: ", lookup));
        }
        return new LoginFingerprintPromptBinding(bindingComponent, view);
      }
      case 127: {
        Object lookup = internalGetTag;
        if (!"layout/login_fraud_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for login_fraud is invalid. Received: ", lookup));
        }
        return new ActionButtonsBinding(bindingComponent, view);
      }
      case 128: {
        Object lookup = internalGetTag;
        if (!"layout/login_help_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for login_help is invalid. Received: ", lookup));
        }
        return new LoginHelpBinding(bindingComponent, view);
      }
      case 129: {
        Object lookup = internalGetTag;
        if (!"layout/login_id_selection_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for login_id_selection is invalid. Received: ", lookup));
        }
        // Seventeen slots are mapped using EditTextBinding.viewIdIndex. The constructor takes nine
        // views (from slots 16, 3, 14, 15, 13, 1, 4, 0 and 2), and the other eight are cast only.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 17, null, EditTextBinding.viewIdIndex);
        TextView f0 = (TextView) bindings[16];
        Button f1 = (Button) bindings[3];
        MaterialButton f2 = (MaterialButton) bindings[14];
        MaterialButton f3 = (MaterialButton) bindings[15];
        SwitchCompat f4 = (SwitchCompat) bindings[13];
        MaterialCardView f5 = (MaterialCardView) bindings[9];
        EditText f6 = (EditText) bindings[1];
        ImageView f7 = (ImageView) bindings[8];
        ImageView f8 = (ImageView) bindings[6];
        ConstraintLayout f9 = (ConstraintLayout) bindings[5];
        ConstraintLayout f10 = (ConstraintLayout) bindings[10];
        LinearLayout f11 = (LinearLayout) bindings[7];
        StateButton f12 = (StateButton) bindings[4];
        NestedScrollView f13 = (NestedScrollView) bindings[0];
        TextView f14 = (TextView) bindings[2];
        TextView f15 = (TextView) bindings[11];
        MaterialTextView f16 = (MaterialTextView) bindings[12];
        EditTextBinding binding = new EditTextBinding(bindingComponent, view, f0, f1, f2, f3, f4, f6, f12, f13, f14);
        // ChangeCallback is created from the finished binding and stored on it before the flags
        // are set and invalidateAll runs, so the callback already exists at the first
        // invalidation.
        binding.callback = new ChangeCallback(binding);
        binding.dirtyFlags = 0xffffffffffffffffL;
        // Only these five of the mapped views have their plain tags cleared: btError, icm,
        // loginBt, scrollView and errorText.
        binding.btError.setTag(null);
        binding.icm.setTag(null);
        binding.loginBt.setTag(null);
        binding.scrollView.setTag(null);
        binding.errorText.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 130: {
        Object lookup = internalGetTag;
        if (!"layout/maintenance_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for maintenance is invalid. Received: ", lookup));
        }
        // maintenance and settings_address_help (case 165) both build ActionButtonBinding, while
        // login_fraud (case 127) builds ActionButtonsBinding. The two class names differ by one
        // letter.
        return new ActionButtonBinding(bindingComponent, view);
      }
      case 131: {
        Object lookup = internalGetTag;
        if (!"layout/modulation_amount_selection_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for modulation_amount_selection is invalid. Received: ", lookup));
        }
        return new FragmentModulationAmountBinding(bindingComponent, view);
      }
      case 132: {
        Object lookup = internalGetTag;
        if (!"layout/modulation_payment_result_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for modulation_payment_result is invalid. Received: ", lookup));
        }
        return new ModulationPaymentBinding(bindingComponent, view);
      }
      case 133: {
        Object lookup = internalGetTag;
        if (!"layout/modulation_payment_success_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for modulation_payment_success is invalid. Received: ", lookup));
        }
        return new TransferDeadlineBinding(bindingComponent, view);
      }
      case 134: {
        Object lookup = internalGetTag;
        if (!"layout/new_fingerprint_detected_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for new_fingerprint_detected is invalid. Received: ", lookup));
        }
        // new_fingerprint_detected builds ScreenLayoutBinding. It is the only layout in this
        // mapper paired with that class.
        return new ScreenLayoutBinding(bindingComponent, view);
      }
      case 135: {
        Object lookup = internalGetTag;
        if (!"layout/notification_dialog_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for notification_dialog is invalid. Received: ", lookup));
        }
        return new MaterialButtonsBinding(bindingComponent, view);
      }
      case 136: {
        Object lookup = internalGetTag;
        if (!"layout/onboarding_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for onboarding is invalid. Received: ", lookup));
        }
        return new ToolbarPagerBinding(bindingComponent, view);
      }
      case 137: {
        Object lookup = internalGetTag;
        if (!"layout/onboarding_step_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for onboarding_step is invalid. Received: ", lookup));
        }
        return new OnboardingStepBinding(bindingComponent, view);
      }
      case 138: {
        Object lookup = internalGetTag;
        if (!"layout/online_payment_card_type_item_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for online_payment_card_type_item is invalid. Received: ", lookup));
        }
        // online_payment_card_type_item builds DataBindingLabel, and online_payment_entry_point
        // (next case) builds AccountEligibilityBinding.
        return new DataBindingLabel(bindingComponent, view);
      }
      case 139: {
        Object lookup = internalGetTag;
        if (!"layout/online_payment_entry_point_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for online_payment_entry_point is invalid. Received: ", lookup));
        }
        return new AccountEligibilityBinding(bindingComponent, view);
      }
      case 140: {
        Object lookup = internalGetTag;
        if (!"layout/online_payments_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for online_payments is invalid. Received: ", lookup));
        }
        return new OnlinePaymentsBinding(bindingComponent, view);
      }
      case 141: {
        Object lookup = internalGetTag;
        if (!"layout/online_payments_card_filling_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for online_payments_card_filling is invalid. Received: ", lookup));
        }
        return new EditFormBinding(bindingComponent, view);
      }
      case 142: {
        Object lookup = internalGetTag;
        if (!"layout/online_payments_cryptogram_help_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for online_payments_cryptogram_help is invalid. Received: ", lookup));
        }
        return new LinearLayoutBinding(bindingComponent, view);
      }
      case 143: {
        Object lookup = internalGetTag;
        if (!"layout/online_payments_success_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for online_payments_success is invalid. Received: ", lookup));
        }
        // online_payments_success builds OnlinePaymentsSuccessBinding. A different layout,
        // online_payment_success without the s, is case 215 and builds
        // unnamed.OnlinePaymentSuccessBinding.
        return new OnlinePaymentsSuccessBinding(bindingComponent, view);
      }
      case 144: {
        Object lookup = internalGetTag;
        if (!"layout/online_payments_summary_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for online_payments_summary is invalid. Received: ", lookup));
        }
        return new PaymentsSummaryBinding(bindingComponent, view);
      }
      case 145: {
        Object lookup = internalGetTag;
        if (!"layout/online_payments_transaction_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for online_payments_transaction is invalid. Received: ", lookup));
        }
        return new OnlinePaymentsTransactionBinding(bindingComponent, view);
      }
      case 146: {
        Object lookup = internalGetTag;
        if (!"layout/payment_account_card_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for payment_account_card is invalid. Received: ", lookup));
        }
        return new PaymentAccountCardBinding(bindingComponent, view);
      }
      case 147: {
        Object lookup = internalGetTag;
        if (!"layout/payment_account_modification_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for payment_account_modification is invalid. Received: ", lookup));
        }
        return new PaymentAccountModificationBinding(bindingComponent, view);
      }
      case 148: {
        Object lookup = internalGetTag;
        if (!"layout/payment_by_check_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for payment_by_check is invalid. Received: ", lookup));
        }
        return new TextCardBinding(bindingComponent, view);
      }
      case 149: {
        Object lookup = internalGetTag;
        if (!"layout/personal_loan_details_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for personal_loan_details is invalid. Received: ", lookup));
        }
        return new PersonalLoanDetailsBinding(bindingComponent, view);
      }
      case 150: {
        Object lookup = internalGetTag;
        if (!"layout/personal_loan_insurance_item_0".equals(lookup)) {
          throw new IllegalArgumentException(TextUtil.concat("The tag for personal_loan_insurance_item is invalid. Received: ", lookup));
        }
        return new InsuranceItemBinding(bindingComponent, view);
      }
    }
    // Null for any index outside 101 to 150.
    return null;
  }

  /**
   * Returns a new list on each call holding one new mapper from
   * androidx.databinding.library.baseAdapters, so the runtime also consults that library's mapper.
   * The initial capacity of 1 matches the single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. It looks up the index, reads the plain tag once and hands
   * both to the code for that block. It returns null when the layout id is not in the table, and
   * throws when the tag is absent or does not match.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. Since 0 is never stored, 0 means this mapper
    // does not handle the layout.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read here, before any case clears tags, and this single value is what every
      // case checks.
      final Object internalGetTag = view.getTag();
      // A null tag is rejected here with a RuntimeException, so the helper methods see a null tag
      // only when called directly.
      if(internalGetTag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // intern keeps the 1-based index for the case labels, while localizedLayoutId is lowered by
      // one for the block arithmetic.
      final int intern = localizedLayoutId;
      // Subtracting one makes each block hold 50 whole indexes. 50 becomes 49 and 49 / 50 = 0, so
      // it stays in block 0, while 51 becomes 50 and 50 / 50 = 1. Without the subtraction, 50
      // would land in block 1 and find no case.
      localizedLayoutId -= 1;
      // Bindings are grouped in blocks of 50 indexes
      switch((localizedLayoutId) / 50) {
        case 0:
          return createBindingsFor1To50(component, view, intern, internalGetTag);
        case 1:
          return createBindingsFor51To100(component, view, intern, internalGetTag);
        case 2:
          return createBindingsFor101To150(component, view, intern, internalGetTag);
        case 3:
          // Block 3, indexes 151 to 200, is switched inline instead of in a helper. Its cases
          // follow the same tag-check-then-build pattern, using the parameter name component.
          switch(intern) {
            case 151: {
              Object lookup = internalGetTag;
              if (!"layout/pin_by_app_entry_point_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for pin_by_app_entry_point is invalid. Received: ", lookup));
              }
              return new PinByAppEntryPointBinding(component, view);
            }
            case 152: {
              Object lookup = internalGetTag;
              if (!"layout/pin_by_app_fragment_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for pin_by_app_fragment is invalid. Received: ", lookup));
              }
              return new ActivityAdvantageBinding(component, view);
            }
            case 153: {
              Object lookup = internalGetTag;
              if (!"layout/preference_title_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for preference_title is invalid. Received: ", lookup));
              }
              // preference_title maps only a TextView root and clears its tag through
              // binding.textView.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
              TextView f0 = (TextView) bindings[0];
              PreferenceTitleBinding binding = new PreferenceTitleBinding(component, view, f0);
              binding.dirtyFlags = 0xffffffffffffffffL;
              binding.textView.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case 154: {
              Object lookup = internalGetTag;
              if (!"layout/promotional_banner_item_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for promotional_banner_item is invalid. Received: ", lookup));
              }
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
              BannerCard f0 = (BannerCard) bindings[0];
              PromotionalBannerItemBinding binding = new PromotionalBannerItemBinding(component, view, f0);
              binding.dirtyFlags = 0xffffffffffffffffL;
              binding.card.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case 155: {
              Object lookup = internalGetTag;
              if (!"layout/promotional_banner_list_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for promotional_banner_list is invalid. Received: ", lookup));
              }
              // Four slots are mapped with PromotionalBannerListBinding.VIEWS_WITH_IDS. The
              // MotionLayout root is slot 0, the DotPagerIndicator slot 1 and the RecyclerView
              // slot 3. The LinearLayout in slot 2 is cast only.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, PromotionalBannerListBinding.VIEWS_WITH_IDS);
              LinearLayout f0 = (LinearLayout) bindings[2];
              DotPagerIndicator f1 = (DotPagerIndicator) bindings[1];
              MotionLayout f2 = (MotionLayout) bindings[0];
              RecyclerView f3 = (RecyclerView) bindings[3];
              PromotionalBannerListBinding binding = new PromotionalBannerListBinding(component, view, f1, f2, f3);
              binding.dirtyFlags = 0xffffffffffffffffL;
              // Plain tags are cleared on indicator and motionLayout only; the RecyclerView passed
              // to the constructor keeps whatever tag it had.
              binding.indicator.setTag(null);
              binding.motionLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case 156: {
              Object lookup = internalGetTag;
              if (!"layout/report_entry_point_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for report_entry_point is invalid. Received: ", lookup));
              }
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
              PresentationCard f0 = (PresentationCard) bindings[0];
              PresentationCardBinding binding = new PresentationCardBinding(component, view, f0);
              // PresentationCardBinding names its flag field mDirtyFlags, unlike most classes
              // here, which use dirtyFlags; case 212 sets the same field.
              binding.mDirtyFlags = 0xffffffffffffffffL;
              binding.card.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case 157: {
              Object lookup = internalGetTag;
              if (!"layout/report_monthly_payment_home_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for report_monthly_payment_home is invalid. Received: ", lookup));
              }
              return new MonthlyPaymentDetailBinding(component, view);
            }
            case 158: {
              Object lookup = internalGetTag;
              if (!"layout/report_monthly_payment_simulation_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for report_monthly_payment_simulation is invalid. Received: ", lookup));
              }
              return new ReportNextSituationBinding(component, view);
            }
            case 159: {
              Object lookup = internalGetTag;
              if (!"layout/report_monthly_payment_submit_failure_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for report_monthly_payment_submit_failure is invalid. Received: ", lookup));
              }
              // report_monthly_payment_submit_failure builds ToolbarActivityBinding, and
              // report_monthly_payment_success (next case) builds MonthlyPaymentDetailBinding3.
              return new ToolbarActivityBinding(component, view);
            }
            case 160: {
              Object lookup = internalGetTag;
              if (!"layout/report_monthly_payment_success_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for report_monthly_payment_success is invalid. Received: ", lookup));
              }
              return new MonthlyPaymentDetailBinding3(component, view);
            }
            case 161: {
              Object lookup = internalGetTag;
              if (!"layout/rooted_device_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for rooted_device is invalid. Received: ", lookup));
              }
              return new RootedDeviceBinding(component, view);
            }
            case 162: {
              Object lookup = internalGetTag;
              if (!"layout/setting_authentication_card_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for setting_authentication_card is invalid. Received: ", lookup));
              }
              return new CardBadgeBinding(component, view);
            }
            case 163: {
              Object lookup = internalGetTag;
              if (!"layout/setting_switch_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for setting_switch is invalid. Received: ", lookup));
              }
              return new ComponentSettingCardBinding(component, view);
            }
            case 164: {
              Object lookup = internalGetTag;
              if (!"layout/settings_about_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for settings_about is invalid. Received: ", lookup));
              }
              return new SettingsAboutBinding(component, view);
            }
            case 165: {
              Object lookup = internalGetTag;
              if (!"layout/settings_address_help_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for settings_address_help is invalid. Received: ", lookup));
              }
              // settings_address_help reuses ActionButtonBinding, the class built for maintenance
              // in case 130.
              return new ActionButtonBinding(component, view);
            }
            case 166: {
              Object lookup = internalGetTag;
              if (!"layout/settings_advanced_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for settings_advanced is invalid. Received: ", lookup));
              }
              return new SettingsAdvancedBinding(component, view);
            }
            case 167: {
              Object lookup = internalGetTag;
              if (!"layout/settings_assistance_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for settings_assistance is invalid. Received: ", lookup));
              }
              return new SettingsAssistanceBinding(component, view);
            }
            case 168: {
              Object lookup = internalGetTag;
              if (!"layout/settings_bank_info_help_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for settings_bank_info_help is invalid. Received: ", lookup));
              }
              return new ContactDetailsBinding(component, view);
            }
            case 169: {
              Object lookup = internalGetTag;
              if (!"layout/settings_faq_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for settings_faq is invalid. Received: ", lookup));
              }
              return new SettingsFaqBinding(component, view);
            }
            case 170: {
              Object lookup = internalGetTag;
              if (!"layout/settings_faq_answer_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for settings_faq_answer is invalid. Received: ", lookup));
              }
              return new SettingsFaqAnswerLayoutBinding(component, view);
            }
            case 171: {
              Object lookup = internalGetTag;
              if (!"layout/settings_faq_entry_point_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for settings_faq_entry_point is invalid. Received: ", lookup));
              }
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
              SettingCard f0 = (SettingCard) bindings[0];
              SettingsFaqEntryPointBinding binding = new SettingsFaqEntryPointBinding(component, view, f0);
              binding.dirtyFlags = 0xffffffffffffffffL;
              binding.card.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case 172: {
              Object lookup = internalGetTag;
              if (!"layout/settings_help_and_cookies_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for settings_help_and_cookies is invalid. Received: ", lookup));
              }
              return new SettingsFragmentBinding(component, view);
            }
            case 173: {
              Object lookup = internalGetTag;
              if (!"layout/settings_personal_infos_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for settings_personal_infos is invalid. Received: ", lookup));
              }
              return new SettingsPersonalInfosBinding(component, view);
            }
            case 174: {
              Object lookup = internalGetTag;
              if (!"layout/settings_phone_help_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for settings_phone_help is invalid. Received: ", lookup));
              }
              return new ToolbarBinding5(component, view);
            }
            case 175: {
              Object lookup = internalGetTag;
              if (!"layout/settings_screen_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for settings_screen is invalid. Received: ", lookup));
              }
              // settings_screen builds FaqEntryPointBinding, while settings_faq_entry_point (case
              // 171) builds SettingsFaqEntryPointBinding around a mapped SettingCard. The class
              // names do not follow the layout names.
              return new FaqEntryPointBinding(component, view);
            }
            case 176: {
              Object lookup = internalGetTag;
              if (!"layout/settings_security_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for settings_security is invalid. Received: ", lookup));
              }
              return new SettingsBindingImpl(component, view);
            }
            case 177: {
              Object lookup = internalGetTag;
              if (!"layout/settings_webview_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for settings_webview is invalid. Received: ", lookup));
              }
              return new SettingsWebviewBinding(component, view);
            }
            case 178: {
              Object lookup = internalGetTag;
              if (!"layout/solvency_form_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for solvency_form is invalid. Received: ", lookup));
              }
              return new SolvencyFormBinding(component, view);
            }
            case 179: {
              Object lookup = internalGetTag;
              if (!"layout/strong_authentication_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for strong_authentication is invalid. Received: ", lookup));
              }
              return new StrongAuthenticationBinding(component, view);
            }
            case 180: {
              Object lookup = internalGetTag;
              if (!"layout/strong_authentication_more_info_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for strong_authentication_more_info is invalid. Received: ", lookup));
              }
              return new DetailViewBinding(component, view);
            }
            case 181: {
              Object lookup = internalGetTag;
              if (!"layout/strong_authentication_settings_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for strong_authentication_settings is invalid. Received: ", lookup));
              }
              // StrongAuthenticationSettingsBinding is built here and again for
              // biometric_auth_home in case 213.
              return new StrongAuthenticationSettingsBinding(component, view);
            }
            case 182: {
              Object lookup = internalGetTag;
              if (!"layout/terms_agreement_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for terms_agreement is invalid. Received: ", lookup));
              }
              return new ActivityTermsBinding(component, view);
            }
            case 183: {
              Object lookup = internalGetTag;
              if (!"layout/toolbar_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for toolbar is invalid. Received: ", lookup));
              }
              // toolbar maps a single Toolbar root, the one imported from the components package,
              // into ToolbarBindingImpl and clears its tag through binding.toolbar.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
              Toolbar f0 = (Toolbar) bindings[0];
              ToolbarBindingImpl binding = new ToolbarBindingImpl(component, view, f0);
              binding.dirtyFlags = 0xffffffffffffffffL;
              binding.toolbar.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case 184: {
              Object lookup = internalGetTag;
              if (!"layout/transaction_dts_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for transaction_dts is invalid. Received: ", lookup));
              }
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
              DtsCard f0 = (DtsCard) bindings[0];
              TransactionDtsBinding binding = new TransactionDtsBinding(component, view, f0);
              binding.dirtyFlags = 0xffffffffffffffffL;
              binding.card.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case 185: {
              Object lookup = internalGetTag;
              if (!"layout/transaction_operation_details_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for transaction_operation_details is invalid. Received: ", lookup));
              }
              return new TransactionOperationDetailsBinding(component, view);
            }
            case 186: {
              Object lookup = internalGetTag;
              if (!"layout/transaction_payment_error_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for transaction_payment_error is invalid. Received: ", lookup));
              }
              return new TransactionPaymentErrorBinding(component, view);
            }
            case 187: {
              Object lookup = internalGetTag;
              if (!"layout/transaction_payment_home_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for transaction_payment_home is invalid. Received: ", lookup));
              }
              // transaction_payment_home builds BaseFaqBinding. It is the only layout in this
              // mapper paired with that class.
              return new BaseFaqBinding(component, view);
            }
            case 188: {
              Object lookup = internalGetTag;
              if (!"layout/transaction_payment_prompt_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for transaction_payment_prompt is invalid. Received: ", lookup));
              }
              return new MastercardTransactionBinding2(component, view);
            }
            case 189: {
              Object lookup = internalGetTag;
              if (!"layout/transaction_payment_success_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for transaction_payment_success is invalid. Received: ", lookup));
              }
              return new TransactionPaymentSuccessBinding(component, view);
            }
            case 190: {
              Object lookup = internalGetTag;
              if (!"layout/transaction_pending_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for transaction_pending is invalid. Received: ", lookup));
              }
              return new TransactionPendingBinding(component, view);
            }
            case 191: {
              Object lookup = internalGetTag;
              if (!"layout/transactions_overview_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for transactions_overview is invalid. Received: ", lookup));
              }
              return new TransactionsBinding(component, view);
            }
            case 192: {
              Object lookup = internalGetTag;
              if (!"layout/transactions_overview_content_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for transactions_overview_content is invalid. Received: ", lookup));
              }
              return new TransactionsOverviewContentBinding(component, view);
            }
            case 193: {
              Object lookup = internalGetTag;
              if (!"layout/update_vat_card_entry_point_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for update_vat_card_entry_point is invalid. Received: ", lookup));
              }
              // A single TextView root goes to UpdateVatCardEntryPointBinding, and its plain tag
              // is cleared through binding.textView.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
              TextView f0 = (TextView) bindings[0];
              UpdateVatCardEntryPointBinding binding = new UpdateVatCardEntryPointBinding(component, view, f0);
              binding.dirtyFlags = 0xffffffffffffffffL;
              binding.textView.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case 194: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_activation_failure_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_activation_failure is invalid. Received: ", lookup));
              }
              return new WalletActivationFailureBinding(component, view);
            }
            case 195: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_activation_success_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_activation_success is invalid. Received: ", lookup));
              }
              return new WalletActivationSuccessBinding(component, view);
            }
            case 196: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_auth_biometric_success_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_auth_biometric_success is invalid. Received: ", lookup));
              }
              return new WalletAuthBiometricSuccessBinding(component, view);
            }
            case 197: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_biometric_payment_activation_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_biometric_payment_activation is invalid. Received: ", lookup));
              }
              return new WalletBiometricBinding(component, view);
            }
            case 198: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_biometric_payment_permission_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_biometric_payment_permission is invalid. Received: ", lookup));
              }
              return new WalletBiometricPaymentPermissionBinding(component, view);
            }
            case 199: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_biometric_payment_success_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_biometric_payment_success is invalid. Received: ", lookup));
              }
              // wallet_biometric_payment_success shares SuccessBinding with cash_transfer_success
              // (case 44).
              return new SuccessBinding(component, view);
            }
            case 200: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_biometric_strong_auth_validation_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_biometric_strong_auth_validation is invalid. Received: ", lookup));
              }
              return new BiometricStrongAuthValidationBinding(component, view);
            }
          }
          // Null for an index in 151 to 200 with no case. With the table as filled, every value in
          // that range has one.
          return null;
        // Block 4 spans indexes 201 to 250, but only 201 to 218 have cases.
        case 4:
          switch(intern) {
            case 201: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_card_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_card is invalid. Received: ", lookup));
              }
              return new WalletCardBinding(component, view);
            }
            case 202: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_lost_pin_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_lost_pin is invalid. Received: ", lookup));
              }
              return new WalletLostPinBinding(component, view);
            }
            case 203: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_nfc_activation_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_nfc_activation is invalid. Received: ", lookup));
              }
              return new NfcActivationBinding(component, view);
            }
            case 204: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_pin_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_pin is invalid. Received: ", lookup));
              }
              return new FragmentToolbarBinding(component, view);
            }
            case 205: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_pin_modification_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_pin_modification is invalid. Received: ", lookup));
              }
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, WalletPinModificationBinding.VIEWS_WITH_IDS);
              MaterialButton f0 = (MaterialButton) bindings[2];
              MaterialButton f1 = (MaterialButton) bindings[1];
              LinearLayout f2 = (LinearLayout) bindings[0];
              // The constructor receives the literal 0, the MaterialButton from slot 2 and the
              // LinearLayout root. The button in slot 1 is cast only, and binding.layout is cast
              // back to LinearLayout before its tag is cleared.
              WalletPinModificationBinding binding = new WalletPinModificationBinding(component, view, 0, f0, f2);
              binding.dirtyFlags = 0xffffffffffffffffL;
              ((LinearLayout) binding.layout).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case 206: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_pin_modification_success_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_pin_modification_success is invalid. Received: ", lookup));
              }
              return new ButtonLayoutBinding(component, view);
            }
            case 207: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_pin_success_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_pin_success is invalid. Received: ", lookup));
              }
              return new PinSuccessBinding(component, view);
            }
            case 208: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_quick_payment_deactivation_success_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_quick_payment_deactivation_success is invalid. Received: ", lookup));
              }
              return new QuickPaymentDeactivationSuccessBinding(component, view);
            }
            case 209: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_secure_keyboard_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_secure_keyboard is invalid. Received: ", lookup));
              }
              return new WalletSecureKeyboardBinding(component, view);
            }
            case 210: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_settings_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_settings is invalid. Received: ", lookup));
              }
              return new WalletSettingsBinding(component, view);
            }
            case 211: {
              Object lookup = internalGetTag;
              if (!"layout/wallet_transaction_payment_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for wallet_transaction_payment is invalid. Received: ", lookup));
              }
              return new WalletTransactionPaymentBinding(component, view);
            }
            case 212: {
              Object lookup = internalGetTag;
              if (!"layout/withdrawal_modulation_entry_point_0".equals(lookup)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for withdrawal_modulation_entry_point is invalid. Received: ", lookup));
              }
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
              PresentationCard f0 = (PresentationCard) bindings[0];
              PresentationCardBinding binding = new PresentationCardBinding(component, view, f0);
              binding.mDirtyFlags = 0xffffffffffffffffL;
              binding.card.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case 213: {
              // Cases 213 to 218 test internalGetTag directly, without the lookup local. The check
              // and the message otherwise follow the same pattern as the cases above.
              if (!"layout/biometric_auth_home_0".equals(internalGetTag)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for biometric_auth_home is invalid. Received: ", internalGetTag));
              }
              return new StrongAuthenticationSettingsBinding(component, view);
            }
            case 214: {
              if (!"layout/fragment_pocket_biometric_device_registration_home_0".equals(internalGetTag)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for fragment_pocket_biometric_device_registration_home is invalid. Received: ", internalGetTag));
              }
              return new FragmentPocketBiometricDeviceRegistrationHomeBinding(component, view);
            }
            case 215: {
              if (!"layout/online_payment_success_0".equals(internalGetTag)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for online_payment_success is invalid. Received: ", internalGetTag));
              }
              // From here on, binding classes are written with their full unnamed package name
              // instead of through an import.
              return new unnamed.OnlinePaymentSuccessBinding(component, view);
            }
            case 216: {
              if (!"layout/security_screen_0".equals(internalGetTag)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for security_screen is invalid. Received: ", internalGetTag));
              }
              return new unnamed.SecurityScreenBinding(component, view);
            }
            case 217: {
              if (!"layout/account_no_address_help_0".equals(internalGetTag)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for account_no_address_help is invalid. Received: ", internalGetTag));
              }
              // account_no_address_help builds unnamed.MaterialButtonBinding2Impl. It is a
              // different layout from account_noaddr_infos_help, which is case 1.
              return new unnamed.MaterialButtonBinding2Impl(component, view);
            }
            case 218: {
              if (!"layout/monthly_payment_card_0".equals(internalGetTag)) {
                throw new IllegalArgumentException(TextUtil.concat("The tag for monthly_payment_card is invalid. Received: ", internalGetTag));
              }
              // monthly_payment_card is the last entry, index 218; (218 − 1) / 50 = 4 brings it
              // here.
              return new unnamed.MonthlyPaymentCardBindingImpl(component, view);
            }
          }
          return null;
      }
    }
    // Reached when the layout id is unknown, so the index is 0, or when the block has no branch.
    // Block 5 and above would come from an index of 251 or more.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. The tag is read from the first view only,
   * and only index 60, component_filtered_list, is served; any other known layout returns null
   * here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table is read, so views[0] below always exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is checked; the tags of the other views are not read.
      final Object internalGetTag = views[0].getTag();
      if(internalGetTag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no block split here: with a single supported index, one switch on the 1-based
      // value covers it.
      final int intern = localizedLayoutId;
      switch(intern) {
        case 60: {
          // The tag check wraps the return here instead of guarding it up front, but a wrong tag
          // ends in the same IllegalArgumentException text as case 60 of createBindingsFor51To100.
          if("layout/component_filtered_list_0".equals(internalGetTag)) {
            // The whole array is passed on, so FilteredRecyclerBinding receives every root view,
            // whereas the single-view path wraps one view.
            return new FilteredRecyclerBinding(component, views);
          }
          throw new IllegalArgumentException(TextUtil.concat("The tag for component_filtered_list is invalid. Received: ", internalGetTag));
        }
      }
    }
    // Null for an unknown layout id and for every known layout except index 60.
    return null;
  }
}
