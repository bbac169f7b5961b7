package unnamed;

import android.content.Context;

import java.util.Map;

import sdk.protocol.SetupException;

/**
 * The protocol client whose signer RequestFactory.update takes, and which SessionStarter sets up the
 * first time a session asks for it: it keeps its listener and parameters, and is set up once, for a
 * format validator and an account kind.
 */
public final class ProtocolClient {
    public final Context context;
    public final Listener listener;
    public final Map<String, String> parameters;
    public WalletFormatValidator validator;
    public Account2 account;

    public ProtocolClient(Context context, Listener listener, Map<String, String> parameters) {
        this.context = context;
        this.listener = listener;
        this.parameters = parameters;
    }

    /** Sets the client up for the account; a client without parameters, or set up already, refuses. */
    public final void setup(WalletFormatValidator validator, Account2 account) throws SetupException {
        if (parameters == null) {
            throw new SetupException("no parameters");
        }
        if (this.account != null) {
            throw new SetupException("already set up");
        }
        this.validator = validator;
        this.account = account;
    }

    /** The signer's type. */
    public interface Marker {
    }

    /** Receives the session's messages and its close. */
    public interface Listener {
        void onMessage(ActionController response);

        void onClose();
    }
}
