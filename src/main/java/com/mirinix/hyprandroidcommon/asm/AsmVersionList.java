package com.mirinix.hyprandroidcommon.asm;

import com.mirinix.hyprandroidcommon.fidomodel.data.Version;

import java.util.ArrayList;

/**
 * The ASM versions that an ASM activity supports: its own version.
 */
final class AsmVersionList extends ArrayList<Version> {

    AsmVersionList(HyprAsmInterface hyprAsmInterface) {
        add(hyprAsmInterface.getAsmVersion());
    }
}
