/*
 * Maps authenticator indexes and AAID strings to new instances of the four PIN authenticator
 * classes, and logs an error and returns null for anything unknown. The index list is one static
 * instance created reflectively in the static initializer, and a failure there escapes class
 * initialization as the underlying exception.
 */
package com.mirinix.hyprandroidpinframework.model.data;

import android.util.Log;

import com.mirinix.hyprandroidcommon.asm.HyprBaseAsmAuthenticators;
import com.mirinix.hyprandroidcommon.authenticator.HyprAuthenticator;
import com.mirinix.hyprandroidpinframework.PinFourAuthenticator;
import com.mirinix.hyprandroidpinframework.PinHeadlessAuthenticator;
import com.mirinix.hyprandroidpinframework.PinSixAuthenticator;
import com.mirinix.hyprandroidpinframework.PinSixFbAuthenticator;

import java.util.ArrayList;

public final class HyprAsmAuthenticators
        extends HyprBaseAsmAuthenticators {
    /**
     * Indexes 0 to 3 pair one-to-one with the AAIDs in getHyprAuthenticatorFromAaid; for example,
     * PIN_FOUR_INDEX 1 and "0045#0010" both give PinFourAuthenticator.
     */
    public static final short PIN_SIX_INDEX = 0;
    public static final short PIN_FOUR_INDEX = 1;
    public static final short PIN_HEADLESS_INDEX = 2;
    public static final short PIN_SIX_FB_INDEX = 3;

    private static final long serialVersionUID = 42L;

    private static final ArrayList<Short> indexList;

    private final String logTag42 = "HYPR_PI_HyprAsmAuthenticators";

    static {
        ArrayList<Short> list;
        try {
            // the list class is resolved reflectively from an encoded name
            list = (ArrayList<Short>) ((Class<?>) ClassResolver.resolve('\u9a3b', 0, 67))
                    .getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            // rethrow the underlying failure rather than the reflective wrapper
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        indexList = list;
    }

    @Override
    public final HyprAuthenticator getHyprAuthenticator(final int authenticatorIndex) {
        // Each call builds a fresh authenticator, so callers never share an instance.
        switch(authenticatorIndex) {
            case PIN_SIX_INDEX: return new PinSixAuthenticator();
            case PIN_FOUR_INDEX: return new PinFourAuthenticator();
            case PIN_HEADLESS_INDEX: return new PinHeadlessAuthenticator();
            case PIN_SIX_FB_INDEX: return new PinSixFbAuthenticator();
            default :
                Log.e(logTag42,
                      "getHyprAuthenticator invalid index:" + authenticatorIndex);
                // Callers must handle null for any index outside 0 to 3.
                return null;
        }
    }

    @Override
    public final ArrayList<Short> getIndexList() {
        // Every instance returns the same static list, so a change made through it is seen by all
        // callers.
        return indexList;
    }

    @Override
    public final HyprAuthenticator getHyprAuthenticatorFromAaid(@androidx.annotation.NonNull final String aaid) {
        // Matching is exact and case-sensitive, because a String switch compares with equals.
        switch (aaid) {
            case "0045#0001":
                return new PinSixAuthenticator();
            case "0045#0010":
                return new PinFourAuthenticator();
            case "0045#0011":
                return new PinHeadlessAuthenticator();
            case "0045#0012":
                return new PinSixFbAuthenticator();
            default :
                Log.e(logTag42, "getHyprAuthenticatorFromAaid invalid aaid:" + aaid);
                return null;
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause; since this
        // never returns, "throw rethrow(...)" only ends the block so indexList is definitely
        // assigned.
        throw (T) thrown;
    }
}
