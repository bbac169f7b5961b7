/*
 * Turns command buffers in tag-length-value form into typed BaseTlv request objects, and turns
 * those requests plus a status into response byte arrays, using classes and methods looked up at
 * runtime through ClassLookup. processTlvCommand reads a tag, a length and the value bytes, then
 * picks a request class by tag and lets it parse the value. getTlvResult later branches on which
 * resolved class that request is an instance of. For some types it reads key handles, key ids and
 * usernames through a reflectively built helper object, then asks a response object to serialize.
 * processGetInfoCommand and processOpenSettingsCommand build responses directly. Most failures end
 * the authenticator through AsmAuthErrorHandling and return null, while every method also reads
 * and writes the static opaqueSeed and opaqueCounter shared by all instances.
 */
package com.mirinix.hyprandroidcommon.authenticator;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.asm.AsmAuthErrorHandling;
import com.mirinix.hyprandroidcommon.asm.ClassLookup;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.List;

/**
 * Apart from the constant log tag, the only state is the two static counters, so every instance
 * sees and changes the same values.
 */
@Keep
public final class TlvProcessor {

    // Counters that drive the parity checks spread through this class.
    private static int opaqueCounter;
    /**
     * Starts at 1 while opaqueCounter starts at 0; each assignment to either takes a nonnegative
     * sum modulo 128, so both stay within 0 to 127.
     */
    private static int opaqueSeed = 1;

    private final String logTag = "HYPR_CM_TlvProcessor";

    public TlvProcessor() {
    }

    /**
     * Reads the first two bytes of data as the command tag through BasicTlvUtils.getShort and
     * returns it, or -1 when that read throws IOException. A null data throws NullPointerException
     * before any reading. Afterwards the counters decide whether the tag is returned or a
     * NullPointerException is thrown instead.
     */
    public final int getTagCommand(byte[] data) {
        int TagCommand;
        // Reading from a copy leaves the caller's array untouched by the stream.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(Arrays.copyOf(data, data.length)));

        try {
            TagCommand = BasicTlvUtils.getShort(in);
        } catch (IOException e) {
            Log.e(logTag, "exception", e);
            TagCommand = -1;
        }
        int seed = opaqueSeed;
        // ((a | b) << 1) - (a ^ b) equals a + b, so i is seed + 11; with seed 1 this is 22 - 10 =
        // 12.
        int i = ((seed | 0xb) << 1) - (seed ^ 0xb);
        opaqueCounter = i % 128;
        // An odd i throws NullPointerException instead of returning the tag; the starting seed of
        // 1 gives 12, which is even, so the tag is returned.
        if (i % 2 != 0) {
            throw null;
        }
        return TagCommand;
    }

