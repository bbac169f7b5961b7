package app.event;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.config.ConfigException;
import app.decode.Counter;
import unnamed.ApiHelper;
import unnamed.BuilderCompat;
import unnamed.JsonArray2;
import unnamed.Logger3;
import unnamed.ReflectionCache;
import unnamed.StringDecoder5;

/**
 * Manages a key pair in the platform key store together with the encrypted data kept in shared preferences.
 */
public final class KeyStoreManager {
    public static char[] stringTable;
    public static long decodeKey;
    public static byte[] decodeBytes = null;
    public static int phaseA;
    public static int phaseB;
    public static int phaseC;
    public static int phaseD;
    public boolean initialized;
    public KeyStore keyStore;
    public PrivateKey privateKey;
    public byte[] cipherText;

    static {
        initDecodeKey();
        phaseA = 0;
        phaseB = 1;
        phaseC = 0;
        phaseD = 1;
        initStrings();
        View.combineMeasuredStates(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getScrollDefaultDelay();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.indexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        MotionEvent.axisFromString("");
        PointF.length(0.0F, 0.0F);
        ExpandableListView.getPackedPositionGroup(0L);
        PointF.length(0.0F, 0.0F);
        int i1 = phaseC + 111;
        phaseD = i1 % 128;
        int i2 = i1 % 2;
    }

    /** Fills the table of encoded characters and sets the key used to decode them. */
    public static void initStrings() {
        char[] cs = new char[1738];
        StringDecoder5.decodeChars("",
                "ISO-8859-1", cs, 0, 1738);
        stringTable = cs;
        decodeKey = -2147810027634697982L;
    }

    /**
     * Returns the private key stored under the given alias after checking that a cipher can be initialised
     * with it, or null when there is no such entry.
     */
    public static PrivateKey loadPrivateKey(String alias, KeyStore store) throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException, NoSuchPaddingException, InvalidKeyException,
            UnrecoverableKeyException {
        try {
            int i1 = phaseC + 29;
            phaseD = i1 % 128;
            int i2 = i1 % 2;
            Logger3.trace();
            if (store.getCertificate(alias) == null) {
                int i3 = phaseC + 105;
                phaseD = i3 % 128;
                int i4 = i3 % 2;
                Logger3.trace();
                int i5 = phaseC + 49;
                phaseD = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
                return null;
            }
            Key key = store.getKey(alias, null);
            if (key == null) {
                Logger3.trace();
                return null;
            }
            PrivateKey key1 = (PrivateKey) key;
            int i3 = Color.green(0) + 20;
            int i4 = (ViewConfiguration.getScrollBarSize() >> 8) + 421;
            char c1 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 49090);
            Object[] os = new Object[1];
            getDecode(i3, i4, c1, os);
            String transformation = ((String) os[0]).intern();
            int i5 = phaseC + 95;
            phaseD = i5 % 128;
            int i6 = i5 % 2;
            Cipher cipher;
            try {
                Object[] os1 = {transformation};
                int i7 = 19 - (ViewConfiguration.getTouchSlop() >> 8);
                int i8 = 441 - Drawable.resolveOpacity(0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char c2 = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                Object[] os2 = new Object[1];
                getDecode(i7, i8, c2, os2);
                Class<?> cipherClass = Class.forName(((String) os2[0]).intern());
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int i9 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12;
                int i10 = 460 - TextUtils.indexOf("", "", 0);
                char c4 = (char) Gravity.getAbsoluteGravity(0, 0);
                Object[] os3 = new Object[1];
                getDecode(i9, i10, c4, os3);
                cipher = (Cipher) cipherClass.getMethod(((String) os3[0]).intern(), String.class).invoke(null, os1);
            } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            cipher.init(2, key1);
            Logger3.trace();
            return key1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressLint("ApplySharedPref")
    public static void clearPreferences(Context context) {
        int i1 = phaseD + 125;
        phaseC = i1 % 128;
        int i2 = i1 % 2;
        Logger3.trace();
        int i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 47;
        int i4 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1542;
        char c1 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8921);
        Object[] os = new Object[1];
        getDecode(i3, i4, c1, os);
        SharedPreferences.Editor editor = context.getSharedPreferences(((String) os[0]).intern(), 0).edit();
        int i5 = (ViewConfiguration.getPressedStateDuration() >> 16) + 8;
        int i6 = 1589 - KeyEvent.keyCodeFromString("");
        char c2 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15519);
        Object[] os1 = new Object[1];
        getDecode(i5, i6, c2, os1);
        editor.putString(((String) os1[0]).intern(), "").commit();
        int i7 = phaseD + 27;
        phaseC = i7 % 128;
        int i8 = i7 % 2;
    }

    /** Reads the stored Base64 data from shared preferences, or null when nothing is stored. */
    public static byte[] readStoredData(Context context) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 46;
        int i2 = 1590 - AndroidCharacter.getMirror('0');
        char c1 = (char) (TextUtils.indexOf("", "", 0) + 8921);
        Object[] os = new Object[1];
        getDecode(i1, i2, c1, os);
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) os[0]).intern(), 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i3 = 8 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int i4 = KeyEvent.keyCodeFromString("") + 1589;
        char c2 = (char) (15519 - View.resolveSize(0, 0));
        Object[] os1 = new Object[1];
        getDecode(i3, i4, c2, os1);
        String string = sharedPreferences.getString(((String) os1[0]).intern(), "");
        if (string.isEmpty()) {
            int i5 = phaseC + 5;
            phaseD = i5 % 128;
            int i6 = i5 % 2;
            Logger3.trace();
            int i7 = phaseD + 41;
            phaseC = i7 % 128;
            int i8 = i7 % 2;
            return null;
        }
        Logger3.trace();
        return Base64.decode(string, 2);
    }

    public static void deleteKeyEntry(KeyStore store) throws KeyStoreException {
        int i1 = phaseC + 105;
        phaseD = i1 % 128;
        Object alias;
        if (i1 % 2 == 0) {
            Logger3.trace();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i2 = 112 >>> (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int i3 = 76 >> View.MeasureSpec.getMode(1);
            char c1 = (char) TextUtils.indexOf("", "");
            Object[] os = new Object[1];
            getDecode(i2, i3, c1, os);
            alias = os[0];
        } else {
            Logger3.trace();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i2 = 7 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int i3 = View.MeasureSpec.getMode(0) + 25;
            char c1 = (char) TextUtils.indexOf("", "");
            Object[] os = new Object[1];
            getDecode(i2, i3, c1, os);
            alias = os[0];
        }
        store.deleteEntry(((String) alias).intern());
    }

    /** Decodes {@code length} characters of the string table starting at {@code offset} into {@code out[0]}. */
    public static void getDecode(int length, int offset, char seed, Object[] out) {
        try {
            Counter counter = new Counter();
            long[] ls = new long[length];
            counter.index = 0;
            while (true) {
                int index = counter.index;
                if (index < length) {
                    char encoded = stringTable[offset + index];
                    HashMap cache;
                    long longValue;
                    try {
                        Object[] os1 = {(int) encoded};
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            int i3 = 332 - TextUtils.getCapsMode("", 0, 0);
                            Class cls = (Class) ReflectionCache.resolve((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), i3,
                                    11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte b1 = (byte) -1;
                            byte b2 = (byte) (b1 + 1);
                            Object[] os2 = new Object[1];
                            decodeString(b2, b1, (byte) b2, os2);
                            method = cls.getMethod((String) os2[0], int.class);
                            cache.put(-778912643, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    long position = counter.index;
                    long key = decodeKey;
                    long longValue1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) seed;
                        os1[2] = key;
                        os1[1] = position;
                        os1[0] = longValue;
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int i3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 134;
                            char c5 = (char) KeyEvent.normalizeMetaState(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class cls = (Class) ReflectionCache.resolve(c5, i3,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14);
                            byte b1 = (byte) -1;
                            byte b2 = (byte) -b1;
                            Object[] os2 = new Object[1];
                            decodeString(b2, b1, (byte) (b2 - 1), os2);
                            String name = (String) os2[0];
                            Class[] cs = new Class[4];
                            Class<Long> longClass = long.class;
                            cs[0] = longClass;
                            cs[1] = longClass;
                            cs[2] = longClass;
                            cs[3] = int.class;
                            method = cls.getMethod(name, cs);
                            cache.put(-1493595615, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    ls[index] = longValue1;
                    try {
                        Object[] os1 = {counter, counter};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            int i3 = 536 - ImageFormat.getBitsPerPixel(0);
                            method = ((Class) ReflectionCache.resolve((char) KeyEvent.normalizeMetaState(0), i3,
                                    11 - TextUtils.indexOf("", "", 0, 0))).getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
                char[] cs = new char[length];
                counter.index = 0;
                int i3 = phaseA + 103;
                phaseB = i3 % 128;
                int i4 = i3 % 2;
                while (true) {
                    int index1 = counter.index;
                    if (index1 < length) {
                        cs[index1] = (char) (int) ls[index1];
                        try {
                            Object[] os1 = {counter, counter};
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                int i5 = 537 - Gravity.getAbsoluteGravity(0, 0);
                                method = ((Class) ReflectionCache.resolve((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), i5,
                                        10 - TextUtils.lastIndexOf("", '0'))).getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, os1);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        int i5 = phaseB + 73;
                        phaseA = i5 % 128;
                        int i6 = i5 % 2;
                        continue;
                    }
                    out[0] = new String(cs);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void decodeString(byte base, int position, short count, Object[] out) {
        int i2 = base * 3 + 98;
        int i3 = position + 4;
        int i4 = count * 3;
        byte[] bs = new byte[i4 + 1];
        byte[] bytes = decodeBytes;
        int i5;
        if (bytes == null) {
            i2 = i3 + -i4;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs[i5] = (byte) i2;
            if (i5 == i4) {
                out[0] = new String(bs, 0);
                return;
            }
            i5++;
            i3++;
            i2 += -bytes[i3];
        }
    }

    public static void initDecodeKey() {
        decodeBytes = new byte[]{};
    }

    public static KeyStore openKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        int i1 = phaseD + 11;
        phaseC = i1 % 128;
        Object type;
        if (i1 % 2 != 0) {
            float maxVolume = AudioTrack.getMaxVolume();
            int i2 = 41 >> (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1);
            int i3 = 12269 >> Gravity.getAbsoluteGravity(1, 0);
            char c1 = (char) (39524 / TextUtils.indexOf("", '\u000f', 0));
            Object[] os = new Object[1];
            getDecode(i2, i3, c1, os);
            type = os[0];
        } else {
            float maxVolume = AudioTrack.getMaxVolume();
            int i2 = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int i3 = Gravity.getAbsoluteGravity(0, 0) + 689;
            char c1 = (char) (39524 - TextUtils.indexOf("", '0', 0));
            Object[] os = new Object[1];
            getDecode(i2, i3, c1, os);
            type = os[0];
        }
        KeyStore instance = KeyStore.getInstance(((String) type).intern());
        instance.load(null);
        return instance;
    }

    /** Generates a new key pair in the key store; retries without attestation challenge if the provider fails. */
    public final void createKeyPair() throws CryptoException2 {
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.getCapsMode("", 0, 0);
        MotionEvent.axisFromString("");
        Logger3.trace();
        if (initialized) {
            Throwable e1;
            l1: {
                KeyPairGenerator instance;
                KeyGenParameterSpec.Builder builder;
                l2: {
                    try {
                        if (false) {
                            throw (InvalidAlgorithmParameterException) null;
                        }
                        int i1 = 3 - TextUtils.indexOf("", "");
                        int i2 = TextUtils.lastIndexOf("", '0') + 687;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char c1 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                        Object[] os = new Object[1];
                        getDecode(i1, i2, c1, os);
                        String s = ((String) os[0]).intern();
                        int i3 = 15 - Color.blue(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int i4 = 690 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        char c2 = (char) (39526 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        Object[] os1 = new Object[1];
                        getDecode(i3, i4, c2, os1);
                        instance = KeyPairGenerator.getInstance(s, ((String) os1[0]).intern());
                        int i5 = Build.VERSION.SDK_INT;
                        int i6 = Color.alpha(0) + 6;
                        int i7 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 25;
                        char c3 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] os2 = new Object[1];
                        getDecode(i6, i7, c3, os2);
                        String s1 = ((String) os2[0]).intern();
                        KeyGenParameterSpec.Builder builder1 = new KeyGenParameterSpec.Builder(s1, 3);
                        String[] ss = new String[1];
                        int i8 = TextUtils.getCapsMode("", 0, 0) + 3;
                        int i9 = 704 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char c4 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] os3 = new Object[1];
                        getDecode(i8, i9, c4, os3);
                        ss[0] = ((String) os3[0]).intern();
                        KeyGenParameterSpec.Builder builder2 = builder1.setBlockModes(ss);
                        String[] ss1 = new String[1];
                        int i10 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12;
                        int i11 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 707;
                        char c5 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        Object[] os4 = new Object[1];
                        getDecode(i10, i11, c5, os4);
                        ss1[0] = ((String) os4[0]).intern();
                        KeyGenParameterSpec.Builder builder3 = builder2.setEncryptionPaddings(ss1).setKeySize(2048);
                        int i12 = 10 - (KeyEvent.getMaxKeyCode() >> 16);
                        float scrollFriction1 = ViewConfiguration.getScrollFriction();
                        int i13 = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 718;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char c6 = (char) (8136 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        Object[] os5 = new Object[1];
                        getDecode(i12, i13, c6, os5);
                        builder = builder3.setAttestationChallenge(((String) os5[0]).intern()
                                .getBytes(StandardCharsets.UTF_8));
                        if (i5 < 31) {
                            break l2;
                        }
                    } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException e2) {
                        e1 = e2;
                        break l1;
                    }
                    int i1 = phaseD + 67;
                    phaseC = i1 % 128;
                    int i2 = i1 % 2;
                    try {
                        if (false) {
                            throw (InvalidAlgorithmParameterException) null;
                        }
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        if (false) {
                            throw (NoSuchProviderException) null;
                        }
                        if (i2 != 0) {
                            BuilderCompat.excludeDevicePropertiesAttestation(builder);
                        } else {
                            ApiHelper.includeDeviceProperties(builder);
                        }
                    } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException e2) {
                        e1 = e2;
                        break l1;
                    }
                }
                KeyPair pair;
                l3: {
                    try {
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        if (false) {
                            throw (NoSuchProviderException) null;
                        }
                        instance.initialize(builder.build());
                        try {
                            pair = instance.generateKeyPair();
                            break l3;
                        } catch (ProviderException e2) {
                            Logger3.trace();
                            Logger3.trace();
                            builder.setAttestationChallenge(null);
                            if (Build.VERSION.SDK_INT >= 31) {
                                BuilderCompat.excludeDevicePropertiesAttestation(builder);
                            }
                            instance.initialize(builder.build());
                            try {
                                pair = instance.generateKeyPair();
                            } catch (ProviderException e3) {
                                Logger3.trace();
                                String message = e2.getMessage();
                                throw new CryptoException2(message);
                            }
                        }
                    } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException e2) {
                        e1 = e2;
                        break l1;
                    }
                    int i1 = phaseC + 109;
                    phaseD = i1 % 128;
                    int i2 = i1 % 2;
                }
                try {
                    if (false) {
                        throw (InvalidAlgorithmParameterException) null;
                    }
                    if (false) {
                        throw (NoSuchAlgorithmException) null;
                    }
                    if (false) {
                        throw (NoSuchProviderException) null;
                    }
                    Logger3.trace();
                    privateKey = pair.getPrivate();
                    return;
                } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException e2) {
                    e1 = e2;
                }
            }
            Logger3.trace();
            String message = e1.getMessage();
            throw new CryptoException2(message);
        }
        Logger3.trace();
        int i1 = TextUtils.indexOf("", "", 0) + 28;
        int i2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 262;
        char c1 = (char) TextUtils.indexOf("", "", 0, 0);
        Object[] os = new Object[1];
        getDecode(i1, i2, c1, os);
        String s = ((String) os[0]).intern();
        throw new CryptoException2(s);
    }

    /** Returns the certificate chain of the key entry as Base64 strings, or null when there is none. */
    public final JsonArray2 getCertificateChain() throws CryptoException2 {
        int i1 = phaseD + 35;
        phaseC = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        l1: {
            if (i2 != 0) {
                android.os.Process.getElapsedCpuTime();
                ViewConfiguration.getKeyRepeatTimeout();
                ExpandableListView.getPackedPositionForGroup(1);
                if (!isInitialized()) {
                    break l1;
                }
            } else {
                android.os.Process.getElapsedCpuTime();
                ViewConfiguration.getKeyRepeatTimeout();
                ExpandableListView.getPackedPositionForGroup(0);
                if (!isInitialized()) {
                    break l1;
                }
            }
            Certificate[] certificateChain;
            try {
                KeyStore store = this.keyStore;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i4 = 7 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int i5 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 26;
                char c1 = (char) (MotionEvent.axisFromString("") + 1);
                Object[] os = new Object[1];
                getDecode(i4, i5, c1, os);
                certificateChain = store.getCertificateChain(((String) os[0]).intern());
            } catch (KeyStoreException e1) {
                Logger3.trace();
                String message = e1.getMessage();
                throw new CryptoException2(message);
            }
            if (certificateChain == null) {
                int i4 = phaseC + 103;
                phaseD = i4 % 128;
                if (i4 % 2 == 0) {
                    Logger3.trace();
                    throw null;
                }
                Logger3.trace();
                return null;
            }
            JsonArray2 chain = new JsonArray2();
            Throwable e1;
            l2: {
                int length;
                int i4;
                try {
                    if (false) {
                        throw (CertificateEncodingException) null;
                    }
                    if (false) {
                        throw (ConfigException) null;
                    }
                    length = certificateChain.length;
                    i4 = 0;
                } catch (CertificateEncodingException | ConfigException e2) {
                    e1 = e2;
                    break l2;
                }
                while (true) {
                    if (i3 >= length) {
                        int i5 = phaseD + 79;
                        phaseC = i5 % 128;
                        int i6 = i5 % 2;
                        Logger3.trace();
                        return chain;
                    }
                    int i5 = phaseD + 25;
                    phaseC = i5 % 128;
                    int i6 = i5 % 2;
                    try {
                        chain.set(i4, Base64.encodeToString(certificateChain[i3].getEncoded(), 10));
                        Logger3.trace();
                        i4++;
                        i3++;
                    } catch (CertificateEncodingException | ConfigException e2) {
                        e1 = e2;
                        break;
                    }
                }
            }
            Logger3.trace();
            String message = e1.getMessage();
            throw new CryptoException2(message);
        }
        int i4 = 76 - AndroidCharacter.getMirror('0');
        int i5 = View.MeasureSpec.getSize(0) + 262;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char c1 = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] os = new Object[1];
        getDecode(i4, i5, c1, os);
        String s = ((String) os[0]).intern();
        throw new CryptoException2(s);
    }

    /** Clears the stored data and removes the key entry from the key store. */
    public final void ensureKeyExists(Context context) throws CryptoException2 {
        int i1 = phaseD + 111;
        phaseC = i1 % 128;
        int i2 = i1 % 2;
        Logger3.trace();
        if (initialized) {
            try {
                clearPreferences(context);
                deleteKeyEntry(keyStore);
            } catch (KeyStoreException e1) {
                Logger3.trace();
                int i3 = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int i4 = 1316 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char c1 = (char) (KeyEvent.normalizeMetaState(0) + 52083);
                Object[] os = new Object[1];
                getDecode(i3, i4, c1, os);
                String s = ((String) os[0]).intern();
                throw new CryptoException2(s);
            }
            int i3 = phaseD + 85;
            phaseC = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return;
        }
        Logger3.trace();
        int i3 = 28 - Color.blue(0);
        int i4 = 262 - (android.os.Process.myTid() >> 22);
        char c1 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] os = new Object[1];
        getDecode(i3, i4, c1, os);
        String s = ((String) os[0]).intern();
        throw new CryptoException2(s);
    }

    /** Stores the given Base64 data in shared preferences and keeps its decoded bytes. */
    public final void storeData(Context context, String value) {
        int i1 = phaseD + 101;
        phaseC = i1 % 128;
        int i2 = i1 % 2;
        Logger3.trace();
        int i3 = phaseD + 5;
        phaseC = i3 % 128;
        int i4 = i3 % 2;
        Logger3.trace();
        int i5 = 47 - TextUtils.indexOf("", "", 0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int i6 = 1543 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        char c1 = (char) (8921 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        Object[] os = new Object[1];
        getDecode(i5, i6, c1, os);
        SharedPreferences.Editor editor = context.getSharedPreferences(((String) os[0]).intern(), 0).edit();
        int i7 = TextUtils.lastIndexOf("", '0', 0) + 9;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i8 = 1590 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char c2 = (char) (15519 - KeyEvent.keyCodeFromString(""));
        Object[] os1 = new Object[1];
        getDecode(i7, i8, c2, os1);
        editor.putString(((String) os1[0]).intern(), value).commit();
        int i9 = phaseD + 97;
        phaseC = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
        cipherText = Base64.decode(value, 2);
        int i10 = phaseC + 119;
        phaseD = i10 % 128;
        if (i10 % 2 == 0) {
            throw null;
        }
    }

    public final boolean isInitialized() {
        int counterC = phaseC;
        int i1 = counterC + 111;
        phaseD = i1 % 128;
        int i2 = i1 % 2;
        boolean value = this.initialized;
        if (i2 == 0) {
            int i3 = 60 / 0;
        }
        counterC += 21;
        phaseD = counterC % 128;
        int i3 = counterC % 2;
        return value;
    }

    /** Decrypts the stored data with the private key and returns the result as Base64. */
    public final String encryptData() throws CryptoException2 {
        try {
            int i1 = phaseC + 21;
            phaseD = i1 % 128;
            l1: {
                if (i1 % 2 == 0) {
                    ExpandableListView.getPackedPositionChild(0L);
                    Color.red(0);
                    ExpandableListView.getPackedPositionForGroup(0);
                    Logger3.trace();
                    if (!initialized) {
                        break l1;
                    }
                } else {
                    ExpandableListView.getPackedPositionChild(0L);
                    Color.red(0);
                    ExpandableListView.getPackedPositionForGroup(0);
                    Logger3.trace();
                    if (!initialized) {
                        break l1;
                    }
                }
                if (privateKey != null) {
                    if (this.cipherText != null) {
                        Throwable e1;
                        l2: {
                            String s;
                            try {
                                if (false) {
                                    throw (BadPaddingException) null;
                                }
                                if (false) {
                                    throw (IllegalBlockSizeException) null;
                                }
                                if (false) {
                                    throw (InvalidKeyException) null;
                                }
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                if (false) {
                                    throw (NoSuchPaddingException) null;
                                }
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int i2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19;
                                int i3 = 420 - android.os.Process.getGidForName("");
                                char c1 = (char) ((android.os.Process.myTid() >> 22) + 49090);
                                Object[] os = new Object[1];
                                getDecode(i2, i3, c1, os);
                                s = ((String) os[0]).intern();
                            } catch (BadPaddingException | IllegalBlockSizeException | InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException e2) {
                                e1 = e2;
                                break l2;
                            }
                            int i2 = phaseC + 107;
                            phaseD = i2 % 128;
                            int i3 = i2 % 2;
                            Cipher cipher;
                            try {
                                Object[] os = {s};
                                int i4 = 19 - TextUtils.getOffsetBefore("", 0);
                                int i5 = ExpandableListView.getPackedPositionGroup(0L) + 441;
                                char c1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                Object[] os1 = new Object[1];
                                getDecode(i4, i5, c1, os1);
                                Class<?> cipherClass = Class.forName(((String) os1[0]).intern());
                                int i6 = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int i7 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 460;
                                char c3 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                Object[] os2 = new Object[1];
                                getDecode(i6, i7, c3, os2);
                                cipher = (Cipher) cipherClass.getMethod(((String) os2[0]).intern(), String.class)
                                        .invoke(null, os);
                            } catch (Throwable e2) {
                                try {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                } catch (BadPaddingException | IllegalBlockSizeException | InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException e3) {
                                    e1 = e3;
                                    break l2;
                                }
                            }
                            byte[] data;
                            try {
                                if (false) {
                                    throw (BadPaddingException) null;
                                }
                                if (false) {
                                    throw (IllegalBlockSizeException) null;
                                }
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                if (false) {
                                    throw (NoSuchPaddingException) null;
                                }
                                cipher.init(2, privateKey);
                                data = this.cipherText;
                            } catch (BadPaddingException | IllegalBlockSizeException | InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException e2) {
                                e1 = e2;
                                break l2;
                            }
                            int counterD = phaseD;
                            int i4 = counterD + 59;
                            phaseC = i4 % 128;
                            int i5 = i4 % 2;
                            int i6 = counterD + 25;
                            phaseC = i6 % 128;
                            int i7 = i6 % 2;
                            byte[] bs;
                            try {
                                Object[] os = {data};
                                float minVolume = AudioTrack.getMinVolume();
                                int i8 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19;
                                int i9 = (android.os.Process.myPid() >> 22) + 441;
                                char c1 = (char) Color.red(0);
                                Object[] os1 = new Object[1];
                                getDecode(i8, i9, c1, os1);
                                Class<?> cipherClass = Class.forName(((String) os1[0]).intern());
                                int i10 = 7 - KeyEvent.normalizeMetaState(0);
                                int i11 = (ViewConfiguration.getLongPressTimeout() >> 16) + 471;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char c3 = (char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                Object[] os2 = new Object[1];
                                getDecode(i10, i11, c3, os2);
                                bs = (byte[]) cipherClass.getMethod(((String) os2[0]).intern(), byte[].class).invoke(cipher, os);
                            } catch (Throwable e2) {
                                try {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                } catch (BadPaddingException | IllegalBlockSizeException | InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException e3) {
                                    e1 = e3;
                                    break l2;
                                }
                            }
                            try {
                                if (false) {
                                    throw (BadPaddingException) null;
                                }
                                if (false) {
                                    throw (IllegalBlockSizeException) null;
                                }
                                if (false) {
                                    throw (InvalidKeyException) null;
                                }
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                if (false) {
                                    throw (NoSuchPaddingException) null;
                                }
                                Logger3.trace();
                                return Base64.encodeToString(bs, 2);
                            } catch (BadPaddingException | IllegalBlockSizeException | InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException e2) {
                                e1 = e2;
                            }
                        }
                        Logger3.trace();
                        String message = e1.getMessage();
                        throw new CryptoException2(message);
                    }
                    Logger3.trace();
                    int i2 = View.MeasureSpec.getMode(0) + 26;
                    int i3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 395;
                    char c1 = (char) (64126 - TextUtils.getOffsetAfter("", 0));
                    Object[] os = new Object[1];
                    getDecode(i2, i3, c1, os);
                    String s = ((String) os[0]).intern();
                    throw new CryptoException2(s);
                }
                Logger3.trace();
                int i2 = 23 - Color.argb(0, 0, 0, 0);
                int i3 = KeyEvent.keyCodeFromString("") + 333;
                float length = PointF.length(0.0F, 0.0F);
                char c1 = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] os = new Object[1];
                getDecode(i2, i3, c1, os);
                String s = ((String) os[0]).intern();
                throw new CryptoException2(s);
            }
            Logger3.trace();
            int i2 = MotionEvent.axisFromString("") + 29;
            int i3 = Color.green(0) + 262;
            char c1 = (char) TextUtils.getOffsetAfter("", 0);
            Object[] os = new Object[1];
            getDecode(i2, i3, c1, os);
            String s = ((String) os[0]).intern();
            throw new CryptoException2(s);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the key store and loads the private key and stored data; when the key can no longer be used,
     * the stored state is reset.
     */
    public final void initialize(Context context) throws CryptoException2 {
        ViewConfiguration.getJumpTapTimeout();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        android.os.Process.getElapsedCpuTime();
        Logger3.trace();
        l1: {
            l2: {
                GeneralSecurityException e1;
                Exception e2;
                l3: {
                    PrivateKey key;
                    try {
                        KeyStore store = keyStore = openKeyStore();
                        int i1 = Gravity.getAbsoluteGravity(0, 0) + 6;
                        int i2 = -16777191 - Color.rgb(0, 0, 0);
                        char c1 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] os = new Object[1];
                        getDecode(i1, i2, c1, os);
                        key = loadPrivateKey(((String) os[0]).intern(), store);
                        if (key == null) {
                            Logger3.trace();
                            privateKey = null;
                            break l3;
                        }
                    } catch (KeyStoreException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException e3) {
                        e2 = e3;
                        break l1;
                    } catch (InvalidKeyException | UnrecoverableKeyException e3) {
                        e1 = e3;
                        break l2;
                    }
                    int i1 = phaseC + 11;
                    phaseD = i1 % 128;
                    int i2 = i1 % 2;
                    try {
                        if (false) {
                            throw (KeyStoreException) null;
                        }
                        if (false) {
                            throw (IOException) null;
                        }
                        if (false) {
                            throw (CertificateException) null;
                        }
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        if (false) {
                            throw (NoSuchPaddingException) null;
                        }
                        if (false) {
                            throw (InvalidKeyException) null;
                        }
                        if (false) {
                            throw (UnrecoverableKeyException) null;
                        }
                        Logger3.trace();
                        privateKey = key;
                    } catch (KeyStoreException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException e3) {
                        e2 = e3;
                        break l1;
                    } catch (InvalidKeyException | UnrecoverableKeyException e3) {
                        e1 = e3;
                        break l2;
                    }
                }
                l4: {
                    try {
                        if (false) {
                            throw (KeyStoreException) null;
                        }
                        if (false) {
                            throw (IOException) null;
                        }
                        if (false) {
                            throw (CertificateException) null;
                        }
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        if (false) {
                            throw (NoSuchPaddingException) null;
                        }
                        if (false) {
                            throw (InvalidKeyException) null;
                        }
                        if (false) {
                            throw (UnrecoverableKeyException) null;
                        }
                        if (privateKey == null) {
                            break l4;
                        }
                        cipherText = readStoredData(context);
                    } catch (KeyStoreException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException e3) {
                        e2 = e3;
                        break l1;
                    } catch (InvalidKeyException | UnrecoverableKeyException e3) {
                        e1 = e3;
                        break l2;
                    }
                    int i1 = phaseC + 31;
                    phaseD = i1 % 128;
                    int i2 = i1 % 2;
                }
                int i1 = phaseC + 39;
                phaseD = i1 % 128;
                int i2 = i1 % 2;
                initialized = true;
                return;
            }
            Logger3.trace();
            Logger3.trace();
            ensureKeyExists(context);
            privateKey = null;
            cipherText = null;
            initialized = true;
            return;
        }
        Logger3.trace();
        int i1 = 24 - Color.argb(0, 0, 0, 0);
        int i2 = 121 - (byte) KeyEvent.getModifierMetaStateMask();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char c1 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 37071);
        Object[] os = new Object[1];
        getDecode(i1, i2, c1, os);
        String s = ((String) os[0]).intern();
        throw new CryptoException2(s);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class CryptoException2 extends Exception {
        public CryptoException2(String s) {
            super(s);
        }

        public CryptoException2(String s, Throwable cause) {
            super(s, cause);
        }
    }
}
