/*
 * Shows contracts in a RecyclerView, with one data-bound row per entry of contracts. Callers fill
 * that list directly and this class sends no change notifications, so whoever edits it must
 * notify.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.Contract

/**
 * Adapter of contract list.
 */
class ContractListAdapter : RecyclerView.Adapter<ContractListAdapter.ContractViewHolder>() {
  /**
   * The contract list.
   */
  val contracts = arrayListOf<Contract>()

  override fun getItemCount(): Int {
    return contracts.size
  }

  override fun onBindViewHolder(holder: ContractViewHolder, position: Int) {
    contracts[position].let { contract ->
      holder.binding.run {
        setContract(contract)
        setBadgeState(displayStatus(contract.status))
        setAmount(contract.amountLimit)
        // A handler is created on each bind, so a recycled card is tied to the contract now at its
        // position.
        contractCard.setOnSafeClickListener(ContractClickHandler(contract))
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractViewHolder {
    // The row is not attached to parent here because RecyclerView attaches it itself.
    return (BindingUtils2.inflateBinding<DataBinding>(LayoutInflater.from(parent.context), R.layout.contract_list_item, parent, false, null))
      .apply { lifecycleOwner = AnalyticsService.ownerOf(parent) }
      .let(::ContractViewHolder)
  }

  class ContractViewHolder(val binding: DataBinding) : RecyclerView.ViewHolder(binding.root)
}