    // The TLV and database classes are resolved at runtime and driven through reflection.
    public final byte[] getTlvResult(Activity activity, BaseTlv baseTlv, short tagStatus, HyprPersona hyprPersona)
            throws HyprException {
        // Any Throwable, checked or not, is passed to sneakyThrow and leaves the method unwrapped,
        // even types the signature does not declare.
        try {
            int i = opaqueSeed;
            // (i & 0x21) + (i | 0x21) equals i + 33.
            opaqueCounter = ((i & 0x21) + (i | 0x21)) % 128;
            NullPointerException failure;
            // A NullPointerException caught in the main body stores itself in failure and breaks
            // out of this block to the logging and finish step after it; every other path returns
            // from inside the block.
            failed: {
                BaseTlv authOutTlv;
                byte[] keyId;
                try {
                    App.isShowDebug(activity, -1L);
                    // Class 1129 is the type processTlvCommand builds for tag 13314, so a request
                    // parsed from that tag takes this branch.
                    if (((Class) ClassLookup.resolve(42, 1129, '\u80b0')).isInstance(baseTlv)) {
                        // The response object gets the persona plus the request's aaid and
                        // username before it is asked to produce bytes.
                        BaseTlv regOutTlv = (BaseTlv) construct(((Class) ClassLookup.resolve(42, 1171, '\u3d29'))
                                .getDeclaredConstructor(HyprPersona.class), hyprPersona);
                        regOutTlv.setAaid(baseTlv.getAaid());
                        regOutTlv.setUsername(baseTlv.getUsername());
                        byte[] finalResult;
                        try {
                            // Because invoke rethrows the underlying cause, the checked exceptions
                            // thrown inside the reflected method reach this multi-catch as
                            // themselves.
                            finalResult = (byte[]) invoke(((Class) ClassLookup.resolve(42, 1171, '\u3d29'))
                                    .getMethod("\u02cb", Activity.class,
                                            (Class) ClassLookup.resolve(42, 1129, '\u80b0'), short.class),
                                    regOutTlv, activity, baseTlv, tagStatus);
                        } catch (NullPointerException | NoSuchAlgorithmException | InvalidKeySpecException
                                | NoSuchProviderException | IOException | InvalidKeyException | KeyStoreException
                                | CertificateException | UnrecoverableKeyException | SignatureException
                                | InvalidAlgorithmParameterException e) {
                            // Only the log line depends on App.isShowRelease; finishing the
                            // authenticator and returning null happen either way.
                            if (App.isShowRelease(activity, 65553L)) {
                                Log.e(logTag, "getTlvResult reg failed exception", e);
                            }
                            AsmAuthErrorHandling.finishAuthenticatorOnError(activity,
                                    "getTlvResult reg - Exception: " + e.toString());
                            return null;
                        }
                        int j = opaqueCounter;
                        // Same sum identity as above, so opaqueSeed becomes (counter + 105) modulo
                        // 128.
                        opaqueSeed = (((j | 0x69) << 1) - (j ^ 0x69)) % 128;
                        return finalResult;
                    }
                    // Class 793, built for tag 13315, skips these checks and continues at the
                    // key-handle path further down; any other type is tested here in turn.
                    if (!((Class) ClassLookup.resolve(42, 793, '\uc242')).isInstance(baseTlv)) {
                        // Class 877 is the type processTlvCommand builds for tag 13316.
                        if (((Class) ClassLookup.resolve(42, 877, '\0')).isInstance(baseTlv)) {
                            String alias = baseTlv.getAlias();
                            Object databaseHelper = construct(((Class) ClassLookup.resolve(42, 751, '\uba85'))
                                    .getDeclaredConstructor());
                            // An empty key handle for the current alias triggers a second lookup
                            // under the deprecated alias. If that one finds a handle, the request
                            // is marked to use the deprecated alias from then on. A null array
                            // would throw NullPointerException at the length check and end in the
                            // generic failure step.
                            byte[] currentKeyHandle = (byte[]) invoke(((Class) ClassLookup.resolve(42, 751, '\uba85'))
                                    .getMethod("\u0971", Context.class, String.class), databaseHelper, activity, alias);
                            if (currentKeyHandle.length == 0) {
                                String deprecatedAlias = baseTlv.getDeprecatedAlias();
                                databaseHelper = construct(((Class) ClassLookup.resolve(42, 751, '\uba85'))
                                        .getDeclaredConstructor());
                                byte[] deprecatedKeyHandle = (byte[]) invoke(
                                        ((Class) ClassLookup.resolve(42, 751, '\uba85'))
                                                .getMethod("\u0971", Context.class, String.class),
                                        databaseHelper, activity, deprecatedAlias);
                                if (deprecatedKeyHandle.length != 0) {
                                    baseTlv.setUseDeprecated(true);
                                }
                            }
                            Object outTlv = construct(((Class) ClassLookup.resolve(42, 919, '\0'))
                                    .getDeclaredConstructor(HyprPersona.class), hyprPersona);
                            // The prefix stays empty when the deprecated alias is in use or the
                            // persona is not valid.
                            String dbPrefix = "";
                            if (!baseTlv.isUseDeprecated()) {
                                int j = opaqueSeed + 5;
                                opaqueCounter = j % 128;
                                // Here k is seed + 5 + 33 modulo 128; with seed 1 that is 6 + 33 =
                                // 39, odd, so the prefix is read. An even k throws
                                // NullPointerException, which the catch below turns into a logged
                                // failure and a null result.
                                if (hyprPersona.isValid()) {
                                    int k = opaqueCounter + 33;
                                    opaqueSeed = k % 128;
                                    if (k % 2 == 0) {
                                        hyprPersona.getUserDbPrefix();
                                        throw null;
                                    }
                                    dbPrefix = hyprPersona.getUserDbPrefix();
                                }
                            }
                            // The alias is re-read so that it follows the useDeprecated flag,
                            // which the lookup above may have just set.
                            alias = baseTlv.getAlias();
                            if (baseTlv.isUseDeprecated()) {
                                int j = opaqueSeed + 45;
                                opaqueCounter = j % 128;
                                alias = baseTlv.getDeprecatedAlias();
                            }
                            try {
                                // The Boolean result of this helper call is unboxed and dropped.
                                // The listed exceptions are only logged, so the response bytes
                                // below are still produced when this step fails.
                                // getDeclaredMethod, unlike getMethod, finds only methods declared
                                // on that class itself, including non-public ones.
                                databaseHelper = construct(((Class) ClassLookup.resolve(42, 751, '\uba85'))
                                        .getDeclaredConstructor());
                                ((Boolean) invoke(((Class) ClassLookup.resolve(42, 751, '\uba85'))
                                                .getDeclaredMethod("\u02ce", Context.class, String.class, String.class),
                                        databaseHelper, activity, alias, dbPrefix)).booleanValue();
                            } catch (HyprException | KeyStoreException | CertificateException | IOException
                                    | NoSuchAlgorithmException e) {
                                if (App.isShowRelease(activity, 65553L)) {
                                    Log.e(logTag, "rKFD failed exception", e);
                                }
                            }
                            // The response is serialized from the status alone.
                            return (byte[]) invoke(((Class) ClassLookup.resolve(42, 919, '\0'))
                                    .getMethod("\u02ce", short.class), outTlv, tagStatus);
                        }
                        // The class 961 and class 1045 types are recognised but not handled here;
                        // both end the authenticator and return null.
                        if (((Class) ClassLookup.resolve(42, 961, '\uf927')).isInstance(baseTlv)) {
                            AsmAuthErrorHandling.finishAuthenticatorOnError(activity,
                                    "getTlvResult - TlvV1_0_GetInfoInTlv Should not get executed.");
                            return null;
                        }
                        if (!((Class) ClassLookup.resolve(42, 1045, '\0')).isInstance(baseTlv)) {
                            AsmAuthErrorHandling.finishAuthenticatorOnError(activity, "Invalid baseTlv instanceOf");
                            return null;
                        }
                        int j = opaqueSeed + 47;
                        opaqueCounter = j % 128;
                        AsmAuthErrorHandling.finishAuthenticatorOnError(activity,
                                "getTlvResult - TlvV1_0_OpenSettingsInTlv Should not get executed.");
                        return null;
                    }
                    // The class 793 request continues here: its response object comes from class
                    // 835 and carries over only the aaid.
                    authOutTlv = (BaseTlv) construct(((Class) ClassLookup.resolve(42, 835, '\uee5e'))
                            .getDeclaredConstructor(HyprPersona.class), hyprPersona);
                    authOutTlv.setAaid(baseTlv.getAaid());
                    String alias = baseTlv.getAlias();
                    Object databaseHelper = construct(((Class) ClassLookup.resolve(42, 751, '\uba85'))
                            .getDeclaredConstructor());
                    byte[] currentKeyHandle = (byte[]) invoke(((Class) ClassLookup.resolve(42, 751, '\uba85'))
                            .getDeclaredMethod("\u0971", Context.class, String.class), databaseHelper, activity, alias);
                    // From here on, alias holds whichever alias produced a key handle, and later
                    // lookups and error messages use it.
                    if (currentKeyHandle.length == 0) {
                        alias = baseTlv.getDeprecatedAlias();
                        databaseHelper = construct(((Class) ClassLookup.resolve(42, 751, '\uba85'))
                                .getDeclaredConstructor());
                        currentKeyHandle = (byte[]) invoke(((Class) ClassLookup.resolve(42, 751, '\uba85'))
                                .getMethod("\u0971", Context.class, String.class), databaseHelper, activity, alias);
                        if (currentKeyHandle.length == 0) {
                            int j = opaqueSeed + 83;
                            opaqueCounter = j % 128;
                            // With seed 1, j is 84, which is even, so the authenticator is
                            // finished and null returned. An odd j divides by zero. The resulting
                            // ArithmeticException is not a NullPointerException, so it passes the
                            // catch below and leaves the method through sneakyThrow.
                            if (j % 2 == 0) {
                                AsmAuthErrorHandling.finishAuthenticatorOnError(activity,
                                        "getTlvResult auth empty rawkeyhandle - alias: ".concat(String.valueOf(alias)));
                                return null;
                            }
                            AsmAuthErrorHandling.finishAuthenticatorOnError(activity,
                                    "getTlvResult auth empty rawkeyhandle - alias: ".concat(String.valueOf(alias)));
                            int trap = 19 / 0;
                            return null;
                        }
                        // The deprecated flag is set only when the deprecated alias is the one
                        // that yielded a handle.
                        baseTlv.setUseDeprecated(true);
                    }
                    databaseHelper = construct(((Class) ClassLookup.resolve(42, 751, '\uba85'))
                            .getDeclaredConstructor());
                    // The key id comes from the helper using the key handle just found and the
                    // same alias.
                    keyId = (byte[]) invoke(((Class) ClassLookup.resolve(42, 751, '\uba85'))
                                    .getDeclaredMethod("\u02ce", Context.class, byte[].class, String.class),
                            databaseHelper, activity, currentKeyHandle, alias);
                    // An empty key id finishes the authenticator but does not return here; the
                    // username lookup is skipped and the check after the try returns null.
                    if (keyId.length == 0) {
                        AsmAuthErrorHandling.finishAuthenticatorOnError(activity,
                                "getTlvResult auth empty keyId - alias: ".concat(String.valueOf(alias)));
                    } else {
                        String dbPrefix = "";
                        if (!baseTlv.isUseDeprecated()) {
                            int j = opaqueCounter;
                            opaqueSeed = ((j & 0x57) + (j | 0x57)) % 128;
                            if (hyprPersona.isValid()) {
                                dbPrefix = hyprPersona.getUserDbPrefix();
                            }
                        }
                        databaseHelper = construct(((Class) ClassLookup.resolve(42, 751, '\uba85'))
                                .getDeclaredConstructor());
                        // The username is looked up by key handle, alias and prefix; a null or
                        // empty result finishes the authenticator and returns null.
                        String username = (String) invoke(((Class) ClassLookup.resolve(42, 751, '\uba85'))
                                        .getDeclaredMethod("\u0971", Context.class, byte[].class, String.class,
                                                String.class),
                                databaseHelper, activity, currentKeyHandle, alias, dbPrefix);
                        if (TextUtils.isEmpty(username)) {
                            AsmAuthErrorHandling.finishAuthenticatorOnError(activity,
                                    "getTlvResult auth empty username - alias: ".concat(String.valueOf(alias)));
                            return null;
                        }
                        authOutTlv.setUsername(username);
                    }
                } catch (NullPointerException e) {
                    failure = e;
                    break failed;
                }
                // This check sits outside the NullPointerException catch. An odd sum (seed + 59)
                // makes the NullPointerException escape the method through sneakyThrow rather than
                // reach the logging step.
                if (keyId.length == 0) {
                    int j = opaqueSeed;
                    int next = (j & 0x3b) + (j | 0x3b);
                    opaqueCounter = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return null;
                }
                byte[] finalResult;
                try {
                    // The response is serialized from the context, the original request, the key
                    // id and the status.
                    finalResult = (byte[]) invoke(((Class) ClassLookup.resolve(42, 835, '\uee5e'))
                                    .getMethod("\u0971", Context.class, (Class) ClassLookup.resolve(42, 793, '\uc242'),
                                            byte[].class, short.class),
                            authOutTlv, activity, baseTlv, keyId, tagStatus);
                } catch (NullPointerException | NoSuchAlgorithmException | InvalidKeySpecException
                        | NoSuchProviderException | IOException | InvalidKeyException | KeyStoreException
                        | CertificateException | UnrecoverableKeyException | SignatureException e) {
                    // A NullPointerException while logging or finishing falls to the generic
                    // failure step instead of escaping.
                    try {
                        if (App.isShowRelease(activity, 65553L)) {
                            Log.e(logTag, "getTlvResult auth failed exception", e);
                        }
                        AsmAuthErrorHandling.finishAuthenticatorOnError(activity,
                                "getTlvResult auth - Exception: ".concat(String.valueOf(e)));
                    } catch (NullPointerException e2) {
                        failure = e2;
                        break failed;
                    }
                    int j = opaqueCounter;
                    // next is counter + 57; an even value throws a NullPointerException that
                    // leaves the method, and an odd one returns null.
                    int next = (j & 0x39) + (j | 0x39);
                    opaqueSeed = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return null;
                }
                // With seed 1 this gives 28, even, so the bytes are returned; an odd sum throws
                // instead.
                int j = opaqueSeed + 27;
                opaqueCounter = j % 128;
                if (j % 2 != 0) {
                    throw null;
                }
                return finalResult;
            }
            // Reached only through break failed, so failure is always set here.
            if (App.isShowRelease(activity, 65553L)) {
                Log.e(logTag, "getTlvResult exception", failure);
            }
            AsmAuthErrorHandling.finishAuthenticatorOnError(activity, "getTlvResult - Exception: " + failure.toString());
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a class 1003 response with the persona and asks it for bytes from all the passed
     * values. Checked exceptions from that call leave through sneakyThrow even though only
     * UnsupportedEncodingException is declared.
     */
    public final byte[] processGetInfoCommand(
            Context context,
            String keyId,
            short tagCmd,
            int keyHandleVersion,
            short status,
            List<Short> allowedPAList,
            HyprPersona hyprPersona
    ) throws UnsupportedEncodingException {
        try {
            Object getInfoOutTlv = construct(((Class) ClassLookup.resolve(42, 1003, '\0'))
                    .getDeclaredConstructor(HyprPersona.class), hyprPersona);
            byte[] result = (byte[]) invoke(((Class) ClassLookup.resolve(42, 1003, '\0'))
                            .getMethod("\u02cb", Context.class, String.class, short.class, int.class, short.class,
                                    List.class),
                    getInfoOutTlv, context, keyId, tagCmd, keyHandleVersion, status, allowedPAList);
            // With counter 0, i is 9, which is odd, and the result is returned. An even i divides
            // by zero, and the ArithmeticException leaves the method.
            int i = opaqueCounter + 9;
            opaqueSeed = i % 128;
            if (i % 2 == 0) {
                int trap = 74 / 0;
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a class 1087 response with the persona and returns the bytes from its argument-less
     * method.
     */
    public final byte[] processOpenSettingsCommand(HyprPersona hyprPersona) {
        try {
            Object settingsOutTlv = construct(((Class) ClassLookup.resolve(42, 1087, '\u0d7f'))
                    .getDeclaredConstructor(HyprPersona.class), hyprPersona);
            byte[] dataSettingTLV = (byte[]) invoke(((Class) ClassLookup.resolve(42, 1087, '\u0d7f'))
                    .getMethod("\u02cf"), settingsOutTlv);
            int i = opaqueCounter;
            // Sum identity again: opaqueSeed becomes (counter + 67) modulo 128.
            opaqueSeed = (((i | 0x43) << 1) - (i ^ 0x43)) % 128;
            return dataSettingTLV;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Expects a 2-byte tag, a 2-byte length, then exactly that many value bytes; anything after
     * them is ignored. The tag selects which request class is built and parsed, and the returned
     * request is what getTlvResult branches on. A null data makes the stream constructor throw,
     * and that exception leaves through sneakyThrow.
     */
    public final BaseTlv processTlvCommand(Activity activity,
                                           byte[] data,
                                           String aaid,
                                           String alias,
                                           HyprAuthenticator asmCallbackFailure,
                                           HyprPersona hyprPersona) {
        try {
            try {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
                int tagCmd = BasicTlvUtils.getShort(in);
                int tagLen = BasicTlvUtils.getShort(in);
                // A zero length (or a negative one, if getShort can yield it) is treated as empty
                // input.
                if (tagLen <= 0) {
                    AsmAuthErrorHandling.finishAuthenticatorOnError(activity, "processTlvCommand data is empty");
                    return null;
                }
                // With seed 1, i is 32, which is even, and parsing continues. An odd i consumes
                // the value bytes and then throws NullPointerException out of the method.
                int i = opaqueSeed + 31;
                opaqueCounter = i % 128;
                if (i % 2 != 0) {
                    in.readFully(new byte[tagLen]);
                    throw null;
                }
                byte[] tlvValue = new byte[tagLen];
                // readFully throws EOFException, an IOException, when fewer than tagLen bytes
                // remain, which lands in the handler at the end.
                in.readFully(tlvValue);
                BaseTlv baseTlv;
                switch (tagCmd) {
                    // This tag is recognised but rejected here.
                    case 13313: {
                        AsmAuthErrorHandling.finishAuthenticatorOnError(activity,
                                "processTlvCommand - TAG_UAFV1_GETINFO_CMD Should not get executed.");
                        int j = opaqueCounter + 27;
                        opaqueSeed = j % 128;
                        return null;
                    }
                    case 13314: {
                        baseTlv = (BaseTlv) construct(((Class) ClassLookup.resolve(42, 1129, '\u80b0'))
                                .getDeclaredConstructor(HyprPersona.class), hyprPersona);
                        baseTlv.setAaid(aaid);
                        // The parser reports its outcome as a HyprStatusResult; an unsuccessful
                        // one is handed to onAsmErrorStatusProvidedFinish and null is returned.
                        HyprStatusResult AsmErrorResponse = (HyprStatusResult) invoke(
                                ((Class) ClassLookup.resolve(42, 1129, '\u80b0'))
                                        .getMethod("\u02ca", Context.class, byte[].class, HyprAuthenticator.class),
                                baseTlv, activity, tlvValue, asmCallbackFailure);
                        if (!AsmErrorResponse.isSuccess()) {
                            AsmAuthErrorHandling.onAsmErrorStatusProvidedFinish(activity, AsmErrorResponse);
                            int j = opaqueCounter;
                            // (j ^ b) + ((j & b) << 1) equals j + b, so next is counter + 59; an
                            // even value throws NullPointerException, and an odd one returns null.
                            int next = (j ^ 0x3b) + ((j & 0x3b) << 1);
                            opaqueSeed = next % 128;
                            if (next % 2 == 0) {
                                throw null;
                            }
                            return null;
                        }
                        int j = opaqueSeed;
                        // next is seed + 121; an odd value throws instead of returning the parsed
                        // request.
                        int next = (j & 0x79) + (j | 0x79);
                        opaqueCounter = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        return baseTlv;
                    }
                    case 13315: {
                        baseTlv = (BaseTlv) construct(((Class) ClassLookup.resolve(42, 793, '\uc242'))
                                .getDeclaredConstructor(HyprPersona.class), hyprPersona);
                        baseTlv.setAaid(aaid);
                        // The alias argument is stored as the username for this request type.
                        baseTlv.setUsername(alias);
                        invoke(((Class) ClassLookup.resolve(42, 793, '\uc242'))
                                        .getMethod("\u02cf", Context.class, byte[].class, HyprAuthenticator.class),
                                baseTlv, activity, tlvValue, asmCallbackFailure);
                        int j = opaqueCounter + 53;
                        opaqueSeed = j % 128;
                        // counter + 53 being even divides by zero; for example, counter 1 gives 54
                        // and throws ArithmeticException out of the method.
                        if (j % 2 == 0) {
                            int trap = 2 / 0;
                        }
                        return baseTlv;
                    }
                    case 13316: {
                        baseTlv = (BaseTlv) construct(((Class) ClassLookup.resolve(42, 877, '\0'))
                                .getDeclaredConstructor(HyprPersona.class), hyprPersona);
                        baseTlv.setAaid(aaid);
                        baseTlv.setUsername(alias);
                        // This request type parses from the context and value alone and returns
                        // without touching the counters.
                        invoke(((Class) ClassLookup.resolve(42, 877, '\0'))
                                .getMethod("\u02ce", Context.class, byte[].class), baseTlv, activity, tlvValue);
                        return baseTlv;
                    }
                    // Also rejected, with the same message as 13313 and no counter update.
                    case 13318:
                        AsmAuthErrorHandling.finishAuthenticatorOnError(activity,
                                "processTlvCommand - TAG_UAFV1_GETINFO_CMD Should not get executed.");
                        return null;
                    default: {
                        AsmAuthErrorHandling.finishAuthenticatorOnError(activity,
                                "processTlvCommand invalid tagCmd:".concat(String.valueOf(tagCmd)));
                        int j = opaqueCounter;
                        // Same identity with b = 1, so opaqueSeed becomes counter + 1.
                        int next = (j ^ 1) + ((j & 1) << 1);
                        opaqueSeed = next % 128;
                        return null;
                    }
                }
            } catch (IOException e) {
                // Covers short reads from getShort or readFully.
                if (App.isShowRelease(activity, 65553L)) {
                    Log.e(logTag, "exception", e);
                }
                AsmAuthErrorHandling.finishAuthenticatorOnError(activity, "processTlvCommand exception: " + e.toString());
                return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Reflective calls rethrow the underlying cause of their failure.
    private static Object construct(Constructor constructor, Object... args) throws Throwable {
        try {
            return constructor.newInstance(args);
        } catch (Throwable e) {
            // Constructor.newInstance and Method.invoke wrap exceptions thrown inside the target
            // in InvocationTargetException. Unwrapping the cause lets callers catch, say, a
            // KeyStoreException by its own type. Failures with no cause, such as access errors,
            // are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private static Object invoke(Method method, Object target, Object... args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (Throwable e) {
            // Same unwrapping as construct, so the multi-catch blocks in getTlvResult match the
            // reflected method's own exceptions.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable is thrown as-is without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(t); the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
