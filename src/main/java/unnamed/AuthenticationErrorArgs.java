package unnamed;

import android.content.Context;

import fr.melvania.android.model.AuthenticationRequest;

/** What an authentication error's label is made from: the request and the context of its screen. */
public final class AuthenticationErrorArgs {
    public final AuthenticationRequest authenticationRequest;
    public final Context context;

    public AuthenticationErrorArgs(AuthenticationRequest authenticationRequest, Context context) {
        this.authenticationRequest = authenticationRequest;
        this.context = context;
    }
}
