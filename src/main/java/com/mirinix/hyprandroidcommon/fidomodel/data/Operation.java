package com.mirinix.hyprandroidcommon.fidomodel.data;

/**
 * The UAF message type of an operation header's "op" field, with the client's local operations.
 */
public enum Operation {
    Reg, Auth, Dereg, GetInfo, GetReg, OpenSettings
}
