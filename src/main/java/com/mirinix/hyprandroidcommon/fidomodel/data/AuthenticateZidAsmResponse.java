package com.mirinix.hyprandroidcommon.fidomodel.data;

/**
 * The response data of an ASM Authenticate request: the AuthenticateOut that the client's
 * authentication message is built from.
 */
public class AuthenticateZidAsmResponse extends AuthenticateOut {
    private static final long serialVersionUID = 42L;
}
