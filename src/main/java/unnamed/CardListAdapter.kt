/*
 * Shows a list of cards in a RecyclerView. Each row gets the card item binding, and the analytics
 * found from the parent is set once when the holder is created. On bind, a row receives its card
 * and a locked flag derived from the card's activation status.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.cards.Card
import fr.melvania.android.model.cards.CardActivationStatus

class CardListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val backingCards = arrayListOf<Card>()
    /**
     * cards is the same list object as backingCards, so a change made through either name is what
     * getItemCount and onBindViewHolder read.
     */
    val cards = backingCards

    inner class CardViewHolder(val binding: CardsOverviewCardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CardViewHolder instances; any
        // other holder type passed here throws ClassCastException.
        val cardHolder = holder as CardViewHolder
        val currentCard = cards[position]
        cardHolder.binding.run {
            setCard(currentCard)

            // Blocked states give true and ACTIVE gives false; any other status gives null, which
            // is set as locked unchanged.
            val isCardBlocked: Boolean? = when (currentCard.status) {
                CardActivationStatus.TEMPORARILY_BLOCKED, CardActivationStatus.DEFINITIVELY_BLOCKED -> true
                CardActivationStatus.ACTIVE -> false
                else -> null
            }
            card.locked = isCardBlocked
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CardViewHolder(
            BindingUtils2.inflateBinding(
                LayoutInflater.from(parent.context),
                R.layout.cards_overview_card_item,
                parent,
                false,
                null
            )
        ).apply { binding.analytics = parent.findAnalytics() }
    }
}
