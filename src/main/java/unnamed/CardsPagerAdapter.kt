/*
 * ViewPager2 adapter that creates one CardsOverviewFragment per Card and passes the card as the
 * "arg_account" parcelable argument. cards must be assigned before the adapter is first queried.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import fr.melvania.android.model.cards.Card

internal class CardsPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    lateinit var cards: List<Card>

    override fun getItemCount(): Int = cards.size

    /**
     * Item ids come from uniqueID, and containsItem checks those same ids so that saved fragments
     * match their cards. Two cards with the same uniqueID would collide.
     */
    override fun getItemId(position: Int): Long {
        return cards[position].uniqueID().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return cards.any { it.uniqueID().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val card = cards[position]
        val fragment = CardsOverviewFragment()
        val bundle = Bundle()
        bundle.putParcelable("arg_account", card)
        fragment.arguments = bundle
        return fragment
    }
}
