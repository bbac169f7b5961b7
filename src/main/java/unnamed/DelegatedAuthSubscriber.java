/*
 * Builds the delegated-authentication result when an observer subscribes. Each of toolbar title,
 * title and subtitle comes from the request or, when null, from a string resource, while the error
 * description passes through unchanged, even when null. The emitter and the caller's callback are
 * wrapped together in an AuthenticationResultCallback, which travels inside the emitted Delegated
 * result along with the delegate params.
 */
package unnamed;

import android.content.Context;

import fr.melvania.android.model.AuthenticationCallback;
import fr.melvania.android.model.AuthenticationRequest;
import fr.melvania.android.model.AuthenticationResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DelegatedAuthSubscriber implements ObservableOnSubscribe {

    public final AuthenticationCallback authCallback;
    public final Context context;
    public final DialogScreen delegateParams;
    public final AuthenticationRequest request;

    public DelegatedAuthSubscriber(Context context, AuthenticationCallback authenticationCallback, AuthenticationRequest authenticationRequest, DialogScreen delegateParams) {
        this.request = authenticationRequest;
        this.context = context;
        this.delegateParams = delegateParams;
        this.authCallback = authenticationCallback;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        String toolbarText;
        String titleText;
        String subtitleText;
        Logger2.instance.log("delegateAuthentication");
        String toolbarTitle = this.request.getToolbarTitle();
        // An empty string is not null, so it is shown as is rather than replaced by the resource
        // text.
        if (toolbarTitle == null) {
            toolbarText = this.context.getString(R.string.authentication_toolbar_title);
        } else {
            toolbarText = toolbarTitle;
        }
        String title = this.request.getTitle();
        if (title == null) {
            titleText = this.context.getString(R.string.authentication_title);
        } else {
            titleText = title;
        }
        String subtitle = this.request.getSubtitle();
        if (subtitle == null) {
            subtitleText = this.context.getString(R.string.authentication_subtitle);
        } else {
            subtitleText = subtitle;
        }
        String errorDescription = this.request.getErrorDescription();
        // subscribe emits exactly once and never completes or errors the emitter itself; the
        // emitter is passed on inside this callback instead.
        AuthenticationResultCallback signal = new AuthenticationResultCallback(observableEmitter, this.authCallback);
        observableEmitter.onNext(new AuthenticationResult.Delegated(toolbarText, titleText, subtitleText, signal, errorDescription, this.delegateParams));
    }
}
