package com.mirinix.hyprandroidcommon.fidomodel.data;

/**
 * Who opens a FIDO session with the server.
 */
public enum SessionType {
    CLIENT_INITIATED;

    /**
     * The session type stored under this name; an empty or unknown name gives CLIENT_INITIATED.
     */
    public static SessionType getSessiontype(String name) {
        for (SessionType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return CLIENT_INITIATED;
    }
}
