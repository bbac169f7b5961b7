package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.advantage.AdvantageCashback
import java.util.Locale
import javax.inject.Inject

/**
 * One tab of the cashback history: the cashbacks of the year in its "arg_year" argument, one line
 * each with its name, date, amount and status.
 */
class AdvantageHistoryTabFragment : BaseBindingFragment3<BaseBinding5>(R.layout.advantage_history_overview_content) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel by activityViewModels<AdvantageHistoryViewModel> { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        val year = arguments?.getCharSequence("arg_year")?.toString()
        viewModel.cashbacks.observe(viewLifecycleOwner) { binding.recyclerView.adapter = CashbacksAdapter(viewModel.cashbacksOf(year)) }
    }

    private class CashbacksAdapter(private val cashbacks: List<AdvantageCashback>) : RecyclerView.Adapter<CashbacksAdapter.Holder>() {
        class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

        override fun getItemCount() = cashbacks.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val cashback = cashbacks[position]
            holder.view.text = String.format(Locale.FRANCE, "%s %s %.2f € %s", cashback.name,
                cashback.createdTimestamp.toLocalDate(), cashback.amount, cashback.status)
        }
    }
}
