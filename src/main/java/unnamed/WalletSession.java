/*
 * Holds a wallet card session's per-session byte arrays, data buffer, callback listener,
 * connection flag, stored flags and retry result, exposed through accessors. Every accessor and
 * setConnected also advances two static counters shared by all instances. resolveFlags builds a
 * fresh flag byte from DeviceInfoHelper's status code, network state and isAllowed check.
 */
package unnamed;

import android.content.Context;

public final class WalletSession extends BaseCardSession<NfcPaymentCommand> {
    /**
     * Both counters are static, so every session shares and advances one pair. Each update is
     * reduced modulo 128, which keeps non-negative values between 0 and 127.
     */
    public static int flowCounter;
    public static int flowSeed = 1;
    public ByteStateMasker state;
    public byte[] iv;
    public byte[] salt;
    public byte[] digest;
    public byte[] cipherText;
    public byte[] key;
    public byte[] mac;
    public DataBuffer dataStore;
    public CallbackHub.Listener callback;
    public boolean connected;
    /**
     * Returned by getFlags. resolveFlags computes a new value but never assigns it here.
     */
    public byte flags;
    public AuthResult retryPolicy;

    public WalletSession(Context context, DeviceConnection deviceConnection, Dispatcher dispatcher, Sdk sdk, WalletManager walletManager, Clock2 clock, ConnectionSource connectionSource, UserSession userSession, ApplicationList applicationList, ResourceNode resourceNode) {
        super(context, deviceConnection, dispatcher, sdk, walletManager, clock, connectionSource, userSession, applicationList, resourceNode);
    }

    public final ByteStateMasker getState() {
        int i = flowCounter;
        int i1 = (i & 0x49) + (i | 0x49);
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        ByteStateMasker byteStateMasker = this.state;
        int i3 = i + 99;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return byteStateMasker;
    }

    public final byte getFlags() {
        int i = flowSeed + 49;
        flowCounter = i % 128;
        int i1 = i % 2;
        byte b = this.flags;
        if (i1 != 0) {
            int i2 = 36 / 0;
        }
        return b;
    }

    public final void setConnected(boolean z) {
        int i = flowSeed;
        // ((i | 0x79) << 1) - (i ^ 0x79) equals i + 121, so a flowSeed of 1 sets flowCounter to
        // 122.
        int i1 = ((i | 0x79) << 1) - (i ^ 0x79);
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        this.connected = z;
        if (i2 != 0) {
            throw null;
        }
    }

    public final DataBuffer getDataStore() {
        int i = flowCounter + 3;
        flowSeed = i % 128;
        int i1 = i % 2;
        DataBuffer dataBuffer = this.dataStore;
        if (i1 == 0) {
            int i2 = 36 / 0;
        }
        return dataBuffer;
    }

    public final byte[] getDigest() {
        int i = flowCounter + 17;
        int i1 = flowSeed = i % 128;
        int i2 = i % 2;
        byte[] bArr = this.digest;
        int i3 = i1 + 33;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return bArr;
    }

    public final byte[] getSalt() {
        int i = flowSeed;
        // (i ^ 0x65) + ((i & 0x65) << 1) is i + 101, written as XOR plus carry, so a flowSeed of 1
        // sets flowCounter to 102.
        int i1 = (i ^ 0x65) + ((i & 0x65) << 1);
        int i2 = flowCounter = i1 % 128;
        int i3 = i1 % 2;
        byte[] bArr = this.salt;
        int i4 = i2 + 37;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 30 / 0;
        }
        return bArr;
    }

    public final byte[] getIv() {
        int i = flowSeed;
        int i1 = (i & 0x3b) + (i | 0x3b);
        int i2 = i1 % 128;
        flowCounter = i2;
        int i3 = i1 % 2;
        byte[] bArr = this.iv;
        if (i3 != 0) {
            int i4 = 40 / 0;
        }
        i2 += 115;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return bArr;
    }

    public final CallbackHub.Listener getCallback() {
        int i = flowSeed;
        int i1 = ((i | 0x2d) << 1) - (i ^ 0x2d);
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return this.callback;
    }

    public final boolean isConnected() {
        int i = flowSeed;
        int i1 = (i & 0x7b) + (i | 0x7b);
        int i2 = flowCounter = i1 % 128;
        int i3 = i1 % 2;
        boolean z = this.connected;
        int i4 = i2 + 119;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return z;
    }

    public final byte resolveFlags() {
        int i = flowCounter + 99;
        flowSeed = i % 128;
        DeviceInfoHelper deviceInfoHelper;
        Context context;
        int result;
        initial: {
            // The parity of flowCounter + 99 sets the base when the status code is 0: 1 on even, 0
            // on odd. Any other status code falls through to a base of 64.
            if (i % 2 == 0) {
                deviceInfoHelper = DeviceInfoHelper.getInstance();
                context = getContext();
                if (DeviceInfoHelper.getStatusCode() == 0) {
                    result = 1;
                    break initial;
                }
            } else {
                deviceInfoHelper = DeviceInfoHelper.getInstance();
                context = getContext();
                if (DeviceInfoHelper.getStatusCode() == 0) {
                    result = 0;
                    break initial;
                }
            }
            int i2 = flowSeed;
            int i3 = ((i2 | 0x73) << 1) - (i2 ^ 0x73);
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            result = 64;
        }
        if (!DeviceInfoHelper.isNetworkConnected(context)) {
            int i2 = flowSeed;
            int i3 = (i2 & 0x23) + (i2 | 0x23);
            int i4 = i3 % 128;
            flowCounter = i4;
            int i5 = i3 % 2;
            // result & 8 | result ^ 8 equals result | 8, so having no network connection sets the
            // 8 bit.
            result = result & 8 | result ^ 8;
            int i6 = (i4 ^ 0xf) + ((i4 & 0xf) << 1);
            flowSeed = i6 % 128;
            int i7 = i6 % 2;
        }
        if (deviceInfoHelper.isAllowed(context)) {
            int i2 = flowSeed;
            int i3 = ((i2 | 0x35) << 1) - (i2 ^ 0x35);
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                // result ^ 5 | result & 5 equals result | 5. On odd parity this sets bits 1 and 4;
                // on even parity only bit 4 is set.
                result = result ^ 5 | result & 5;
            } else {
                result |= 4;
            }
        }
        // Example: a non-zero status, no network and allowed on the even path gives 64 | 8 | 4 =
        // 76.
        byte b = (byte) result;
        int i2 = flowSeed;
        int i3 = (i2 ^ 0x5d) + ((i2 & 0x5d) << 1);
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return b;
    }

    public final AuthResult getRetryPolicy() {
        int i = flowSeed;
        int i1 = ((i | 0x6b) << 1) - (i ^ 0x6b);
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        AuthResult authResult = this.retryPolicy;
        if (i2 != 0) {
            int i3 = 75 / 0;
        }
        return authResult;
    }
}
