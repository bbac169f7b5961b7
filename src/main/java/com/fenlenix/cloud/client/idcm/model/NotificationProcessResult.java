/*
 * Outcome of handing a push notification to the SDK: a final status, an optional exception and,
 * for some outcomes, the notification itself. Static factories cover the usual cases: error
 * carries only the exception, notHandled carries nothing, and alreadyProcessed, ok and
 * userActionRequired attach the notification through the chaining setter.
 */
package com.fenlenix.cloud.client.idcm.model;

public class NotificationProcessResult {

    public enum Status {
        /**
         * SDK is not able to process this kind of notification.
         */
        NOT_HANDLED("NOT_HANDLED"),
        /**
         * SDK started processing given notification.
         */
        PROCESSING_STARTED("PROCESSING_STARTED"),
        /**
         * User action is required.
         */
        USER_ACTION_REQUIRED("USER_ACTION_REQUIRED"),
        /**
         * Notification has already been processed.
         */
        ALREADY_PROCESSED("ALREADY_PROCESSED"),
        /**
         * SDK processing of this notification failed.
         */
        ERROR("ERROR");

        private final String value;

        Status(String v) {
            this.value = v;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Not final, unlike status and exception; left null by the error and notHandled factories.
     */
    private IDCMNotification notification;
    private final Status status; // required
    private final Exception exception; // optional

    /**
     * Wraps the exception with status ERROR; no notification is attached, so getNotification
     * returns null.
     */
    public static NotificationProcessResult error(Exception e) {
        return new NotificationProcessResult(Status.ERROR, e);
    }

    public static NotificationProcessResult notHandled() {
        return new NotificationProcessResult(Status.NOT_HANDLED);
    }

    public static NotificationProcessResult alreadyProcessed(IDCMNotification notification) {
        return new NotificationProcessResult(Status.ALREADY_PROCESSED).setNotification(notification);
    }

    public static NotificationProcessResult ok(IDCMNotification notification) {
        // Named ok but reports PROCESSING_STARTED, meaning processing has begun rather than
        // finished.
        return new NotificationProcessResult(Status.PROCESSING_STARTED).setNotification(notification);
    }

    public static NotificationProcessResult userActionRequired(IDCMNotification notification) {
        return new NotificationProcessResult(Status.USER_ACTION_REQUIRED).setNotification(notification);
    }

    public NotificationProcessResult(Status status) {
        this.status = status;
        // Assigned null explicitly because the field is final and must be set in every
        // constructor.
        this.exception = null;
    }

    public NotificationProcessResult(Status status, Exception exception) {
        this.status = status;
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    public IDCMNotification getNotification() {
        return notification;
    }

    public Status getStatus() {
        return status;
    }

    public NotificationProcessResult setNotification(IDCMNotification notification) {
        this.notification = notification;
        return this;
    }

    @Override
    public String toString() {
        // Includes the notification's own toString, which prints its type, account, nickname and
        // messages map.
        return "NotificationProcessResult{" +
                "status=" + status +
                ", exception=" + exception +
                ", notification=" + notification +
                '}';
    }
}
