/*
 * Holds the state of the terms-acceptance flow after login and decides which screen comes next.
 * handleTermList marks each received agreement pending and stores its terms, then navigateNext
 * opens the first pending agreement, membership before TCU. onTermsSaved clears that flag and pops
 * the screen. With nothing pending, navigateNext reads stored preferences and chooses among the
 * fingerprint screen, the app start and the fraud message. The pending flags and current terms
 * fields are the state these calls share.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.DocumentType
import fr.melvania.android.model.Terms
import fr.melvania.android.services.person.PersonalService
import java.time.LocalDate
import javax.inject.Inject

class DocumentViewModel2 @Inject constructor(
    private val appPreferences: AppPreferences,
    val personalService: PersonalService,
    val oAuthTokenHandlerService: AuthTokenManager
    ): LoadingViewModel() {

    /**
     * setPending sets and clears both flags; navigateNext checks membershipPending before this
     * one.
     */
    var cguValidationPending = false
    var membershipPending = false

    val documentType: MutableLiveData<DocumentType> = MutableLiveData()
    private val titleLiveData: MutableLiveData<String> = MutableLiveData()
    val titleText = titleLiveData
    /**
     * TitleSelector gives a string resource id for the two agreements and null for any other type.
     */
    val title: LiveData<Int?> = documentType.map { TitleSelector.instance(it) }

    val tcuTerms: MutableLiveData<Terms> = MutableLiveData()
    val membershipTerms: MutableLiveData<Terms> = MutableLiveData()
    private val booleanSource: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * A no-argument MutableLiveData holds null, so both current terms start null; onTermsLoaded
     * sets each one together with its LiveData.
     */
    var currentTcuTerms: Terms? = tcuTerms.value
    var currentMembershipTerms: Terms? = membershipTerms.value
    val booleanOutput = booleanSource

    /** Set when the login reports success; the splash then checks the pending agreements. */
    val loginSucceeded: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Read-only view of loginSucceeded.
     */
    val flag: LiveData<Boolean> get() = loginSucceeded

    /** Keeps each agreement still to accept for its screen, then goes to the next step. */
    fun handleTermList(terms: List<Terms>, fragment: Fragment) {
        // With an empty list nothing is marked, so navigateNext goes straight to the no-pending
        // branch.
        for (term in terms) {
            // Types other than the two agreements are ignored by both calls but still lead to
            // navigateNext.
            setPending(term.documentType, true)
            onTermsLoaded(term.documentType, term)
        }
        navigateNext(fragment)
    }

    /** Keeps the terms of that type that the terms screen fetched, for its screen. */
    fun onTermsLoaded(documentType: DocumentType, terms: Terms) {
        when (documentType) {
            DocumentType.MEMBERSHIP_AGREEMENT -> {
                currentMembershipTerms = terms
                membershipTerms.value = terms
            }
            DocumentType.TCU -> {
                currentTcuTerms = terms
                tcuTerms.value = terms
            }
            else -> {}
        }
    }

    /** The agreement is accepted: no longer pending, back to the splash, which checks the next step. */
    fun onTermsSaved(documentType: DocumentType, fragment: Fragment) {
        setPending(documentType, false)
        // Only pops the screen; navigateNext is not called here.
        fragment.findNavController().popBackStack()
    }

    /** Only the two agreements can be pending. */
    private fun setPending(documentType: DocumentType, pending: Boolean) {
        when (documentType) {
            DocumentType.MEMBERSHIP_AGREEMENT -> membershipPending = pending
            DocumentType.TCU -> cguValidationPending = pending
            else -> {}
        }
    }

    fun onAuthError(error: Throwable) {
        Logger.error(error, "The terms could not be read")
        loadingFailure(error)
    }

    fun navigateNext(fragment: Fragment) {
        val navController = fragment.findNavController()
        // Membership wins when both are pending: the TCU screen opens only after membership is
        // saved and navigateNext runs again.
        if (membershipPending) {
            Logger.d("navigate to membership agreement")
            val action = TermsAgreementAction(DocumentType.MEMBERSHIP_AGREEMENT)
            navController.navigateSafely(action)
        } else if (cguValidationPending) {
            Logger.d("navigate to CGU validation")
            val action = TermsAgreementAction(DocumentType.TCU)
            navController.navigateSafely(action)
        } else {
            val fingerprintKey = fragment.requireContext().getString(R.string.fingerprint_already_seen)
            // Uses only the presence of the 'already seen' key, not its value, and also requires
            // isFingerprintAvailable to return true.
            if (!appPreferences.preferences.contains(fingerprintKey) && appPreferences.isFingerprintAvailable()) {
                Logger.d("navigate to fingerprint")
                navController.navigateSafely(ActionDirections(R.id.fingerprintFragment))
            } else {
                val expireDateKey = appPreferences.context.getString(R.string.pref_key_engage_expire_date)
                val expireDate = appPreferences.preferences.getString(expireDateKey, null)
                // A missing expiry date falls through to the fraud message.
                if (expireDate != null) {
                    val date = expireDate.toLocalDateOrNull()
                    // If toLocalDateOrNull returns null, the app still starts. A parsed date must
                    // be strictly after today: a date of tomorrow starts the app, while today's
                    // date leads to the fraud message.
                    if (date == null || date.isAfter(LocalDate.now())) {
                        Logger.d("navigate start the app")
                        navController.navigateSafely(ActionDirections(R.id.startDigitalCardAction2))
                        // Finishes the hosting activity if one is attached; the return keeps the
                        // fraud navigation below from running.
                        fragment.activity?.finishAfterTransition()
                        return
                    }
                }
                Logger.d("navigate to fraud message")
                navController.navigateSafely(ActionDirections(R.id.fraudMessageActionFragment))
            }
        }
    }

    /**
     * With no type, this returns true only when notStarted holds false; a null value gives false.
     * Otherwise it checks whether that agreement's terms were loaded. Nothing here clears the
     * current terms, so saving an agreement does not change the result.
     */
    fun hasPendingDocument(documentType: DocumentType?): Boolean =
        if (documentType == null) notStarted.value == false
        else when (documentType) {
            DocumentType.MEMBERSHIP_AGREEMENT -> currentMembershipTerms != null
            DocumentType.TCU -> currentTcuTerms != null
            else -> false
        }
}
