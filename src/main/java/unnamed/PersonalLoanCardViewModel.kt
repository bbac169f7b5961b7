/*
 * Derives display values for a personal loan's VAT card from one shared loan source, with each
 * public property mapping that source into its own LiveData that recomputes when a new loan
 * arrives. The two feature switches each need a provider to be present and a remote flag to be on.
 * The validity message and the holder name pair the loan with the card-completeness result and
 * show a placeholder until the card is complete. The expiry flag, the alert text and the alert
 * state all depend only on the card's validity date status.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.map
import fr.melvania.android.model.AccountState
import fr.melvania.android.model.AlertState
import fr.melvania.android.model.LoanSubtype
import fr.melvania.android.model.LoanVatBankCardStatus
import fr.melvania.android.model.PaymentOption
import fr.melvania.android.model.PersonalLoan
import javax.inject.Inject

// region Card specific
/**
 * View model exposing the VAT card specific information of a personal loan.
 */
class PersonalLoanCardViewModel @Inject constructor(context: Context, appFeatureProvider: FeatureProviders, firebaseService: RemoteFeatureFlags) : LoadingViewModel() {

    /**
     * Evaluated once at construction, so later flag changes are not picked up by this instance.
     */
    val updateVatCardEnabled = (appFeatureProvider.updateVatCardFeatureProvider != null) && firebaseService.isUpdateVatCardEnabled()

    val onlinePaymentEnabled = (appFeatureProvider.onlinePaymentFeatureProvider != null) && firebaseService.isOnlinePaymentEnabled()

    /**
     * Lazy, so every source() call returns the same instance and all derived values follow one
     * stream.
     */
    private val source = lazy { SettableLiveData<PersonalLoan>() }

    fun source() = source.value

    val loan = source()

    val accountStatus = source().map {
        val accountState = it.accountState
        when {
            accountState == AccountState.SOLDE -> context.getString(R.string.detail_stan_default_account_status)
            // Only reached when the account is not SOLDE; a missing deadline or withdrawal date
            // gives the withdrawn-on text.
            it.nextDeadline?.withdrawalDate == null -> context.getString(R.string.detail_stan_default_withdrawn_on)
            else -> null
        }
    }

    // Card
    val maskedPan = source().map {
        // A missing card or hidden PAN gives null instead of formatted text.
        it.card?.hiddenPan?.let(Last4Formatter::format)
    }

    val vatCardPayment = source().map {
        (it.subtype == LoanSubtype.VAT) && (it.paymentMode == PaymentOption.CARD)
    }

    val cardComplete = source().map {
        val card = it.card
        card != null &&
                !card.hiddenPan.isNullOrBlank() &&
                !card.holderFirstname.isNullOrBlank() &&
                !card.holderLastname.isNullOrBlank() &&
                card.validityEndDate != null
    }

    /**
     * For example, a blank holder last name makes cardComplete false, so "…" is shown.
     */
    val validityMessage = combineLatest(source(), cardComplete).map {
        val loan = it.first
        val validity = it.second
        when (validity) {
            true -> {
                val date = loan?.card?.validityEndDate
                context.getString(R.string.vat_card_detail_validity_message, date)
            }
            else -> "…"
        }
    }

    val holderName = combineLatest(source(), cardComplete).map {
        val loan = it.first
        val validity = it.second
        when (validity) {
            true -> {
                val holderFirstName = loan?.card?.holderFirstname
                val holderLastName = loan?.card?.holderLastname
                "$holderFirstName $holderLastName"
            }
            else -> "…"
        }
    }

    /**
     * A missing card gives a null status, which falls to false.
     */
    val cardExpiring = source().map {
        val validityDateStatus = it.card?.validityDateStatus
        when {
            validityDateStatus == LoanVatBankCardStatus.SOON_OUTDATED -> true
            validityDateStatus == LoanVatBankCardStatus.OUTDATED -> true
            else -> false
        }
    }

    val expiryAlertText = source().map {
        when (it.card?.validityDateStatus) {
            LoanVatBankCardStatus.OUTDATED -> context.getString(R.string.vat_card_detail_warning_expired_short)
            LoanVatBankCardStatus.SOON_OUTDATED -> context.getString(R.string.vat_card_detail_warning_expiring_short)
            else -> null
        }
    }

    /**
     * Statuses other than these two, or no card, give null, as expiryAlertText does.
     */
    val alertState = source().map {
        when (it.card?.validityDateStatus) {
            LoanVatBankCardStatus.OUTDATED -> AlertState.ALERT.value
            LoanVatBankCardStatus.SOON_OUTDATED -> AlertState.WARNING.value
            else -> null
        }
    }
}
// endregion Card specific
