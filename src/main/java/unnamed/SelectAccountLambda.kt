package unnamed

import kotlin.jvm.internal.Lambda

import fr.melvania.android.model.UserAccount

class SelectAccountLambda(val viewModel: AccountViewModel) : Lambda<Unit>(1), UnaryFunction<UserAccount?, Unit> {
    override fun invoke(account: UserAccount?) {
        // A null account is forwarded unchanged to the selected account's live data.
        viewModel.userAccountData.value = account
    }
}
