/*
 * Holds the relative REST paths for FIDO UAF registration, authentication and deregistration, and
 * for out-of-band device setup, authorization, status and diagnostics, as a serializable bean.
 * Each constructor first runs initEndpoints to give every path a default; the parameterized
 * constructors then overwrite a subset, and setters replace single paths later. Every accessor and
 * initEndpoints also move the two static counters. Many accessors then raise NullPointerException
 * through throw null, or ArithmeticException through an int division by zero, depending on the
 * parity of a counter sum. Because the counters are static, whether a call returns depends on
 * every earlier call on any instance.
 */
package com.mirinix.hyprandroidcommon.useragent.data.fido;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class HyprUafApiEndpoints implements Serializable {
    /**
     * Fixed serialization version. The 28 endpoint strings are written to the stream, but the
     * static counters are not. Default deserialization builds the object without running any of
     * these constructors.
     */
    private static final long serialVersionUID = 42L;

    /**
     * Defaults to "info". Neither parameterized constructor sets it, so only setServerInfoEndpoint
     * changes it.
     */
    private String serverInfoEndpoint;

    private String oobLicenseDeviceSetupEndpoint;
    
    private String oobVersionedDeviceSetupEndpoint;

    private String oobVersionedDeviceWsAuthorizeUnlockEndpoint;

    /**
     * Its default path is the only one here that ends with a slash.
     */
    private String oobVersionedDeviceWsAuthorizeCompleteEndpoint;

    private String oobVersionedDeviceWsAuthorizeCancelEndpoint;

    private String oobVersionedDeviceWsStatusEndpoint;

    private String oobVersionedDeviceWsDeregisterEndpoint;

    private String oobVersionedDeviceBrowserDeregisterEndpoint;

    private String logDiagnosticEndpoint;

    private String versionedLogDiagnosticEndpoint;

    private String oobDeviceRegisterEndpoint;

    private String oobVersionedDeviceRegisterEndpoint;

    /**
     * Defaults to the same path as oobAuthReqEndpoint and oobDeregEndpoint, but each of the three
     * is stored and set on its own.
     */
    private String oobRegReqEndpoint;

    private String oobRegRespEndpoint;

    private String oobAuthReqEndpoint;

    private String oobAuthRespEndpoint;

    private String oobDeregEndpoint;

    /**
     * Shares its default path with oobVersionedAuthReqEndpoint and oobVersionedDeregEndpoint.
     */
    private String oobVersionedRegReqEndpoint;

    private String oobVersionedRegRespEndpoint;

    private String oobVersionedAuthReqEndpoint;

    private String oobVersionedAuthRespEndpoint;

    private String oobVersionedDeregEndpoint;

    /**
     * Shares its default path with authInitEndpoint and deregEndpoint.
     */
    private String regInitEndpoint;

    private String regCompleteEndpoint;

    private String authInitEndpoint;

    private String authCompleteEndpoint;

    private String deregEndpoint;

    // Counters updated on every accessor call; their parity decides whether some accessors throw.
    private static int rotationCounter = 1;

    /**
     * Starts at 0. Every write stores a counter plus a positive constant, taken mod 128, so both
     * counters stay in 0 to 127, sums never exceed 250 and remainders are never negative. Because
     * 128 is even, a value keeps its parity through % 128, which the parity traces below rely on.
     */
    private static int rotationIndex;

    /**
     * Leaves every field at its initEndpoints default.
     */
    public HyprUafApiEndpoints() {
        initEndpoints();
    }

    /**
     * Assigns a default to all 28 path fields and never throws. It writes only rotationIndex:
     * while rotationCounter still holds its initial 1, rotationIndex becomes 98 and then 66.
     */
    private void initEndpoints() {
        // Both rotationIndex writes come from this one read, so the second write replaces the
        // first instead of building on it.
        int u = rotationCounter;
        int p = u + 97;
        rotationIndex = p % 128;
        int i = p % 2;
        oobLicenseDeviceSetupEndpoint = "license/device/setup";
        oobVersionedDeviceSetupEndpoint = "rp/versioned/device/setup";
        oobVersionedDeviceWsAuthorizeUnlockEndpoint = "rp/versioned/device/authorize/ws/unlock";
        oobVersionedDeviceWsAuthorizeCompleteEndpoint = "rp/versioned/device/authorize/ws/complete/";
        oobVersionedDeviceWsAuthorizeCancelEndpoint = "rp/versioned/device/authorize/ws/cancel";
        oobVersionedDeviceWsStatusEndpoint = "rp/versioned/device/query/ws/status";
        oobVersionedDeviceWsDeregisterEndpoint = "rp/versioned/device/ws/deregister";
        oobVersionedDeviceBrowserDeregisterEndpoint = "rp/versioned/device/deregister";
        logDiagnosticEndpoint = "rp/device/report/diagnostic";
        versionedLogDiagnosticEndpoint = "rp/versioned/device/report/diagnostic";
        regInitEndpoint = "HYPR/rest/conformance/Get";
        regCompleteEndpoint = "HYPR/rest/conformance/Send/Reg";
        authInitEndpoint = "HYPR/rest/conformance/Get";
        authCompleteEndpoint = "HYPR/rest/conformance/Send/Auth";
        deregEndpoint = "HYPR/rest/conformance/Get";
        oobDeviceRegisterEndpoint = "rp/device/registrations";
        oobVersionedDeviceRegisterEndpoint = "rp/versioned/device/registrations";
        oobRegReqEndpoint = "rp/fido/get";
        oobRegRespEndpoint = "rp/fido/send/reg";
        oobAuthReqEndpoint = "rp/fido/get";
        oobAuthRespEndpoint = "rp/fido/send/auth";
        oobDeregEndpoint = "rp/fido/get";
        oobVersionedRegReqEndpoint = "rp/versioned/fido/get";
        oobVersionedRegRespEndpoint = "rp/versioned/fido/send/reg";
        oobVersionedAuthReqEndpoint = "rp/versioned/fido/get";
        oobVersionedAuthRespEndpoint = "rp/versioned/fido/send/auth";
        oobVersionedDeregEndpoint = "rp/versioned/fido/get";
        serverInfoEndpoint = "info";
        int r = u + 65;
        rotationIndex = r % 128;
        int t = r % 2;
    }

    /**
     * Both counter writes derive from the rotationIndex read at entry, so the outcome depends only
     * on r = rotationIndex + 67: the call returns when rotationIndex is even and throws when it is
     * odd. After one no-arg construction rotationIndex is 66, giving rotationCounter 29, then r =
     * 133 and rotationCounter 5, and the path is returned.
     */
    public final String getAuthCompleteEndpoint() {
        int u = rotationIndex;
        int m = u + 91;
        rotationCounter = m % 128;
        int n = m % 2;
        String str = authCompleteEndpoint;
        int r = u + 67;
        rotationCounter = r % 128;
        if (r % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Returns only when rotationCounter + 103 is even, that is when rotationCounter is odd. From
     * the initial 1, c = 104, rotationIndex becomes 104 and the path is returned. The counter is
     * written before any throw, so a failing call still changes state for the next one.
     */
    public final String getAuthInitEndpoint() {
        int c = rotationCounter + 103;
        rotationIndex = c % 128;
        if (c % 2 == 0) {
            return authInitEndpoint;
        }
        throw null;
    }

    /**
     * Passing the first check needs l odd, hence rotationIndex even. y then has the same parity as
     * l, so h = y + 11 is even and the second check cannot fire. From rotationIndex 66: l = 117,
     * rotationCounter = 117, h = 128, rotationIndex = 0, and the path is returned.
     */
    public final String getDeregEndpoint() {
        int l = rotationIndex + 51;
        int y = l % 128;
        rotationCounter = y;
        int v = l % 2;
        String str = deregEndpoint;
        if (v == 0) {
            int q = 22 / 0;
        }
        int h = y + 11;
        rotationIndex = h % 128;
        if (h % 2 != 0) {
            int j = 60 / 0;
        }
        return str;
    }

    /**
     * Returns only when rotationCounter is odd. From 1, g = 8 and rotationIndex becomes 8.
     */
    public final String getLogDiagnosticEndpoint() {
        int g = rotationCounter + 7;
        rotationIndex = g % 128;
        if (g % 2 != 0) {
            throw null;
        }
        return logDiagnosticEndpoint;
    }

    /**
     * h = (rotationIndex + 37) % 128 + 107 has the parity of rotationIndex, so the call returns
     * only when rotationIndex is even. From 66, rotationCounter becomes 103 and rotationIndex
     * becomes 82.
     */
    public final String getOobAuthReqEndpoint() {
        int p = rotationIndex + 37;
        int w = p % 128;
        rotationCounter = w;
        int j = p % 2;
        String str = oobAuthReqEndpoint;
        int h = w + 107;
        rotationIndex = h % 128;
        if (h % 2 != 0) {
            int g = 8 / 0;
        }
        return str;
    }

    /**
     * Returns only when rotationIndex + 113 is odd, meaning rotationIndex is even. The field is
     * read before the check either way.
     */
    public final String getOobAuthRespEndpoint() {
        int h = rotationIndex + 113;
        rotationCounter = h % 128;
        int e = h % 2;
        String str = oobAuthRespEndpoint;
        if (e == 0) {
            int u = 70 / 0;
        }
        return str;
    }

    /**
     * Has no parity check and always returns. It sets rotationIndex to (rotationCounter + 33) %
     * 128, then sets rotationCounter to that value plus 119, mod 128.
     */
    public final String getOobDeregEndpoint() {
        int r = rotationCounter + 33;
        int y = r % 128;
        rotationIndex = y;
        int j = r % 2;
        String str = oobDeregEndpoint;
        int l = y + 119;
        rotationCounter = l % 128;
        int q = l % 2;
        return str;
    }

    /**
     * Both checks use the rotationIndex read at entry, and the field is read only after the first
     * check passes.
     */
    public final String getOobDeviceRegisterEndpoint() {
        int r = rotationIndex;
        int a = r + 41;
        rotationCounter = a % 128;
        if (a % 2 == 0) {
            throw null;
        }
        String strS = oobDeviceRegisterEndpoint;
        int g = r + 115;
        rotationCounter = g % 128;
        if (g % 2 == 0) {
            throw null;
        }
        return strS;
    }

    /**
     * Has no parity check and always returns. It leaves rotationIndex at (rotationCounter + 119) %
     * 128 and rotationCounter 37 above that, mod 128.
     */
    public final String getOobLicenseDeviceSetupEndpoint() {
        int u = rotationCounter + 119;
        int i = u % 128;
        rotationIndex = i;
        int j = u % 2;
        String str = oobLicenseDeviceSetupEndpoint;
        int l = i + 37;
        rotationCounter = l % 128;
        int g = l % 2;
        return str;
    }

    /**
     * Both rotationCounter writes derive from the entry value, so the first is overwritten. The
     * call returns only when rotationIndex + 121 is odd, meaning rotationIndex is even.
     */
    public final String getOobRegReqEndpoint() {
        int r = rotationIndex;
        int v = r + 13;
        rotationCounter = v % 128;
        int l = v % 2;
        String str = oobRegReqEndpoint;
        int w = r + 121;
        rotationCounter = w % 128;
        if (w % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Returns only when rotationCounter + 53 is even, so rotationCounter must be odd.
     */
    public final String getOobRegRespEndpoint() {
        int m = rotationCounter + 53;
        rotationIndex = m % 128;
        if (m % 2 != 0) {
            throw null;
        }
        return oobRegRespEndpoint;
    }

    /**
     * Returns only when rotationIndex + 67 is odd, meaning rotationIndex is even.
     */
    public final String getOobVersionedAuthReqEndpoint() {
        int h = rotationIndex + 67;
        rotationCounter = h % 128;
        int d = h % 2;
        String str = oobVersionedAuthReqEndpoint;
        if (d == 0) {
            int u = 96 / 0;
        }
        return str;
    }

    /**
     * The first check throws unless rotationCounter is odd. When it is odd, i + 81 is even and the
     * second check cannot fire, so the call returns exactly when rotationCounter is odd. Both
     * writes go to rotationIndex.
     */
    public final String getOobVersionedAuthRespEndpoint() {
        int i = rotationCounter;
        int s = i + 121;
        rotationIndex = s % 128;
        int d = s % 2;
        String str = oobVersionedAuthRespEndpoint;
        if (d != 0) {
            int f = 0 / 0;
        }
        int v = i + 81;
        rotationIndex = v % 128;
        if (v % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * a = (rotationCounter + 77) % 128 + 47 has the parity of rotationCounter, so the call returns
     * only when rotationCounter is odd.
     */
    public final String getOobVersionedDeregEndpoint() {
        int t = rotationCounter + 77;
        int h = t % 128;
        rotationIndex = h;
        int p = t % 2;
        String str = oobVersionedDeregEndpoint;
        int a = h + 47;
        rotationCounter = a % 128;
        if (a % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * q has the parity of rotationIndex + 232, so the call returns only when rotationIndex is
     * even.
     */
    public final String getOobVersionedDeviceBrowserDeregisterEndpoint() {
        int t = rotationIndex + 117;
        int w = t % 128;
        rotationCounter = w;
        int i = t % 2;
        String str = oobVersionedDeviceBrowserDeregisterEndpoint;
        int q = w + 115;
        rotationIndex = q % 128;
        if (q % 2 != 0) {
            int k = 76 / 0;
        }
        return str;
    }

    /**
     * Throws before reading the field when rotationIndex is odd. When it is even, l is odd and r =
     * l + 69 is even, so the second check cannot fire and the path is returned.
     */
    public final String getOobVersionedDeviceRegisterEndpoint() {
        int h = rotationIndex + 17;
        int l = h % 128;
        rotationCounter = l;
        if (h % 2 == 0) {
            throw null;
        }
        String str = oobVersionedDeviceRegisterEndpoint;
        int r = l + 69;
        rotationIndex = r % 128;
        if (r % 2 != 0) {
            int u = 17 / 0;
        }
        return str;
    }

    /**
     * Has no parity check and always returns, moving both counters.
     */
    public final String getOobVersionedDeviceSetupEndpoint() {
        int k = rotationIndex + 75;
        int i = k % 128;
        rotationCounter = i;
        int m = k % 2;
        String str = oobVersionedDeviceSetupEndpoint;
        int o = i + 57;
        rotationIndex = o % 128;
        int d = o % 2;
        return str;
    }

    /**
     * Has no parity check and always returns, moving both counters.
     */
    public final String getOobVersionedDeviceWsAuthorizeCancelEndpoint() {
        int p = rotationIndex + 15;
        int m = p % 128;
        rotationCounter = m;
        int n = p % 2;
        String str = oobVersionedDeviceWsAuthorizeCancelEndpoint;
        int a = m + 41;
        rotationIndex = a % 128;
        int g = a % 2;
        return str;
    }

    /**
     * Has no parity check. Both writes go to rotationIndex from the entry rotationCounter, ending
     * at (rotationCounter + 33) % 128, and rotationCounter is left unchanged.
     */
    public final String getOobVersionedDeviceWsAuthorizeCompleteEndpoint() {
        int k = rotationCounter;
        int m = k + 7;
        rotationIndex = m % 128;
        int j = m % 2;
        String str = oobVersionedDeviceWsAuthorizeCompleteEndpoint;
        int a = k + 33;
        rotationIndex = a % 128;
        int h = a % 2;
        return str;
    }

    /**
     * Has no parity check. Both writes go to rotationCounter, ending at (rotationIndex + 67) %
     * 128, and rotationIndex is left unchanged.
     */
    public final String getOobVersionedDeviceWsAuthorizeUnlockEndpoint() {
        int v = rotationIndex;
        int m = v + 27;
        rotationCounter = m % 128;
        int q = m % 2;
        String str = oobVersionedDeviceWsAuthorizeUnlockEndpoint;
        int u = v + 67;
        rotationCounter = u % 128;
        int d = u % 2;
        return str;
    }

    /**
     * p has the parity of rotationIndex + 28, so the path is returned only when rotationIndex is
     * even.
     */
    public final String getOobVersionedDeviceWsDeregisterEndpoint() {
        int v = rotationIndex + 3;
        int i = v % 128;
        rotationCounter = i;
        int b = v % 2;
        String str = oobVersionedDeviceWsDeregisterEndpoint;
        int p = i + 25;
        rotationIndex = p % 128;
        if (p % 2 == 0) {
            return str;
        }
        throw null;
    }

    /**
     * s has the parity of rotationCounter + 118, so the call returns only when rotationCounter is
     * odd.
     */
    public final String getOobVersionedDeviceWsStatusEndpoint() {
        int i = rotationCounter + 103;
        int z = i % 128;
        rotationIndex = z;
        int k = i % 2;
        String str = oobVersionedDeviceWsStatusEndpoint;
        int s = z + 15;
        rotationCounter = s % 128;
        if (s % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Both writes go to rotationIndex. The call returns only when rotationCounter + 57 is even,
     * that is when rotationCounter is odd.
     */
    public final String getOobVersionedRegReqEndpoint() {
        int k = rotationCounter;
        int y = k + 61;
        rotationIndex = y % 128;
        int d = y % 2;
        String str = oobVersionedRegReqEndpoint;
        int u = k + 57;
        rotationIndex = u % 128;
        if (u % 2 != 0) {
            int c = 19 / 0;
        }
        return str;
    }

    /**
     * Has no parity check and always returns.
     */
    public final String getOobVersionedRegRespEndpoint() {
        int g = rotationCounter + 113;
        int b = g % 128;
        rotationIndex = b;
        int u = g % 2;
        String str = oobVersionedRegRespEndpoint;
        int s = b + 109;
        rotationCounter = s % 128;
        int c = s % 2;
        return str;
    }

    /**
     * Has no parity check and always returns, leaving rotationIndex at (rotationCounter + 9) %
     * 128.
     */
    public final String getRegCompleteEndpoint() {
        int a = rotationCounter + 9;
        int y = a % 128;
        rotationIndex = y;
        int u = a % 2;
        String str = regCompleteEndpoint;
        int w = y + 47;
        rotationCounter = w % 128;
        int c = w % 2;
        return str;
    }

    /**
     * The first check throws when rotationCounter is even. When it is odd, n and a are even, i = a
     * + 1 is odd and the path is returned. From rotationCounter 1: n = 106, rotationIndex = 106,
     * rotationCounter = 107.
     */
    public final String getRegInitEndpoint() {
        int n = rotationCounter + 105;
        int a = n % 128;
        rotationIndex = a;
        int v = n % 2;
        String str = regInitEndpoint;
        if (v != 0) {
            int o = 0 / 0;
        }
        int i = a + 1;
        rotationCounter = i % 128;
        if (i % 2 != 0) {
            return str;
        }
        throw null;
    }

    /**
     * Both branches return the same string, so this never throws. Only rotationCounter changes,
     * ending at (rotationIndex + 123) % 128.
     */
    public final String getServerInfoEndpoint() {
        int p = rotationIndex;
        int v = p + 101;
        rotationCounter = v % 128;
        int f = v % 2;
        String str = serverInfoEndpoint;
        int y = p + 123;
        rotationCounter = y % 128;
        if (y % 2 != 0) {
            return str;
        }
        return str;
    }

    /**
     * Throws before reading the field when rotationIndex is odd. Otherwise it returns the path and
     * sets rotationIndex 75 above the new rotationCounter, mod 128.
     */
    public final String getVersionedLogDiagnosticEndpoint() {
        int j = rotationIndex + 21;
        int t = j % 128;
        rotationCounter = t;
        if (j % 2 == 0) {
            int u = 35 / 0;
        }
        String str = versionedLogDiagnosticEndpoint;
        int s = t + 75;
        rotationIndex = s % 128;
        int i = s % 2;
        return str;
    }

    /**
     * The field is assigned before the parity check, so even a call that throws has already stored
     * the new value. It returns only when rotationIndex + 11 is odd, meaning rotationIndex is
     * even.
     */
    public final void setAuthCompleteEndpoint(String str) {
        int u = rotationIndex + 11;
        rotationCounter = u % 128;
        int d = u % 2;
        authCompleteEndpoint = str;
        if (d != 0) {
            return;
        }
        throw null;
    }

    /**
     * Stores the value first, then throws when rotationIndex + 53 is even, that is when
     * rotationIndex is odd.
     */
    public final void setAuthInitEndpoint(String str) {
        int b = rotationIndex + 53;
        rotationCounter = b % 128;
        int e = b % 2;
        authInitEndpoint = str;
        if (e == 0) {
            int q = 94 / 0;
        }
    }

    /**
     * Throws after storing when rotationCounter is even. When it is odd, u + 17 is even and the
     * second check cannot fire.
     */
    public final void setDeregEndpoint(String str) {
        int u = rotationCounter;
        int n = u + 27;
        rotationIndex = n % 128;
        int e = n % 2;
        deregEndpoint = str;
        if (e != 0) {
            throw null;
        }
        int j = u + 17;
        rotationIndex = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the value, then throws when rotationCounter is even.
     */
    public final void setLogDiagnosticEndpoint(String str) {
        int r = rotationCounter + 77;
        rotationIndex = r % 128;
        int m = r % 2;
        logDiagnosticEndpoint = str;
        if (m != 0) {
            throw null;
        }
    }

    /**
     * Has no parity check and always returns. Both writes go to rotationCounter, so only the
     * second, (rotationIndex + 51) % 128, remains.
     */
    public final void setOobAuthReqEndpoint(String str) {
        int d = rotationIndex;
        int t = d + 73;
        rotationCounter = t % 128;
        int o = t % 2;
        oobAuthReqEndpoint = str;
        int s = d + 51;
        rotationCounter = s % 128;
        int l = s % 2;
    }

    /**
     * Stores the value, then throws when rotationCounter + 29 is odd, that is when rotationCounter
     * is even. Both writes go to rotationIndex.
     */
    public final void setOobAuthRespEndpoint(String str) {
        int k = rotationCounter;
        int f = k + 35;
        rotationIndex = f % 128;
        int j = f % 2;
        oobAuthRespEndpoint = str;
        int n = k + 29;
        rotationIndex = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
    }

    /**
     * Throws after storing when rotationIndex is odd. When it is even, x is odd and x + 115 is
     * even, so the second check cannot fire.
     */
    public final void setOobDeregEndpoint(String str) {
        int h = rotationIndex + 99;
        int x = h % 128;
        rotationCounter = x;
        int p = h % 2;
        oobDeregEndpoint = str;
        if (p == 0) {
            throw null;
        }
        int c = x + 115;
        rotationIndex = c % 128;
        if (c % 2 != 0) {
            throw null;
        }
    }

    /**
     * Has no parity check. Both writes go to rotationCounter, ending at (rotationIndex + 91) %
     * 128.
     */
    public final void setOobDeviceRegisterEndpoint(String str) {
        int h = rotationIndex;
        int w = h + 81;
        rotationCounter = w % 128;
        int m = w % 2;
        oobDeviceRegisterEndpoint = str;
        int r = h + 91;
        rotationCounter = r % 128;
        int f = r % 2;
    }

    /**
     * Stores the value, then throws when rotationIndex is odd.
     */
    public final void setOobLicenseDeviceSetupEndpoint(String str) {
        int d = rotationIndex + 27;
        rotationCounter = d % 128;
        int l = d % 2;
        oobLicenseDeviceSetupEndpoint = str;
        if (l == 0) {
            throw null;
        }
    }

    /**
     * Stores the value, then throws when rotationCounter is even.
     */
    public final void setOobRegReqEndpoint(String str) {
        int u = rotationCounter + 99;
        rotationIndex = u % 128;
        int p = u % 2;
        oobRegReqEndpoint = str;
        if (p != 0) {
            int o = 51 / 0;
        }
    }

    /**
     * Has no parity check and always returns.
     */
    public final void setOobRegRespEndpoint(String str) {
        int i = rotationCounter + 95;
        int y = i % 128;
        rotationIndex = y;
        int p = i % 2;
        oobRegRespEndpoint = str;
        int l = y + 81;
        rotationCounter = l % 128;
        int e = l % 2;
    }

    /**
     * Stores the value, then throws when rotationIndex + 13 is even, that is when rotationIndex is
     * odd.
     */
    public final void setOobVersionedAuthReqEndpoint(String str) {
        int z = rotationIndex;
        int g = z + 75;
        rotationCounter = g % 128;
        int w = g % 2;
        oobVersionedAuthReqEndpoint = str;
        int n = z + 13;
        rotationCounter = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the value, then throws when rotationIndex is odd.
     */
    public final void setOobVersionedAuthRespEndpoint(String str) {
        int r = rotationIndex + 47;
        rotationCounter = r % 128;
        int j = r % 2;
        oobVersionedAuthRespEndpoint = str;
        if (j == 0) {
            throw null;
        }
    }

    /**
     * Has no parity check. Both writes go to rotationIndex, ending at (rotationCounter + 81) %
     * 128.
     */
    public final void setOobVersionedDeregEndpoint(String str) {
        int p = rotationCounter;
        int k = p + 91;
        rotationIndex = k % 128;
        int b = k % 2;
        oobVersionedDeregEndpoint = str;
        int e = p + 81;
        rotationIndex = e % 128;
        int a = e % 2;
    }

    /**
     * Has no parity check and always returns.
     */
    public final void setOobVersionedDeviceBrowserDeregisterEndpoint(String str) {
        int q = rotationCounter + 51;
        int p = q % 128;
        rotationIndex = p;
        int k = q % 2;
        oobVersionedDeviceBrowserDeregisterEndpoint = str;
        int w = p + 27;
        rotationCounter = w % 128;
        int i = w % 2;
    }

    /**
     * Throws after storing when rotationCounter is even. When it is odd, w is even, n = w + 1 is
     * odd and the method returns.
     */
    public final void setOobVersionedDeviceRegisterEndpoint(String str) {
        int b = rotationCounter + 107;
        int w = b % 128;
        rotationIndex = w;
        int r = b % 2;
        oobVersionedDeviceRegisterEndpoint = str;
        if (r != 0) {
            int m = 28 / 0;
        }
        int n = w + 1;
        rotationCounter = n % 128;
        if (n % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Throws after storing when rotationCounter is even. When it is odd, j + 35 is even and the
     * second check cannot fire.
     */
    public final void setOobVersionedDeviceSetupEndpoint(String str) {
        int j = rotationCounter;
        int m = j + 1;
        rotationIndex = m % 128;
        int w = m % 2;
        oobVersionedDeviceSetupEndpoint = str;
        if (w != 0) {
            throw null;
        }
        int e = j + 35;
        rotationIndex = e % 128;
        if (e % 2 != 0) {
            int p = 10 / 0;
        }
    }

    /**
     * Throws after storing when rotationCounter is even. When it is odd, r is even, a = r + 25 is
     * odd and the method returns.
     */
    public final void setOobVersionedDeviceWsAuthorizeCancelEndpoint(String str) {
        int l = rotationCounter + 91;
        int r = l % 128;
        rotationIndex = r;
        int p = l % 2;
        oobVersionedDeviceWsAuthorizeCancelEndpoint = str;
        if (p != 0) {
            int o = 71 / 0;
        }
        int a = r + 25;
        rotationCounter = a % 128;
        if (a % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Has no parity check and always returns.
     */
    public final void setOobVersionedDeviceWsAuthorizeCompleteEndpoint(String str) {
        int u = rotationIndex + 25;
        int i = u % 128;
        rotationCounter = i;
        int t = u % 2;
        oobVersionedDeviceWsAuthorizeCompleteEndpoint = str;
        int n = i + 63;
        rotationIndex = n % 128;
        int a = n % 2;
    }

    /**
     * t has the parity of rotationIndex + 100, so the call throws after storing when rotationIndex
     * is odd.
     */
    public final void setOobVersionedDeviceWsAuthorizeUnlockEndpoint(String str) {
        int i = rotationIndex + 79;
        int n = i % 128;
        rotationCounter = n;
        int g = i % 2;
        oobVersionedDeviceWsAuthorizeUnlockEndpoint = str;
        int t = n + 21;
        rotationIndex = t % 128;
        if (t % 2 != 0) {
            throw null;
        }
    }

    /**
     * Throws after storing when rotationCounter is even. Otherwise it only rewrites rotationIndex
     * to (rotationCounter + 9) % 128.
     */
    public final void setOobVersionedDeviceWsDeregisterEndpoint(String str) {
        int i = rotationCounter;
        int b = i + 87;
        rotationIndex = b % 128;
        int p = b % 2;
        oobVersionedDeviceWsDeregisterEndpoint = str;
        if (p != 0) {
            throw null;
        }
        int x = i + 9;
        rotationIndex = x % 128;
        int i2 = x % 2;
    }

    /**
     * Stores the value, then throws when rotationCounter is even.
     */
    public final void setOobVersionedDeviceWsStatusEndpoint(String str) {
        int u = rotationCounter + 85;
        int e = u % 128;
        rotationIndex = e;
        int r = u % 2;
        oobVersionedDeviceWsStatusEndpoint = str;
        if (r != 0) {
            throw null;
        }
    }

    /**
     * Stores the value, then throws when rotationIndex is odd.
     */
    public final void setOobVersionedRegReqEndpoint(String str) {
        int h = rotationIndex;
        int i = h + 35;
        rotationCounter = i % 128;
        int r = i % 2;
        oobVersionedRegReqEndpoint = str;
        if (r == 0) {
            int y = 83 / 0;
        }
    }

    /**
     * Stores the value, then returns when rotationCounter is odd and throws when it is even.
     */
    public final void setOobVersionedRegRespEndpoint(String str) {
        int n = rotationCounter + 51;
        rotationIndex = n % 128;
        int p = n % 2;
        oobVersionedRegRespEndpoint = str;
        if (p == 0) {
            return;
        }
        throw null;
    }

    /**
     * Throws after storing when rotationIndex is odd. When it is even, k + 5 is odd, the empty
     * branch is taken and the method returns.
     */
    public final void setRegCompleteEndpoint(String str) {
        int k = rotationIndex;
        int j = k + 45;
        rotationCounter = j % 128;
        int u = j % 2;
        regCompleteEndpoint = str;
        if (u == 0) {
            throw null;
        }
        int t = k + 5;
        rotationCounter = t % 128;
        if (t % 2 != 0) {
        } else {
            int r = 38 / 0;
        }
    }

    /**
     * Stores the value, then throws when rotationCounter is even.
     */
    public final void setRegInitEndpoint(String str) {
        int t = rotationCounter + 21;
        rotationIndex = t % 128;
        int i = t % 2;
        regInitEndpoint = str;
        if (i != 0) {
            throw null;
        }
    }

    /**
     * Has no parity check and always returns, leaving rotationCounter at (rotationIndex + 77) %
     * 128.
     */
    public final void setServerInfoEndpoint(String str) {
        int y = rotationIndex;
        int u = y + 95;
        rotationCounter = u % 128;
        int s = u % 2;
        serverInfoEndpoint = str;
        int b = y + 77;
        rotationCounter = b % 128;
        int a = b % 2;
    }

    /**
     * Stores the value, then throws when rotationIndex is odd.
     */
    public final void setVersionedLogDiagnosticEndpoint(String str) {
        int l = rotationIndex;
        int d = l + 103;
        rotationCounter = d % 128;
        int k = d % 2;
        versionedLogDiagnosticEndpoint = str;
        int f = l + 41;
        rotationCounter = f % 128;
        if (f % 2 == 0) {
            int e = 76 / 0;
        }
    }

    /**
     * Runs initEndpoints first so the 20 fields not passed in keep their defaults. It then
     * overwrites the license setup, versioned setup, device register and unversioned rp/fido paths
     * with the eight arguments exactly as given, null included.
     */
    public HyprUafApiEndpoints(String oobLicenseDeviceSetupEndpoint, String oobVersionedDeviceSetupEndpoint, String oobDeviceRegisterEndpoint, String oobRegReqEndpoint, String oobRegRespEndpoint, String oobAuthReqEndpoint, String oobAuthRespEndpoint, String oobDeregEndpoint) {
        initEndpoints();
        this.oobLicenseDeviceSetupEndpoint = oobLicenseDeviceSetupEndpoint;
        this.oobVersionedDeviceSetupEndpoint = oobVersionedDeviceSetupEndpoint;
        this.oobDeviceRegisterEndpoint = oobDeviceRegisterEndpoint;
        this.oobRegReqEndpoint = oobRegReqEndpoint;
        this.oobRegRespEndpoint = oobRegRespEndpoint;
        this.oobAuthReqEndpoint = oobAuthReqEndpoint;
        this.oobAuthRespEndpoint = oobAuthRespEndpoint;
        this.oobDeregEndpoint = oobDeregEndpoint;
    }

    /**
     * Follows the same order for the five conformance paths: defaults come first, then the
     * arguments replace regInit, regComplete, authInit, authComplete and dereg, and the other 23
     * fields keep their defaults.
     */
    public HyprUafApiEndpoints(String regInitEndpoint, String regCompleteEndpoint, String authInitEndpoint, String authCompleteEndpoint, String deregEndpoint) {
        initEndpoints();
        this.regInitEndpoint = regInitEndpoint;
        this.regCompleteEndpoint = regCompleteEndpoint;
        this.authInitEndpoint = authInitEndpoint;
        this.authCompleteEndpoint = authCompleteEndpoint;
        this.deregEndpoint = deregEndpoint;
    }
}
