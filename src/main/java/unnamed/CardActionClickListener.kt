/*
 * Click callback for a view. It asks the presenter to open the stored card with the stored
 * NavController, and does nothing when the presenter is null.
 */
package unnamed

import android.view.View
import fr.melvania.android.model.cards.Card

public class `CardActionClickListener`(
    val presenter: CardEventListener?,
    val navController: androidx.navigation.NavController,
    val card: Card
) : (View) -> kotlin.Unit {

    override fun invoke(it: View) {
        val presenter = this.presenter;
        if (presenter != null) {
            presenter.openCard(this.navController, this.card);
        }
    }

}
