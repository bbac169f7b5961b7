/*
 * Injected holder that looks up optional feature modules by fixed string keys in a map of
 * FeatureModule entries. Each field is read once, at construction. Entries added to the map later
 * are not seen, and a key missing from the map leaves its field null, so every provider here can
 * be absent.
 */
package unnamed

import javax.inject.Inject

open class FeatureProviders @Inject constructor(
    @JvmField val appFeatures: Map<String, @JvmSuppressWildcards FeatureModule>,
) {
    /**
     * Keys are exact, case-sensitive strings; a key that differs from the one the module was bound
     * under yields null instead of an error.
     */
    @JvmField val sandboxFeatureProvider: FeatureModule? = appFeatures["SandboxFeatureProvider"]
    @JvmField val walletFeatureProvider: FeatureModule? = appFeatures["WalletFeatureProvider"]
    @JvmField val pinByAppFeatureProvider: FeatureModule? = appFeatures["PinByAppFeatureProvider"]
    @JvmField val financialRequestFeatureProvider: FeatureModule? =
        appFeatures["FinancialRequestFeatureProvider"]
    @JvmField val onlinePaymentFeatureProvider: FeatureModule? = appFeatures["OnlinePaymentFeatureProvider"]
    @JvmField val cashTransferFeatureProvider: FeatureModule? = appFeatures["CashTransferFeatureProvider"]
    @JvmField val dtsTransferFeatureProvider: FeatureModule? = appFeatures["DtsTransferFeatureProvider"]
    @JvmField val reportFeatureProvider: FeatureModule? = appFeatures["ReportFeatureProvider"]
    @JvmField val faqFeatureProvider: FeatureModule? = appFeatures["FaqFeatureProvider"]
    @JvmField val updateVatCardFeatureProvider: FeatureModule? = appFeatures["UpdateVatCardFeatureProvider"]
    @JvmField val expensesSpreadingFeatureProvider: FeatureModule? =
        appFeatures["ExpensesSpreadingFeatureProvider"]
    @JvmField val appleFeatureProvider: FeatureModule? = appFeatures["AppleFeatureProvider"]
    @JvmField val withdrawalModulationFeatureProvider: FeatureModule? =
        appFeatures["WithdrawalModulationFeatureProvider"]
    @JvmField val creditRequestsFeatureProvider: FeatureModule? = appFeatures["CreditRequestsFeatureProvider"]
    @JvmField val solvencyFeatureProvider: FeatureModule? = appFeatures["SolvencyFeatureProvider"]
}
