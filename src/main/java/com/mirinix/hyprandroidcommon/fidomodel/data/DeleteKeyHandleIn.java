package com.mirinix.hyprandroidcommon.fidomodel.data;

/**
 * Arguments of an ASM delete-key-handle request, as HyprBaseAsmActivity parses them from the request JSON.
 * No reader takes a field of them here.
 */
public class DeleteKeyHandleIn extends com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject {

    private static final long serialVersionUID = 42L;
}
