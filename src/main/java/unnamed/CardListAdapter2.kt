/*
 * Shows enrolled cards in a RecyclerView. Each entry in the private list gets its own inflated
 * data-binding row, and each row is bound to the card at its position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlenix.cloud.client.idcm.model.EnrolledCard

class CardListAdapter2 : RecyclerView.Adapter<CardListAdapter2.CardViewHolder>() {

    private val items = ArrayList<EnrolledCard>()

    inner class CardViewHolder(val binding: BaseBinding2)
        : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.binding.setEnrolledCard(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates the row without attaching it to the parent, because RecyclerView adds the row
        // itself; attaching it here would make the later add throw.
        val binding =
            BindingUtils2.inflateBinding<BaseBinding2>(inflater, R.layout.item_digital_card,
                parent,
                false,
                null)

        // Gives the binding the lifecycle owner resolved from the parent, which LiveData-backed
        // binding expressions need before they update.
        binding.setLifecycleOwner(AnalyticsService.lifecycleOwnerOf(parent))
        return CardViewHolder(binding)
    }
}
