// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging): a received push message,
// its sender and its data; no push service delivers one here.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    /** A message from the extras of a push intent: "from" is its sender, the other texts its data. */
    public RemoteMessage(android.os.Bundle extras) {
        this(extras.getString("from"), dataOf(extras));
    }

    private static Map<String, String> dataOf(android.os.Bundle extras) {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (!"from".equals(key) && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
