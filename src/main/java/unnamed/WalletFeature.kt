/*
 * Wallet feature module whose hooks mostly act only while the remote wallet flag is on. init
 * builds the wallet and payment view models in a standalone store and registers them as gateway
 * listeners. attach swaps in an activity-scoped wallet view model and moves the listener
 * registration to it. stop unregisters it and disconnects the connector. bindPresenter merges the
 * wallet navigation graph into the activity graph once.
 */
package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import androidx.navigation.NavInflater

import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.services.CpayTransactionPaymentCallbackGateway
import fr.melvania.android.services.WalletNotificationCallbackGateway
import fr.melvania.android.ui.AppActivity

class WalletFeature(
    val connector: WalletConnector,
    val viewModelFactory: ViewModelProvider.Factory,
    val walletNotificationGateway: WalletNotificationCallbackGateway,
    val firebaseService: RemoteFeatureFlags
) : FeatureModule {

    /**
     * Accesses from stop, attach and getController are guarded by isInitialized, because these
     * calls may come before init or attach.
     */
    private lateinit var walletViewModel: WalletViewModel
    private lateinit var transactionPaymentViewModel: CpayTransactionViewModel

    /**
     * Always returns null.
     */
    override fun getEligibility() = null as LiveData<Eligibility>?

    override fun getController(): LoadingViewModel? =
        if (firebaseService.isWalletEnabled() && this::walletViewModel.isInitialized) walletViewModel else null

    override fun getFragmentClass(): Class<out Fragment>? =
        if (firebaseService.isWalletEnabled()) CardSettingsFragment::class.java else null

    override fun init(application: Application) {
        // A single store owned by this object serves both view models, so they are not tied to any
        // activity lifecycle.
        val dummyStore = ViewModelStore()
        walletViewModel = ViewModelProvider(dummyStore, viewModelFactory).get(WalletViewModel::class)
        // Unlike attach, init registers the listener without checking the wallet flag.
        WalletNotificationCallbackGateway.addListener(walletViewModel)
        transactionPaymentViewModel = ViewModelProvider(dummyStore, viewModelFactory).get(CpayTransactionViewModel::class)
        Logger2.tree.debug("Oncreate registerNotificationListener $this - transactionPaymentViewModel: $transactionPaymentViewModel")
        // The payment listener is registered on a newly created gateway instance.
        CpayTransactionPaymentCallbackGateway().registerListener(transactionPaymentViewModel)
    }

    override fun <T : HostActivity<*>> bindPresenter(activity: T) {
        if (firebaseService.isWalletEnabled()) {
            Logger2.tree.info("Load wallet feature navigation workflows...")
            val mainGraph = activity.navController().graph
            // Checking for the wallet graph first keeps repeated calls from merging the same
            // destinations twice.
            if (mainGraph.findNode(R.id.nav_wallet_graph, true) == null) {
                // Merge the wallet graph into the current one and copy over its actions
                val navGraph = NavInflater(activity, activity.navController().navigatorProvider).inflate(R.navigation.navigation_wallet)
                // addAll moves the destinations out of navGraph but not its graph-level actions,
                // which the following lines copy one by one.
                mainGraph.addAll(navGraph)
                navGraph.getAction(R.id.navigation_wallet_pin_setup)?.let { action ->
                    mainGraph.putAction(R.id.navigation_wallet_pin_setup, action)
                }
                navGraph.getAction(R.id.navigation_wallet_pin_change)?.let { action ->
                    mainGraph.putAction(R.id.navigation_wallet_pin_change, action)
                }
                navGraph.getAction(R.id.navigation_wallet_card_details)?.let { action ->
                    mainGraph.putAction(R.id.navigation_wallet_card_details, action)
                }
                navGraph.getAction(R.id.navigation_wallet_card_settings)?.let { action ->
                    mainGraph.putAction(R.id.navigation_wallet_card_settings, action)
                }
            }
        }
    }

    override fun start() {
        if (firebaseService.isWalletEnabled()) {
            Logger2.tree.info("Starting wallet feature...")
        }
    }

    override fun pause() {
        if (firebaseService.isWalletEnabled()) {
            Logger2.tree.info("Pause wallet feature...")
            // Clearing the controller listener stops callbacks while paused. If there is no
            // session, nothing happens.
            connector.session?.let {
                it.controller.listener = null
            }
        }
    }

    override fun stop() {
        if (firebaseService.isWalletEnabled()) {
            Logger2.tree.info("Stopping wallet feature...")
            if (this::walletViewModel.isInitialized) {
                WalletNotificationCallbackGateway.removeListener(walletViewModel)
            }
            // The connector is disconnected only when the wallet flag is on.
            connector.disconnect()
        }
    }

    override fun attach(appActivity: AppActivity) {
        if (firebaseService.isWalletEnabled()) {
            Logger2.tree.info("Init wallet feature...")
            // The old view model is removed first so the gateway does not keep notifying a
            // replaced instance.
            if (this::walletViewModel.isInitialized) {
                WalletNotificationCallbackGateway.removeListener(walletViewModel)
            }
            walletViewModel = ViewModelProvider(appActivity, viewModelFactory).get(WalletViewModel::class)
            WalletNotificationCallbackGateway.addListener(walletViewModel)
        }
    }

    /**
     * Intentionally does nothing for the wallet feature.
     */
    override fun showAccountOverview(navController: androidx.navigation.d, overview: AccountOverview?) {
        // ignore
    }
}
