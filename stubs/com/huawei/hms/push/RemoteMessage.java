// Stand-in for Huawei Mobile Services' push RemoteMessage (HMS push): a received message and its sender;
// no push service delivers one here.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String from;

    public RemoteMessage(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
