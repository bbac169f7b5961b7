/*
 * Reacts to each card activation state. For a completed state it either asks for digital-card
 * permission, when a card is selected and matches a loaded card, or has the activation view model
 * create the card. A pending state navigates back. A methods state looks at the first activation
 * method only. For online banking it marks the card activated, navigates, and observes the result.
 * An error state calls activateCard again. An idle state makes the sole digitized card the default
 * and navigates on. Navigation results reach the callbacks through ObserverAdapter.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import fr.melvania.android.model.CardActivationMethod
import fr.melvania.android.model.DigitalCard
import fr.melvania.android.ui.wallet.WalletActivationSplashScreen
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.HashMap
import kotlin.jvm.internal.Lambda

class CardActivationObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val navController: NavController,
    private val wallet: Wallet,
    private val screen: WalletActivationSplashScreen
) : Lambda<Unit>(1), UnaryFunction<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Any other value, including null, makes this cast throw.
        val state = value as CardActivationState
        when (state) {
            is CardActivationState.CompletedState -> {
                Logger2.tree.debug("Card not provisioned")
                val defaultCode = WalletActivationSplashScreen.DEFAULT_INDEX
                // The selected card id picks the branch: if present, the permission flow over
                // existing cards runs; if absent, a new card is created.
                val cardId = wallet.manager.getSelectedCardId()
                if (cardId != null) {
                    val screenNavController = NavigationUtils.findNavController(screen)
                    // The !! makes a null result throw here; the value is the LifecycleOwner for
                    // the observation below.
                    val backStackEntry = screenNavController.h()!!
                    // The false argument selects which active cards are returned; a missing id
                    // gives null through the nullable cast.
                    val digitizedCard = wallet.manager.getActiveCards(false)[cardId] as Card2?
                    val cardReference = digitizedCard?.getLayout()?.let { layout -> layout.getRecord().reference }
                    if (cardReference != null) {
                        val cards =
                            screen.cardActivationViewModel.cards.value
                        // Takes the first loaded card whose uniqueID equals the reference; a null
                        // list or no match does nothing.
                        val card = cards?.firstOrNull { it.uniqueID() == cardReference }
                        if (card != null) {
                            val newCard = screen.cardViewModel.card
                            // ModifyCardAction carries the current card and the matched card; the
                            // returned LiveData delivers the permission result.
                            val data: LiveData<Any?> = NavigationHelper.navigateForResultWithArgs(
                                screenNavController, "CREATE_DIGITAL_CARD_PERMISSION", ModifyCardAction(newCard, card)
                            )
                            val permissionCallback = WalletActivationCallback(screen, wallet, cardReference, screenNavController)
                            data.observe(backStackEntry, WalletActivationSplashScreen.ObserverAdapter(permissionCallback))
                        }
                    }
                } else {
                    val viewModel = screen.activationViewModel
                    val context: Context = screen.requireContext()
                    val newCard = screen.cardViewModel.card
                    // The subscription is added to the view model's disposable container.
                    val observable: Observable<Boolean> = viewModel.createCard(context, wallet, newCard)
                    val nextAction = FunctionConsumer2<Boolean>(11, CardActivationLogger)
                    val errorHandler = CardActivationErrorHandler(viewModel)
                    val disposable: Disposable = observable.subscribe(nextAction, FunctionConsumer2<Throwable>(17, errorHandler))
                    viewModel.disposable.add(disposable)
                }
            }

            is CardActivationState.ActivatedState -> {
                Logger2.tree.debug("card activation in progress")
            }

            is CardActivationState.PendingState -> {
                Logger2.tree.debug("Card activation cancelled")
                screen.onNavigateBack(navController)
            }

            is CardActivationState.MethodsState -> {
                val logger = Logger2.tree
                logger.debug("Card activation required")
                val defaultCode = WalletActivationSplashScreen.DEFAULT_INDEX
                val viewModel = screen.activationViewModel
                val cardId = screen.cardViewModel.card.uniqueID()
                val navigator = ActivationResultNavigator(navController)
                var description: String? = null
                var activationData: String? = null
                // Only the first method is used; a null list or an empty list throws here.
                val method = state.methods!!.first()
                val descriptionData = method.descriptionData
                if (descriptionData != null) {
                    // description and activationData both take the first description entry, or
                    // null when the list is empty.
                    activationData = descriptionData.firstOrNull().also { description = it }
                }
                logger.debug("Card activation: method: 1 - data: ${description} - type: ${method.type} - otp? ${method.requireOtpSubmission}")
                val requireOtpSubmission = method.requireOtpSubmission
                val activationState = viewModel.activationState
                // Methods that need OTP submission are not run; the state becomes ErrorState
                // instead.
                if (requireOtpSubmission) {
                    activationState.value = CardActivationState.ErrorState(RuntimeException("Otp card activation workflow not required for this app. Configure it before use it"))
                } else {
                    when (method.type) {
                        CardActivationMethod.Type.OnlineBanking -> {
                            // Without a first description entry, nothing happens and the state is
                            // unchanged.
                            if (activationData != null) {
                                // The state is set to ActivatedState before navigating, and the
                                // result is observed with lifecycleOwner.
                                activationState.value = CardActivationState.ActivatedState(wallet, cardId)
                                val data: LiveData<Any?> = navigator.invoke(activationData)
                                val activationCallback = CardActivationCallback(viewModel, wallet, cardId)
                                data.observe(lifecycleOwner, WalletActivationSplashScreen.ObserverAdapter(activationCallback))
                            }
                        }

                        else -> {
                            // Any method type other than online banking ends in ErrorState.
                            logger.c("No card activation can be performed. Give Up!")
                            activationState.value = CardActivationState.ErrorState(RuntimeException("No card activation can be performed. Give Up!"))
                        }
                    }
                }
            }

            is CardActivationState.ErrorState -> {
                Logger2.tree.e(state.error, "Card activation failed")
                val defaultCode = WalletActivationSplashScreen.DEFAULT_INDEX
                // Retries by calling activateCard with the same nav controller and wallet.
                screen.activateCard(navController, wallet)
            }

            is CardActivationState.IdleState -> {
                val logger = Logger2.tree
                logger.debug("Card activation successful")
                val defaultCode = WalletActivationSplashScreen.DEFAULT_INDEX
                // The true argument selects which active cards are returned; a map that is not a
                // HashMap makes the cast throw.
                val digitizedCards = wallet.manager.getActiveCards(true) as HashMap<*, *>
                // When exactly one card is digitized, it becomes the default; with none or more,
                // the current default is left alone.
                if (digitizedCards.size == 1) {
                    logger.info("Setting the first digitized card as the default one")
                    val firstCard = digitizedCards.values.first()
                    // the second parameter of from() keeps its default value
                    val digitalCard = DigitalCard.from(firstCard as Card2)
                    screen.activationViewModel
                    DigitalCardViewModel.setDefaultCard(wallet, digitalCard)
                }
                // Navigation happens whatever the number of digitized cards.
                AppUtils2.navigateWithArg(2131427638, navController)
            }

            else -> {}
        }
    }
}
