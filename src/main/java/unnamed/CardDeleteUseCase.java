package unnamed;

import android.content.Context;

/** Removes a card from the wallet's accounts, saves them and answers the deletion's callback. */
public final class CardDeleteUseCase {
    public static int seed;
    public static int state = 1;
    public final Context context;
    public final DeleteCallbackHolder callback;
    public final WalletManager account;
    public final ApiEnvironment environment;
    public String cardId;

    public CardDeleteUseCase(Context context, DeleteCallbackHolder callback, WalletManager account, ApiEnvironment environment) {
        this.context = context;
        this.callback = callback;
        this.account = account;
        this.environment = environment;
    }

    public void execute() {
        account.accounts.getAccounts().remove(cardId);
        account.accounts.saveState(context);
        callback.deleteContext.request.onDeleted();
    }
}
