/*
 * Runs a wallet connection when an observer subscribes. It registers a callback bound to the
 * emitter on the connector's helper and disconnects any earlier session. It then installs a new
 * WalletComponent built from that helper as the session, and starts authentication with secrets
 * taken from the two optional credentials.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import fr.welvivik.sdk.exception.WalletValidationException;
import fr.melvania.android.model.AuthenticationCredentials;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class WalletConnectSubscriber implements ObservableOnSubscribe<Wallet> {
    public final WalletConnector owner;
    public final Context context;
    public final AuthenticationCredentials credentials1;
    public final AuthenticationCredentials credentials2;

    public WalletConnectSubscriber(WalletConnector owner, Context context, AuthenticationCredentials credentials1, AuthenticationCredentials credentials2) {
        this.owner = owner;
        this.context = context;
        this.credentials1 = credentials1;
        this.credentials2 = credentials2;
    }

    @Override
    public final void subscribe(ObservableEmitter<Wallet> emitter) throws WalletValidationException {
        WalletConnector owner = this.owner;
        Context context = this.context;
        AuthenticationCredentials credentials1 = this.credentials1;
        AuthenticationCredentials credentials2 = this.credentials2;
        // Only owner, context and emitter are checked, each throwing NullPointerException with the
        // parameter's name; either credential may be null.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Logger2.logger.info("wallet connect : start");
        WalletConnector.WalletConnectorCallback callback = new WalletConnector.WalletConnectorCallback(emitter, owner);
        CallbackDelegate component = owner.getHelper();
        // The callback is registered on the helper before the new WalletComponent is built from it
        // and authentication starts, so results of this run reach this emitter.
        component.setReasonListener(callback);
        // Any existing session is disconnected before setSession replaces it with the new
        // component.
        owner.disconnect();
        WalletComponent walletComponent = new WalletComponent(context, component);
        owner.setSession(walletComponent);
        SecretData secretData = null;
        // A null credential passes a null secret in its place.
        SecretData secretData1 = credentials1 != null ? credentials1.getSecret() : null;
        if (credentials2 != null) {
            secretData = credentials2.getSecret();
        }
        walletComponent.controller.startAuthentication(secretData1, secretData);
    }
}
