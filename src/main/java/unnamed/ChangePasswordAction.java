/*
 * Changes a wallet's secret, or runs a failable two-argument callback, depending on which
 * interface method is called on the three untyped values held. As an observable source, subscribe
 * treats them as connector, current credentials and new credentials. It checks them in order: the
 * controller must have an HCE service, both secrets must be present, and the session tracker must
 * report ready. Each failed check throws a WalletValidationException with WrongState or Mandatory.
 * When all checks pass, it verifies the old key and asks a SaveManager to replace it with the new
 * one. As a FailableRunnable, run applies the first value as a FailableBiConsumer to the other
 * two.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.exception.WalletValidationException;
import fr.melvania.android.model.AuthenticationCredentials;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.apache.commons.lang3.Functions;

public final class ChangePasswordAction implements ObservableOnSubscribe<Boolean>, Functions.FailableRunnable {
    /**
     * The three fields have no fixed type: subscribe casts them to a connector and two
     * credentials, while run casts the first to a bi-consumer, so their meaning depends on which
     * method the holder calls.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the values unchecked; wrong types or nulls surface only when subscribe or run casts
     * them.
     */
    public ChangePasswordAction(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        // These casts throw ClassCastException when the instance was built for run rather than
        // subscribe.
        WalletConnector connector = (WalletConnector) this.first;
        AuthenticationCredentials currentCredentials = (AuthenticationCredentials) this.second;
        AuthenticationCredentials newCredentials = (AuthenticationCredentials) this.third;
        // The null checks throw before any listener is registered, so a bad argument leaves the
        // helper's listener untouched.
        Intrinsics.checkNotNullParameter(connector, "");
        Intrinsics.checkNotNullParameter(currentCredentials, "$currentCredentials");
        Intrinsics.checkNotNullParameter(newCredentials, "$newCredentials");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // This method never calls the emitter itself. The adapter wrapping it becomes the helper's
        // request listener before the change is sent, and signalling the result is left to it.
        WalletRequestAdapter adapter = new WalletRequestAdapter(emitter, connector);
        connector.getHelper().setRequestListener(adapter);
        WalletComponent walletManager = connector.getSession();
        // A connector without a session throws UninitializedPropertyAccessException here, so the
        // following throw null is never reached.
        if (walletManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("walletManager");
            throw null;
        }
        SecretData oldSecret = currentCredentials.getSecret();
        SecretData newSecret = newCredentials.getSecret();
        NfcWalletController controller = walletManager.controller;
        // Flow counters kept by the controller; an odd seed always fails with a division by zero.
        int seed = NfcWalletController.flowCounter + 13;
        NfcWalletController.flowCursor = seed % 128;
        // Breaking out of this block lands on the WrongState error at the end of the method, the
        // case where the controller has no HCE service.
        validation: {
            if (seed % 2 != 0) {
                HceService hceService = controller.hceService;
                int fault = 50 / 0;
                if (hceService == null) {
                    break validation;
                }
            } else if (controller.hceService == null) {
                break validation;
            }
            // A missing old secret jumps to the Mandatory error after this block. A missing new
            // secret reaches the Mandatory error just inside it, so the current secret is checked
            // first.
            if (oldSecret != null) {
                if (newSecret != null) {
                    new KeyConverter();
                    // Both secrets are converted to keys before anything is sent, so a conversion
                    // failure aborts before verification or the change starts.
                    AuthTypes newKey = KeyConverter.convert(newSecret);
                    AuthTypes oldKey = KeyConverter.convert(oldSecret);
                    CredentialVerifier verifier = new DefaultCredentialVerifier();
                    SaveViewHandler handler = new SaveViewHandler();
                    // The old key is verified with the same handler that is later passed to
                    // changeSecret, so both steps share one handler.
                    verifier.verify(controller.context, handler, oldKey, null);
                    SecretUpdate secretUpdate = new SecretUpdate(newKey);
                    HceService hceService = controller.hceService;
                    int seedValue = HceService.flowSeed;
                    int next = seedValue + 67;
                    HceService.flowState = next % 128;
                    int parity = next % 2;
                    SdkTrace.enter();
                    SessionTracker tracker = hceService.tracker;
                    // If the tracker does not become ready, no change is attempted and a
                    // WrongState exception with a message and detail is thrown instead.
                    if (tracker.waitForReady()) {
                        // The session reference binds the change request to this HCE service; the
                        // SaveManager receives the service context, that reference and the same
                        // tracker that just reported ready.
                        SessionRef sessionRef = new SessionRef();
                        sessionRef.service = hceService;
                        new SaveManager(hceService.context, sessionRef, tracker).changeSecret(handler, secretUpdate, new ChangeSecretCallback());
                        seedValue += 115;
                        HceService.flowState = seedValue % 128;
                        if (seedValue % 2 == 0) {
                            throw null;
                        }
                        int exitSeed = NfcWalletController.flowCounter + 39;
                        NfcWalletController.flowCursor = exitSeed % 128;
                        int exitParity = exitSeed % 2;
                        // Returning here emits nothing directly; completion reaches the emitter
                        // only through the listener and callback set up above.
                        return;
                    }
                    ErrorCode code = ErrorCode.WrongState;
                    int length = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] out = new Object[1];
                    // The decode helper fills the single slot of the output array, which is read
                    // back, cast to String and interned as the exception message.
                    HceService.decode(length, "", out);
                    String message = ((String) out[0]).intern();
                    int detailLength = ImageFormat.getBitsPerPixel(0) + 128;
                    Object[] detailOut = new Object[1];
                    HceService.decode(detailLength,
                            "",
                            detailOut);
                    String detail = ((String) detailOut[0]).intern();
                    throw new WalletValidationException(code, message, detail);
                }
                // Mandatory error for a present current secret but a missing new one.
                ErrorCode code = ErrorCode.Mandatory;
                int length = 32 - (byte) KeyEvent.getModifierMetaStateMask();
                int offset = 267 - (android.os.Process.myPid() >> 22);
                char key = (char) (18965 - (ViewConfiguration.getEdgeSlop() >> 16));
                Object[] out = new Object[1];
                NfcWalletController.decodeString(length, offset, key, out);
                String message = ((String) out[0]).intern();
                throw new WalletValidationException(code, message);
            }
            // Mandatory error for a missing current secret, reached whether or not the new one is
            // present.
            ErrorCode code = ErrorCode.Mandatory;
            int length = 33 - ExpandableListView.getPackedPositionGroup(0L);
            int offset = 267 - View.resolveSize(0, 0);
            char key = (char) (18965 - Color.alpha(0));
            Object[] out = new Object[1];
            NfcWalletController.decodeString(length, offset, key, out);
            String message = ((String) out[0]).intern();
            throw new WalletValidationException(code, message);
        }
        // WrongState error with message and detail for a controller that has no HCE service.
        ErrorCode code = ErrorCode.WrongState;
        int length = 13 - View.resolveSizeAndState(0, 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        int offset = 223 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 34342);
        Object[] out = new Object[1];
        NfcWalletController.decodeString(length, offset, key, out);
        String message = ((String) out[0]).intern();
        int detailLength = AndroidCharacter.getMirror('0') - 17;
        float complexToFloat = TypedValue.complexToFloat(0);
        int detailOffset = 236 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        char detailKey = (char) Color.blue(0);
        Object[] detailOut = new Object[1];
        NfcWalletController.decodeString(detailLength, detailOffset, detailKey, detailOut);
        String detail = ((String) detailOut[0]).intern();
        throw new WalletValidationException(code, message, detail);
    }

    @Override
    public final void run() {
        // The first value must be a FailableBiConsumer; commons-lang3 Functions.accept passes it
        // the second and third values and rethrows any checked exception unchecked, so run itself
        // declares none.
        Functions.accept((Functions.FailableBiConsumer) this.first, this.second, this.third);
    }
}
