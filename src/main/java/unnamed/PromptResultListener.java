package unnamed;

/**
 * Hands the wallet's answer to a prompt on to its PromptCallback: the bound request's data are the
 * credentials; an authentication ended without a result gives why.
 */
public final class PromptResultListener implements ResultListener2 {
    public final PromptCallback callback;

    public PromptResultListener(PromptCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted(AuthenticatorBase authenticatorBase) {
    }

    @Override
    public void onItemBound(AuthTypes item, AuthenticatorBase authenticatorBase) {
        callback.onAuthenticationSuccess(new CredentialBytes(item.getData()));
    }

    @Override
    public void onItemAction(CancelledResult result, AuthenticatorBase authenticatorBase) {
        callback.onAuthenticationFailure(toError(result));
    }

    static PromptError toError(CancelledResult result) {
        switch (result) {
            case LOCKED_OUT:
                return PromptError.Locked;
            case TIMEOUT:
                return PromptError.Timeout;
            case HARDWARE_ERROR:
                return PromptError.InternalError;
            case NOT_ENROLLED:
            case UNAVAILABLE:
                return PromptError.Unsupported;
            default:
                return PromptError.Cancelled;
        }
    }
}
