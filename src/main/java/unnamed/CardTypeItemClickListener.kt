package unnamed

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.melvania.android.ui.OnlinePaymentCardFilling

/** A card type chosen in the card form's list: the form takes it. */
class CardTypeItemClickListener(
    private val adapter: CardTypeAdapter,
    private val fragment: OnlinePaymentCardFilling
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.binding.vm?.cardType?.i(adapter.getItem(position))
    }
}
