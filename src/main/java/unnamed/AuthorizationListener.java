/*
 * Logs both outcomes of an authorization callback through the shared Logger2 instance, prefixing
 * each message with the tag given at construction.
 */
package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

public class AuthorizationListener implements AckHandler {

    public final String tag;

    public AuthorizationListener(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onAuthorizationDone() {

        Logger2.instance.log("%s : onAuthorizationDone", tag);

    }

    @Override
    public void onError(VCKError error) {

        Logger2.instance.e(error, "%s : onError", tag);

    }
}
