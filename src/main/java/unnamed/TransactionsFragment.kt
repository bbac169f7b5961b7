package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.R
import fr.melvania.android.model.Transaction
import fr.melvania.android.services.transaction.TransactionService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * One tab of the transactions overview: the account's transactions ("arg_account_id"), only the
 * pending ones when "arg_dts" is set, newest first.
 */
class TransactionsFragment : InjectableFragment() {

    @Inject
    lateinit var accountService: TransactionService

    @JvmField
    var callAdapter: AnalyticsTracker? = null

    @JvmField
    var serviceMap: ViewModelProvider.Factory? = null

    /** Kept and not read: see AppComponent's fingerprintProvider. */
    @JvmField
    var fingerprintManager: RemoteFeatureFlags? = null

    private val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_transactions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val accountId = requireArguments().getString("arg_account_id") ?: return
        val pending = if (requireArguments().getBoolean("arg_dts")) true else null
        val list = view.requireViewById<LinearLayout>(R.id.transactions_list)
        val empty = view.requireViewById<TextView>(R.id.transactions_empty)
        disposable.add(
            accountService.transactions(accountId, null, PAGE_SIZE, 0, pending)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ transactions ->
                    list.removeAllViews()
                    transactions.filterNotNull().forEach { list.addView(row(it)) }
                    empty.visibility = if (list.childCount == 0) View.VISIBLE else View.GONE
                }, { Logger.error(it, "Transactions could not be loaded") })
        )
    }

    private fun row(transaction: Transaction): TextView = TextView(requireContext()).apply {
        text = getString(R.string.transaction_row, transaction.description ?: "", transaction.amount ?: 0.0)
        setPadding(32, 24, 32, 24)
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
