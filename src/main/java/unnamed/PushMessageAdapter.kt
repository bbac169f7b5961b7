/*
 * Binds a list of push messages to banner cards, one card per message. Each view holder gets its
 * own PushMessageViewModel, made by the injected factory in a fresh ViewModelStore and attached to
 * the card's binding, with the hosting fragment's view lifecycle as owner. On bind, the current
 * accounts and then the message are pushed into that view model, so both lists must be set before
 * binding happens.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.AccountType
import fr.melvania.android.model.PushMessage

/**
 * Adapter that shows one card per push message.
 */
class PushMessageAdapter(private val factory: ViewModelProvider.Factory) : RecyclerView.Adapter<PushMessageAdapter.PushMessageViewHolder>() {

    var accounts : List<AccountOverview> = mutableListOf()
    var messages : List<PushMessage> = emptyList()

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: PushMessageViewHolder, position: Int) {
        val message = messages[position]
        // Accounts go in before the message, so the view model already has them when the message
        // value changes.
        holder.viewModel.accounts = accounts
        // Looked up, but not used any further.
        val personalLoan = accounts.firstOrNull { it.accountType == AccountType.PERSONAL_LOAN }
        holder.viewModel.messageLiveData().value = message
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushMessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BindingUtils2.inflateBinding<BannerCardBinding>(inflater, 2131624389, parent, false, null)
        val lifecycleOwner = parent.findFragment<Fragment>().viewLifecycleOwner
        binding.lifecycleOwner = lifecycleOwner
        // A new store per holder means view models are never shared between cards or with the
        // fragment.
        val viewModel = ViewModelProvider(ViewModelStore(), factory)[PushMessageViewModel::class]
        binding.viewModel = viewModel
        return PushMessageViewHolder(binding, viewModel)
    }

    class PushMessageViewHolder(binding: BannerCardBinding, val viewModel : PushMessageViewModel) : RecyclerView.ViewHolder(binding.root)
}
