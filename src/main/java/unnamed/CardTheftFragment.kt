package unnamed

import android.os.Bundle
import android.view.View
import fr.melvania.android.model.cards.Card

/** The opposition's theft or loss page: the bank's hotlines to call for the card given under "arg_card". */
class CardTheftFragment : BaseBindingFragment3<CardBinding2>(R.layout.cards_opposition_theft) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { binding.setCard(BundleReader.getParcelable(it, "arg_card", Card::class.java)) }
    }
}
