package unnamed

import android.view.View

class AccountClickAction(@JvmField val owner: TransactionsFragment, @JvmField val accountId: String) : Lambda<UnitValue>(1), UnaryFunction<View, UnitValue> {
    /**
     * The clicked view is ignored, and navigation always opens pending transactions for accountId.
     */
    override fun invoke(it: View): UnitValue {
        FragmentNavigation.findNavController(owner).let { navController ->
            NavControllerActions.navigate(navController, ActionToPendingTransactions(accountId))
        }
        return UnitValue.INSTANCE
    }
}
