/*
 * Binds one account to the view model's cash transfer service, so a simulation needs only an
 * amount.
 */
package unnamed

import fr.melvania.android.model.AccountOverview

class AccountSimulation(
    val viewModel: CashTransferViewModel,
    val account: AccountOverview
) : (Double) -> Any? {
    override fun invoke(amount: Double): Any? =
        viewModel.cashTransferService.simulate(account.accountId, amount)
}
