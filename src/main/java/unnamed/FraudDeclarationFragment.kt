/*
 * Screen that binds a card and, on a button press, records a tracking action and opens an external
 * web page. The card is read in onCreate, which runs before onViewCreated binds it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import fr.melvania.android.model.cards.Card

public class `FraudDeclarationFragment` : BaseBindingFragment3<CardRenewalBindingBase>(2131624017) {

    lateinit var card: Card;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        val arguments: Bundle? = this.getArguments();
        if (arguments != null) {
            // When arguments exist, the "arg_card" entry must be present or the !! throws. Without
            // arguments, card stays unset.
            this.card = BundleReader.getParcelable(arguments, "arg_card", Card::class.java)!!;
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        // Guards the lateinit so that a fragment created without arguments still builds its view,
        // just with no card bound.
        if (this::card.isInitialized) {
            this.binding!!.setCard(this.card);
        }
        val button = this.binding!!.button;
        button.setOnSafeClickListener {
            trackingService;
            val action = getString(2132084866);
            val key = getString(2132084867);
            val value = getString(2132084869);
            trackingService.trackAction(action, mapOf(key to value));
            requireContext().openUrl("https://www.service-public.fr/particuliers/vosdroits/R46526");
        }
    }

    public companion object {

        @JvmField
        public val `DEFAULT_INT`: Int = 0;

    }
}
