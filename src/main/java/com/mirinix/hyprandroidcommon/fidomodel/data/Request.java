package com.mirinix.hyprandroidcommon.fidomodel.data;

/**
 * The ASM request types of an ASMRequest's "requestType" field.
 */
public enum Request {
    GetInfo, Register, Authenticate, Deregister, GetRegistrations, OpenSettings, Discover, DeleteKeyHandle,
    SignTransation, Update
}
