/*
 * Bridges an authentication prompt into an RxJava Observable: when subscribed, it builds a prompt
 * for the chosen customer authentication method and starts validation. Results reach the emitter
 * through a PromptCredentialsCallback wrapped in a PromptResultListener. All inputs are captured
 * in the constructor but checked for null only at subscribe time, so a null argument surfaces as a
 * NullPointerException from subscribe rather than from construction. Each subscription starts its
 * own validateAndSubmit call, and the cancellation signal is passed through so the caller can
 * abort the prompt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.CancellationSignal;

import fr.welvivik.sdk.exception.WalletValidationException;
import fr.melvania.android.model.AuthenticationCredentials;
import fr.melvania.android.model.AuthenticationRequest;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class BiometricAuthSubscriber implements ObservableOnSubscribe<AuthenticationCredentials> {
    public final WalletAuthenticationService service;
    public final Context context;
    public final CustomerAuthenticationMethod method;
    public final AuthenticationRequest authenticationRequest;
    public final List otherMethodTypes;
    public final CancellationSignal cancellationSignal;

    public BiometricAuthSubscriber(Context context, CancellationSignal cancellationSignal, CustomerAuthenticationMethod method, AuthenticationRequest authenticationRequest, WalletAuthenticationService service, ArrayList otherMethodTypes) {
        this.service = service;
        this.context = context;
        this.method = method;
        this.authenticationRequest = authenticationRequest;
        this.otherMethodTypes = otherMethodTypes;
        this.cancellationSignal = cancellationSignal;
    }

    @Override
    public final void subscribe(ObservableEmitter<AuthenticationCredentials> observableEmitter) throws WalletValidationException {
        Intrinsics.checkNotNullParameter(this.service, "this$0");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        CustomerAuthenticationMethod customerAuthenticationMethod = this.method;
        Intrinsics.checkNotNullParameter(customerAuthenticationMethod, "$method");
        AuthenticationRequest authenticationRequest = this.authenticationRequest;
        Intrinsics.checkNotNullParameter(authenticationRequest, "$authenticationRequest");
        List list = this.otherMethodTypes;
        Intrinsics.checkNotNullParameter(list, "$otherMethodTypes");
        CancellationSignal cancellationSignal = this.cancellationSignal;
        Intrinsics.checkNotNullParameter(cancellationSignal, "$cancellationSignal");
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
        // The callback owns the emitter; validateAndSubmit only ever sees it through the listener
        // wrapper.
        PromptCredentialsCallback promptCredentialsCallback = new PromptCredentialsCallback(observableEmitter);
        AccountRef type = customerAuthenticationMethod.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        Payload prompt = WalletAuthenticationService.createPromptBuilder(context, type, authenticationRequest).build();
        Intrinsics.checkNotNullExpressionValue(prompt, "build(...)");
        // A device biometric prompt can fall back to the PIN when that method is also available
        if (customerAuthenticationMethod.getType() == AccountRef.DeviceBiometric && list.contains(AccountRef.Pin)) {
            AccountRef accountRef = AccountRef.Pin;
            Payload pinPrompt = WalletAuthenticationService.createPromptBuilder(context, accountRef, authenticationRequest).build();
            Intrinsics.checkNotNullExpressionValue(pinPrompt, "build(...)");
            // The PIN type and its prompt are passed as the alternate pair; in the call below both
            // are null, so only the primary prompt is offered. Example: a DeviceBiometric method
            // with otherMethodTypes [Pin] takes this path, while DeviceBiometric with an empty
            // list, or a Pin method itself, does not.
            customerAuthenticationMethod.authMethod.validateAndSubmit(context, prompt, new PromptResultListener(promptCredentialsCallback), accountRef, pinPrompt, cancellationSignal);
            return;
        }
        customerAuthenticationMethod.authMethod.validateAndSubmit(context, prompt, new PromptResultListener(promptCredentialsCallback), (AccountRef) null, (Payload) null, cancellationSignal);
    }
}
