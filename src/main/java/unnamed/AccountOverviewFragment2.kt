/*
 * Fragment that, when it has arguments, reads the account stored under "arg_account" and hosts the
 * child from the appleFeatureProvider. The child gets that account in a new bundle under the same
 * key, in the root container, with the tag "AppleEntryPoint".
 */
package unnamed

import android.os.Bundle
import fr.melvania.android.model.AccountOverview
import javax.inject.Inject

class AccountOverviewFragment2 : InjectableFragment(R.layout.fragment_account_overview_old) {
    @Inject
    lateinit var appFeatureProvider: AppFeatureProvider
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // With no arguments, no child is added.
        if (args != null) {
            val account = ParcelCompat.getParcelable(args, "arg_account", AccountOverview::class.java)
            // appFeatureProvider is lateinit, so reading it here throws unless injection has
            // already run.
            val appleFeatureProvider = appFeatureProvider.appleFeatureProvider
            val entryPointArgs = Bundle()
            entryPointArgs.putParcelable("arg_account", account)
            addChildFragment(
                savedInstanceState,
                appleFeatureProvider,
                entryPointArgs,
                R.id.root,
                "AppleEntryPoint"
            )
        }
    }
}
