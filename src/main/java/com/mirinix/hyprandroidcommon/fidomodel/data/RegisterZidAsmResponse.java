package com.mirinix.hyprandroidcommon.fidomodel.data;

/**
 * The response data of an ASM Register request: the RegisterOut that the client's registration
 * message is built from.
 */
public class RegisterZidAsmResponse extends RegisterOut {
    private static final long serialVersionUID = 42L;
}
