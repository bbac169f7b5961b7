package com.mirinix.hyprandroidcommon.fidomodel.data;

/**
 * Arguments of an ASM sign-transaction request, as HyprBaseAsmActivity parses them from the request JSON.
 * No reader takes a field of them here.
 */
public class TransactionIn extends com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject {

    private static final long serialVersionUID = 42L;
}
