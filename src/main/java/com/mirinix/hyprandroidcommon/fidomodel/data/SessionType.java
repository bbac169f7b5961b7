package com.mirinix.hyprandroidcommon.fidomodel.data;

/**
 * Who opens a FIDO session with the server.
 */
public enum SessionType {
    CLIENT_INITIATED
}
