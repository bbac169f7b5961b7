/*
 * Data from a push notification: a type parsed from a string, the account and device nickname it
 * concerns, and an optional map of extra message fields. The map can be read field by field or
 * copied into an Android Bundle with asBundle.
 */
package com.fenlenix.cloud.client.idcm.model;

import android.os.Bundle;

import java.util.Map;

/**
 * Push notification data
 */
public class IDCMNotification {

    public enum Type {
        VERIFY_3DS("VERIFY_3DS"),
        VERIFY_DEVICE("VERIFY_DEVICE"),
        SDK_PAYLOAD("SDK_PAYLOAD"),
        UNKNOWN("UNKNOWN");

        private final String value;

        Type(String v) {
            value = v;
        }

        /**
         * Exact, case-sensitive match on the value; anything else, including null or "verify_3ds",
         * falls back to UNKNOWN rather than throwing.
         */
        public static Type fromString(String type) {
            for (Type e : values()) {
                if (e.value.equals(type)) {
                    return e;
                }
            }

            return UNKNOWN;
        }

        public String getValue() {
            return value;
        }
    }

    private Type type;
    private String account;
    private String deviceNickname;
    /**
     * Stored by reference from setMessages and may be null, which the readers below handle.
     */
    private Map<String, String> messages; // optional map of fields

    public Type getType() {
        return type;
    }

    public String getAccount() {
        return account;
    }

    public String getDeviceNickname() {
        return deviceNickname;
    }

    public String getMessageField(String name) {
        // Returns null both when the map is absent and when the key is missing, so callers cannot
        // tell the two cases apart.
        return messages == null ? null : messages.get(name);
    }

    public Map<String, String> getMessages() {
        return messages;
    }

    public IDCMNotification setAccount(String account) {
        this.account = account;
        return this;
    }

    public IDCMNotification setDeviceNickname(String deviceNickname) {
        this.deviceNickname = deviceNickname;
        return this;
    }

    public IDCMNotification setMessages(Map<String, String> messages) {
        this.messages = messages;
        return this;
    }

    public IDCMNotification setType(Type type) {
        this.type = type;
        return this;
    }

    public Bundle asBundle() {
        // Copies each entry as a string extra; with a null map the bundle is empty, and type,
        // account and nickname are not added.
        Bundle bundle = new Bundle();
        if (messages != null) {
            for (Map.Entry<String, String> entry : messages.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }

        return bundle;
    }

    @Override
    public String toString() {
        return "IDCMNotification{" +
                "type=" + type +
                ", account='" + account + '\'' +
                ", deviceNickname='" + deviceNickname + '\'' +
                ", messages=" + messages +
                '}';
    }

}
