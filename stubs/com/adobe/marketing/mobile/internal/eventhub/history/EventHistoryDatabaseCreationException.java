// Stand-in for the Adobe Mobile SDK's EventHistoryDatabaseCreationException: the event history
// database could not be opened.
package com.adobe.marketing.mobile.internal.eventhub.history;

public class EventHistoryDatabaseCreationException extends Exception {
    public EventHistoryDatabaseCreationException(String message) {
        super(message);
    }
}
