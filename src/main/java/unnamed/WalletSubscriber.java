/*
 * Observable source that runs one card operation on the wallet when subscribed. It registers a
 * WalletRequestAdapter wrapping the emitter as the request listener on the connector's helper,
 * then takes the wallet manager from the connector's session and that manager's
 * NfcWalletController. If the controller has no wallet session, it throws
 * WalletValidationException with ErrorCode.WrongState. Otherwise it encrypts the credentials'
 * secret, when there is one, with the controller's crypto context. It then executes the
 * CardOperation derived from the account ref, passing the enabled flag along. Any throwable leaves
 * subscribe unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.exception.WalletValidationException;
import fr.melvania.android.model.AuthenticationCredentials;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class WalletSubscriber implements ObservableOnSubscribe<Boolean> {
    public final WalletConnector connector;
    /**
     * Passed as the second argument of execute; the two branches otherwise do the same steps.
     */
    public final boolean enabled;
    /**
     * Converted by CardOperation.of into the operation that the wallet session executes.
     */
    public final AccountRef type;
    public final AuthenticationCredentials currentCredentials;

    public WalletSubscriber(AccountRef type, AuthenticationCredentials currentCredentials, WalletConnector connector, boolean enabled) {
        this.connector = connector;
        this.enabled = enabled;
        this.type = type;
        this.currentCredentials = currentCredentials;
    }

    /**
     * The emitter is handed only to the adapter, and subscribe itself never calls it.
     */
    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        try {
            WalletConnector connector = this.connector;
            AccountRef type = this.type;
            AuthenticationCredentials currentCredentials = this.currentCredentials;
            WalletRequestAdapter adapter = new WalletRequestAdapter(emitter, connector);
            // The listener is set before the session checks, so it stays registered on the helper
            // even when validation throws below.
            connector.getHelper().setRequestListener(adapter);
            EncryptedSecret encryptedSecret = null;
            if (enabled) {
                WalletComponent walletManager = connector.getSession();
                if (walletManager == null) {
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null is never reached; it only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("walletManager");
                    throw null;
                }
                // The secret is read before the wallet session check, and may be null.
                SecretData secret = currentCredentials.getSecret();
                NfcWalletController controller = walletManager.controller;
                int i = NfcWalletController.flowCounter + 15;
                NfcWalletController.flowCursor = i % 128;
                int parity = i % 2;
                // Without a wallet session the call fails with WrongState. The message and detail
                // strings come from NfcWalletController.decodeString through one-element output
                // arrays.
                if (controller.walletSession == null) {
                    ErrorCode code = ErrorCode.WrongState;
                    int length = 13 - (android.os.Process.myTid() >> 22);
                    float minVolume = AudioTrack.getMinVolume();
                    int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 223;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char key = (char) (34342 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    Object[] messageOut = new Object[1];
                    NfcWalletController.decodeString(length, offset, key, messageOut);
                    String message = ((String) messageOut[0]).intern();
                    int detailLength = 30 - ExpandableListView.getPackedPositionChild(0L);
                    int detailOffset = ExpandableListView.getPackedPositionType(0L) + 236;
                    char detailKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] detailOut = new Object[1];
                    NfcWalletController.decodeString(detailLength, detailOffset, detailKey, detailOut);
                    String detail = ((String) detailOut[0]).intern();
                    throw new WalletValidationException(code, message, detail);
                }
                new KeyConverter();
                // Without a secret, encryptedSecret stays null and execute receives null.
                if (secret != null) {
                    DefaultProfileCallable encryptor = new Encryptor();
                    encryptedSecret = new EncryptedSecret();
                    DataSource source = KeyConverter.convert(secret);
                    // The empty EncryptedSecret is passed to encrypt together with the
                    // controller's crypto context and the converted secret. That same object then
                    // goes to execute.
                    encryptor.encrypt(controller.cryptoContext, encryptedSecret, source, null);
                    int next = NfcWalletController.flowCounter + 1;
                    NfcWalletController.flowCursor = next % 128;
                    int nextParity = next % 2;
                }
                CardOperation operation = CardOperation.of(type);
                // Enabled branch: the operation runs with true.
                controller.walletSession.execute(operation, true, encryptedSecret);
            } else {
                // Same sequence as the enabled branch, except that execute receives false.
                WalletComponent walletManager = connector.getSession();
                if (walletManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("walletManager");
                    throw null;
                }
                SecretData secret = currentCredentials.getSecret();
                NfcWalletController controller = walletManager.controller;
                int i = NfcWalletController.flowCursor + 73;
                NfcWalletController.flowCounter = i % 128;
                int parity = i % 2;
                if (controller.walletSession == null) {
                    ErrorCode code = ErrorCode.WrongState;
                    int length = Color.blue(0) + 13;
                    int offset = View.MeasureSpec.getMode(0) + 223;
                    char key = (char) (34342 - (ViewConfiguration.getScrollBarSize() >> 8));
                    Object[] messageOut = new Object[1];
                    NfcWalletController.decodeString(length, offset, key, messageOut);
                    String message = ((String) messageOut[0]).intern();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int detailLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 31;
                    int detailOffset = 284 - AndroidCharacter.getMirror('0');
                    char detailKey = (char) (MotionEvent.axisFromString("") + 1);
                    Object[] detailOut = new Object[1];
                    NfcWalletController.decodeString(detailLength, detailOffset, detailKey, detailOut);
                    String detail = ((String) detailOut[0]).intern();
                    throw new WalletValidationException(code, message, detail);
                }
                new KeyConverter();
                // A null secret again leaves encryptedSecret null for execute.
                if (secret != null) {
                    DataSource source = KeyConverter.convert(secret);
                    DefaultProfileCallable encryptor = new Encryptor();
                    encryptedSecret = new EncryptedSecret();
                    encryptor.encrypt(controller.cryptoContext, encryptedSecret, source, null);
                }
                CardOperation operation = CardOperation.of(type);
                // Disabled branch: the operation runs with false and the same encryptedSecret
                // handling.
                controller.walletSession.execute(operation, false, encryptedSecret);
                int next = NfcWalletController.flowCounter + 125;
                NfcWalletController.flowCursor = next % 128;
                int nextParity = next % 2;
            }
        } catch (Throwable thrown) {
            // Any failure, including the validation exception, leaves subscribe through
            // sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same throwable propagates. The declared
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
