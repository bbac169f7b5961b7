/*
 * Holds the card list and the selected card, loads cards from CpayCardsService and sends
 * activation changes back to it. Loading goes through fetchCards, which posts each list into one
 * shared LiveState and reports progress, finish and failure to the tracking view model. A
 * successful update is followed by a refetch that may refresh the selected card, then by another
 * load. onIndexChanged moves the selection by position in the current list.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import android.content.Context
import fr.melvania.android.model.TrackingViewModel
import fr.melvania.android.model.cards.Card
import fr.melvania.android.model.cards.CardActivationStatus
import fr.melvania.android.model.cards.CardOptions
import fr.melvania.android.model.cards.CardUpdate
import fr.melvania.android.services.cards.CpayCardsService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CardsViewModel @Inject constructor(val cardsService: CpayCardsService) :
    TrackingViewModel(), IndexListener {

    @Inject
    lateinit var context: Context

    /**
     * The first read of value creates the LiveState and starts loadCards; lists arrive later
     * through postState, once the lazy value exists.
     */
    val cardsHolder = lazy {
        LiveState<List<Card>>().also {
            loadCards()
        }
    }

    /**
     * Reading cardsHolder.value here runs the lazy initializer during construction, so loading
     * starts when the view model is created; cards, cardsCount and hasMultipleCards share that one
     * LiveState.
     */
    val cards: LiveState<List<Card>> = cardsHolder.value

    /**
     * For example, three cards give 3 and an empty list gives 0.
     */
    val cardsCount: DerivedLiveState<Int> = cardsHolder.value.let {
        LiveStateTransforms.map(it, ListSizeMapper)
    }

    /**
     * True only for two or more cards; one card or none gives false.
     */
    val hasMultipleCards: DerivedLiveState<Boolean> = cardsHolder.value.let {
        LiveStateTransforms.map(it, MultipleCardsCheck)
    }

    val selectedCard = LiveState<Card>()
    val selectedCardState: LiveState<Card> = selectedCard

    private fun loadCards() {
        disposable.add(fetchCards().subscribe(CardsNextHandler, CardsErrorHandler))
    }

    /**
     * Runs on the io scheduler and delivers on the main thread; every emitted list is posted into
     * cards. Both loadCards and updateCard subscribe to it.
     */
    fun fetchCards(): Observable<List<Card>> {
        return cardsService.cards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                inProgress()
            }
            .doOnComplete {
                finished()
            }
            .doOnNext {
                cardsHolder.value.postState(it)
            }
            .doOnError {
                failure()
            }
    }

    fun toggleCardActivation(card: Card, checked: Boolean, onFailure: NoArgFunction<Unit>) {
        // Without card options nothing is sent and onFailure is not called.
        val options = card.cardOptions ?: return
        val accountId = card.accountId
        val status: CardActivationStatus
        // checked true tracks the block tag and requests TEMPORARILY_BLOCKED; false tracks unblock
        // and requests ACTIVE. context must be injected before this runs.
        if (checked) {
            trackAction(context.getString(R.string.trackTagCardBlock))
            status = CardActivationStatus.TEMPORARILY_BLOCKED
        } else {
            trackAction(context.getString(R.string.trackTagCardUnblock))
            status = CardActivationStatus.ACTIVE
        }
        updateCard(accountId, status, options, onFailure)
    }

    fun updateCard(accountId: String, status: CardActivationStatus, options: CardOptions, onFailure: NoArgFunction<Unit>): Boolean {
        // After the update, switchMap refetches the list, which also reposts cards, and
        // UpdatedCardSelector turns it into the Card handled below.
        return disposable.add(cardsService.updateCard(CardUpdate(accountId, status, options)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap { updatedCard: Card -> fetchCards().map(UpdatedCardSelector(updatedCard)) }
                .subscribe({
                    // The selection is replaced only for the same uniqueID and only when contents
                    // differ.
                    if (selectedCard.getState()?.uniqueID() == it.uniqueID()) {
                        Logger2.instance.debug("Card setting have changed : Reload also")
                        if (selectedCard.getState() != it) {
                            selectedCard.setState(it)
                        }
                    }
                    Logger2.instance.debug("Card setting changed successfully")
                    loadCards()
                }, CardUpdateErrorHandler(onFailure)
                ))
    }

    /**
     * With no list loaded nothing happens; an index outside the list makes get throw.
     */
    override fun onIndexChanged(index: Int) {
        cards.getState()?.get(index)?.let {
            if (selectedCard.getState() != it) {
                selectedCard.setState(it)
            }
        }
    }

    object ListSizeMapper : Lambda<Int>(1),
        UnaryFunction<List<Any>, Int> {
        override fun invoke(list: List<Any>): Int {
            return list.size
        }
    }
    object MultipleCardsCheck : Lambda<Boolean>(1),
        UnaryFunction<List<Any>, Boolean> {
        override fun invoke(list: List<Any>): Boolean {
            return list.size > 1
        }
    }
    /**
     * Logs the Throwable, then runs the caller's onFailure.
     */
    class CardUpdateErrorHandler(private val callback: NoArgFunction<Unit>) : Lambda<Unit>(1),
        UnaryFunction<Throwable, Unit> {
        override fun invoke(error: Throwable) {
            Logger2.instance.error(error, "Failed to update card setting")
            callback.invoke()
        }
    }
}
