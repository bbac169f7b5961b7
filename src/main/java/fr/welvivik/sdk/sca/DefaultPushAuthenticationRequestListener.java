/*
 * Both card-action callbacks do nothing, so confirm and dismiss events given to this listener are
 * ignored.
 */
package fr.welvivik.sdk.sca;

import unnamed.CardActionListener;

public class DefaultPushAuthenticationRequestListener implements CardActionListener {
    @Override
    public final void onConfirm() {}

    @Override
    public final void onDismiss() {}
}
