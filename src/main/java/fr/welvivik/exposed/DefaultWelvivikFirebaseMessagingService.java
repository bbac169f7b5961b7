/*
 * Receives Firebase Cloud Messaging callbacks and passes them on with the base context: incoming
 * messages go to AppUtils.handlePushMessage, and token refreshes go to
 * AppUtils.postInitialization.
 */
package fr.welvivik.exposed;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.AppUtils;

public final class DefaultWelvivikFirebaseMessagingService
  extends FirebaseMessagingService
{
  public final void onMessageReceived(RemoteMessage paramRemoteMessage)
  {
    AppUtils.handlePushMessage(getBaseContext(), paramRemoteMessage);
  }
  
  public final void onNewToken(String paramString)
  {
    // The new token string is not passed on; only the context reaches postInitialization.
    AppUtils.postInitialization(getBaseContext());
  }
}
