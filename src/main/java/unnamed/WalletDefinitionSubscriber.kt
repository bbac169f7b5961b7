package unnamed

import android.content.Context
import fr.melvania.android.R
import fr.melvania.android.model.AuthenticationCallback
import fr.melvania.android.model.AuthenticationRequest
import fr.melvania.android.model.AuthenticationResult
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Asks the app's keypad for new wallet credentials: a first entry on the delegated page, then a
 * confirmation on the second page (DelegatedAuthCallback compares both and asks again on a mismatch).
 */
class WalletDefinitionSubscriber(
    private val context: Context,
    private val eventListener: AuthenticationCallback,
    private val authenticationRequest: AuthenticationRequest,
    private val delegatedParams: DelegateParams?,
    private val delegatedAuthParams: DelegateParams?
) : ObservableOnSubscribe<AuthenticationResult> {

    override fun subscribe(emitter: ObservableEmitter<AuthenticationResult>) {
        Logger2.instance.log("delegateAuthenticationDefinition")
        val toolbarTitle = authenticationRequest.toolbarTitle
            ?: context.getString(R.string.authentication_toolbar_title)
        val title = authenticationRequest.title ?: context.getString(R.string.authentication_title)
        val subtitle = authenticationRequest.subtitle ?: context.getString(R.string.authentication_subtitle)
        val callback = DelegatedAuthCallback(
            emitter,
            toolbarTitle,
            authenticationRequest.confirmationTitle ?: title,
            authenticationRequest.confirmationSubtitle ?: subtitle,
            delegatedAuthParams,
            eventListener,
            title,
            subtitle,
            context,
            delegatedParams
        )
        emitter.onNext(
            AuthenticationResult.Delegated(
                toolbarTitle, title, subtitle, callback, authenticationRequest.errorDescription, delegatedParams
            )
        )
    }
}
