/*
 * Turns a platform card into a sealed card model. The model is either a usable card or a single
 * shared invalid marker. It collects each application's activation methods from the card's page
 * groups and maps the account status onto Status. A card not yet provisioned is reported as
 * NotProvisioned before the account status is read. The result is a ValidDigitalCard only when the
 * card's layout yields an issuer reference.
 */
package fr.melvania.android.model

import java.util.Collections
import unnamed.AccountStatus
import unnamed.ActivationState2
import unnamed.ApplicationEntry
import unnamed.Card2
import unnamed.UserSession
import unnamed.CardGroupEntry
import unnamed.RegistrationRecord

/**
 * The properties are open, so each subclass's overrides are what callers and isActivated actually
 * read. The constructor defaults apply only to subclasses that do not override them.
 */
sealed class DigitalCard(
        open val id: String?,
        open val status: Status = Status.Unknown,
        open val isDefaultCard: Boolean = false,
        open val activationMethods: Map<String, List<CardActivationMethod>> = mapOf(),
        open val issuerCardId: String?
) : ActivationState2 {

    /**
     * Activating counts as activated, so a card still in progress is reported the same as an
     * Active one. Every other status gives false.
     */
    override fun isActivated(): Boolean {
        return status in setOf(Status.Active, Status.Activating)
    }

    /**
     * NotProvisioned and every status other than Unknown count as valid. InvalidDigitalCard keeps
     * the default Unknown, so it always fails this check.
     */
    open fun isStatusValid() = status != Status.Unknown

    companion object {
        /**
         * isDefaultCard defaults to true, so a caller that omits it marks the built card as the
         * default one.
         */
        fun from(welvivikCard: Card2, isDefaultCard: Boolean = true): DigitalCard {
            val activationMethods = mutableMapOf<String, List<CardActivationMethod>>()
            val data = welvivikCard.data
            val pages = data.pages
            val groups: Map<String, CardGroupEntry>
            // A card with no pages gets an empty group map, and so ends up with no activation
            // methods at all.
            if (pages == null) {
                groups = Collections.emptyMap()
            } else {
                val groupMap = HashMap<String, CardGroupEntry>()
                groups = groupMap
                for (key in pages.keys) {
                    groupMap[key] = CardGroupEntry(pages[key])
                    // Control-flow counter of the card data class
                    UserSession.counterB = (UserSession.counterA + 83) % 128
                }
                val next = UserSession.counterA + 27
                UserSession.counterB = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }
            // Only ApplicationEntry values are used, keyed by application id. If two groups share
            // an id, the later one overwrites the earlier. A null method list becomes an empty
            // list, so each collected id has a non-null entry.
            groups.values.forEach {
                it.group.buildNameMap().values.filterIsInstance<ApplicationEntry>().forEach { e ->
                    activationMethods[e.application.id] = e.activationMethods()?.map { fromEmvApplicationActivationMethod(it) }.orEmpty()
                }
            }
            // The provisioning flag is checked first. Any account status not listed, including
            // null, falls back to Unknown.
            val status = when {
                !welvivikCard.data.isFlagSet() -> Status.NotProvisioned
                else -> when (welvivikCard.data.getActivationStatus()) {
                    AccountStatus.Active          -> Status.Active
                    AccountStatus.Locked          -> Status.Locked
                    AccountStatus.ActivationRequired  -> Status.ActivationRequired
                    AccountStatus.Activating      -> Status.Activating
                    AccountStatus.ActivationRefused   -> Status.ActivationRefused
                    AccountStatus.TermsAndConditionsValidationRequired -> Status.TermsAndConditionsValidationRequired
                    else                          -> Status.Unknown
                }
            }
            val layout = welvivikCard.getLayout()
            val reference = if (layout != null) {
                val record = layout.record
                // Control-flow counter of the registration record class
                val next = RegistrationRecord.primaryCounter + 99
                RegistrationRecord.secondaryCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                record.reference
            } else null
            // The label is taken from the layout record's status holder, but only when that holder
            // is a UserSession. Otherwise the label is null. A missing layout or a null reference
            // yields InvalidDigitalCard.
            return if (reference != null) {
                ValidDigitalCard(
                        id = welvivikCard.data.id,
                        label = welvivikCard.getLayout()?.let { it.record.status }?.let { (it.holder as? UserSession)?.userName },
                        issuerCardId = reference,
                        status = status,
                        isDefaultCard = isDefaultCard,
                        activationMethods = activationMethods,
                        welvivikCard = welvivikCard
                )
            } else InvalidDigitalCard
        }
    }

    enum class Status {
        NotProvisioned, Active, Locked, ActivationRequired, Activating, ActivationRefused, TermsAndConditionsValidationRequired, Unknown
    }

    /**
     * Shared singleton for unusable cards. It has a null id and issuer id, status Unknown, no
     * activation methods and isDefaultCard false, so isActivated returns false.
     */
    object InvalidDigitalCard : DigitalCard(
            id = null,
            issuerCardId = null
    )

    /**
     * Overrides narrow id and issuerCardId to non-null types. isDefaultCard is a var, so the
     * default flag can be changed after the card is built.
     */
    class ValidDigitalCard(
            override val id: String,
            override val status: Status,
            val label: String?,
            override var isDefaultCard: Boolean,
            override val activationMethods: Map<String, List<CardActivationMethod>>,
            override val issuerCardId: String,
            val welvivikCard: Card2
    ) : DigitalCard(
            id = id,
            issuerCardId = issuerCardId
    )
}
