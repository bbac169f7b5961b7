/*
 * Configures the base ASM activity for PIN: it supplies "Pin" as the database name prefix, a
 * version built from 1 and 0, and a new HyprAsmAuthenticators object on each call.
 */
package com.mirinix.hyprandroidpinframework;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.asm.HyprBaseAsmActivity;
import com.mirinix.hyprandroidcommon.asm.HyprBaseAsmAuthenticators;
import com.mirinix.hyprandroidcommon.fidomodel.data.Version;
import com.mirinix.hyprandroidpinframework.model.data.HyprAsmAuthenticators;

@Keep
public final class HyprPinAsmActivity extends HyprBaseAsmActivity {
    private final String logTag = App.LOG_PRE + HyprPinAsmActivity.class.getSimpleName();

    @Override
    public final String getAsmPreDbName() {
        return "Pin";
    }

    @Override
    public final Version getAsmVersion() {
        return new Version((short) 1, (short) 0);
    }

    @Override
    public final HyprBaseAsmAuthenticators getHyprAuthenticators() {
        return new HyprAsmAuthenticators();
    }
}
