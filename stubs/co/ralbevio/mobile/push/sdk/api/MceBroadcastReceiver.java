// Stand-in for the Acoustic (Mce) push SDK's broadcast receiver: the callbacks that an app's receiver overrides; the SDK's own dispatch of its intents is not rebuilt.
package co.ralbevio.mobile.push.sdk.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import co.ralbevio.mobile.push.sdk.api.attribute.AttributesOperation;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastHandler;
import co.ralbevio.mobile.push.sdk.api.event.Event;
import co.ralbevio.mobile.push.sdk.api.notification.NotificationDetails;
import co.ralbevio.mobile.push.sdk.location.MceLocation;

import java.util.Date;
import java.util.List;

public abstract class MceBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public abstract void onMessagingServiceRegistered(Context context);

    public abstract void onSdkRegistered(Context context);

    public abstract void onSdkRegistrationChanged(Context context);

    public abstract void onSdkRegistrationUpdated(Context context);

    public abstract void onMessage(Context context, NotificationDetails messageDetails, Bundle extraPayload);

    public abstract void onEventsSend(Context context, List<Event> events);

    public abstract void onC2dmError(Context context, String errorId);

    public abstract void onActionNotRegistered(Context context, String action);

    public abstract void onActionNotYetRegistered(Context context, String action);

    public abstract void onNonMceBroadcast(Context context, Intent intent);

    public abstract void onNotificationAction(Context context, Date actionTime, String pushType, String actionType, String actionValue);

    public abstract void onIllegalNotification(Context context, Intent intent);

    public abstract void onInboxCountUpdate(Context context);

    public abstract void onSessionStart(Context context, Date startTime);

    public abstract void onSessionEnd(Context context, Date endTime, long duration);

    public abstract void onLocationEvent(Context context, MceLocation location, EventBroadcastHandler.LocationType locationType, EventBroadcastHandler.LocationEventType locationEventType);

    public abstract void onLocationUpdate(Context context, Location location);

    public abstract void onAttributesOperation(Context context, AttributesOperation result);
}
