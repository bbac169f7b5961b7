package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import fr.melvania.android.R
import fr.melvania.android.model.Transaction
import fr.melvania.android.services.transaction.TransactionService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * One tab of the transactions overview: the account's transactions ("arg_account_id"), only the
 * pending ones when "arg_dts" is set, newest first. The pending tab lists the account's special
 * revolving parts above them (layout dts_list): settling on a part shows that part's transactions.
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

    /** The pending tab's DtsListBinding; null on the other tab. */
    @JvmField
    var binding: Any? = null

    val trackingService: AnalyticsTracker get() = callAdapter!!

    private val disposable = CompositeDisposable()

    private val pending get() = if (requireArguments().getBoolean("arg_dts")) true else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        if (pending == true) DtsListBinding.inflate(inflater, container, false).also { binding = it }.root
        else inflater.inflate(R.layout.fragment_transactions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val accountId = requireArguments().getString("arg_account_id") ?: return
        showTransactions(accountId)
        val dtsList = (binding as? DtsListBinding)?.dtsListViewDtsTransactions ?: return
        val adapter = DetailSelectionAdapter(false) {}
        dtsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        dtsList.adapter = adapter
        val updater = TransactionsListUpdater(adapter, this)
        disposable.add(
            ViewModelProvider(this, serviceMap!!)[DtsTransferViewModel::class.java].dtsRepository
                .specialRevolvingAccounts(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updater.invoke(it) }, { Logger.error(it, "Special revolving parts could not be loaded") })
        )
    }

    /** Shows the transactions of an account (the tab's own, or one of its special revolving parts). */
    fun showTransactions(accountId: String) {
        val view = view ?: return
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
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
