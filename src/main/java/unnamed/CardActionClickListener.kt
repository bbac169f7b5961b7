package unnamed

import android.view.View
import fr.melvania.android.model.cards.Card

public class `CardActionClickListener`(
    val presenter: CardPresenter?,
    val navController: androidx.navigation.d,
    val card: Card
) : Function1<View, kotlin.Unit> {

    /**
     * Does nothing when no presenter is set. Otherwise passes the nav controller and card on.
     */
    override fun invoke(it: View) {
        val presenter = this.presenter;
        if (presenter != null) {
            presenter.onCardAction(this.navController, this.card);
        }
    }

}
