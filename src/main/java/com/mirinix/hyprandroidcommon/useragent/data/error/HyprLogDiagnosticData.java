/*
 * Stores two diagnostic values in HyprPrefs settings, under the keys "LogDiagnosticMessage" and
 * "LogDiagnosticRpUrl". getMessage and setMessage use the first key, and setRpUrl writes the
 * second. getRpUrl asks the UI adapter from HyprSetup first and reads the stored key only when the
 * adapter gives no URL. The class has no instance fields, so every instance reads and writes the
 * same stored values.
 */
package com.mirinix.hyprandroidcommon.useragent.data.error;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;

import java.io.Serializable;

@Keep
public final class HyprLogDiagnosticData implements Serializable {
    private static final long serialVersionUID = 42L;
    // Opaque predicate state; the branches on it are part of the control-flow obfuscation.
    private static int flowState = 1;
    private static int flowCounter = 0;

    /**
     * Returns "" when nothing has been stored under the message key, because "" is the default
     * passed to getSettingsParam.
     */
    public final String getMessage(Context context) {
        String settingsParam;
        int i = flowCounter + 115;
        flowState = i % 128;
        if (i % 2 != 0) {
            settingsParam = HyprPrefs.getSettingsParam(context, "LogDiagnosticMessage", "");
        } else {
            settingsParam = HyprPrefs.getSettingsParam(context, "LogDiagnosticMessage", "");
            Object[] objArr = null;
            int length = objArr.length;
        }
        return settingsParam;
    }

    /**
     * Returns the UI adapter's URL. When the adapter throws HyprException or reports an empty URL,
     * it returns the stored "LogDiagnosticRpUrl" value instead. Any other throwable propagates.
     */
    public final String getRpUrl(Context context) {
        // Because str starts as "", a HyprException from the adapter leaves it empty, and the
        // stored fallback below is then used.
        String str = "";
        int i = flowCounter + 105;
        flowState = i % 128;
        int i2 = i % 2;
        try {
            str = HyprSetup.getHyprUiAdapter().getUrl();
            if (i2 == 0) {
                int i3 = 65 / 0;
            }
        } catch (HyprException unused) {
        } catch (Throwable th) {
            throw th;
        }
        // TextUtils.isEmpty is true for null as well as "", so a null URL from the adapter also
        // falls back to the stored value.
        if (TextUtils.isEmpty(str)) {
            int i3 = flowState + 125;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            str = HyprPrefs.getSettingsParam(context, "LogDiagnosticRpUrl", "");
        }
        return str;
    }

    /**
     * Writes "" over the stored message only; the stored RP URL is kept.
     */
    public final void reset(Context context) {
        int i = flowState + 9;
        flowCounter = i % 128;
        int i2 = i % 2;
        setMessage(context, "");
        int i3 = flowCounter + 65;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void setMessage(Context context, String str) {
        int i = flowCounter + 23;
        flowState = i % 128;
        int i2 = i % 2;
        HyprPrefs.setSettingsParam(context, "LogDiagnosticMessage", str);
        if (i2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void setRpUrl(Context context, String str) {
        int i = flowCounter + 21;
        flowState = i % 128;
        int i2 = i % 2;
        // getRpUrl reads this value only when the adapter reports no URL, so what is set here may
        // not be what getRpUrl returns.
        HyprPrefs.setSettingsParam(context, "LogDiagnosticRpUrl", str);
        if (i2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
