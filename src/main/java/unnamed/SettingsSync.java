package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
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

import app.config.ConfigException;
import app.decode.Counter;
import app.data.error.RequestException;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.AbstractMap;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds the synced account configuration and persists it in shared preferences.
 */
public final class SettingsSync {
    public static char[] decodeChars;
    public static long decodeSeed;
    public static byte[] emptyBytes = null;
    public static int counterA;
    public static int counterB;
    public String accessToken;
    public String refreshToken;
    public String sessionSecret;
    public String accountEmail;
    public long lastSyncTime;
    public AppConfigValue settings = new AppConfigValue();
    public BalanceInfo sessionFlags = new BalanceInfo();
    public CurrencyInfo currencyHolder = new CurrencyInfo();
    public RateTable entryMap = new RateTable();
    public ComponentManager registry = new ComponentManager();
    public LinkedSet keySet = new LinkedSet();
    public JsonObject2 prefsStore = new JsonObject2();

    static {
        initEmptyBytes();
        counterA = 0;
        counterB = 1;
        initDecodeChars();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.indexOf("", '0', 0);
        Color.green(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.myTid();
        ImageFormat.getBitsPerPixel(0);
        MotionEvent.axisFromString("");
        KeyEvent.getModifierMetaStateMask();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getTouchSlop();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getWindowTouchSlop();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getScrollFriction();
        KeyEvent.getMaxKeyCode();
        SystemClock.elapsedRealtimeNanos();
        ExpandableListView.getPackedPositionType(0L);
        SystemClock.elapsedRealtime();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        android.os.Process.getGidForName("");
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getMaximumFlingVelocity();
        AudioTrack.getMinVolume();
        ViewConfiguration.getFadingEdgeLength();
        SystemClock.uptimeMillis();
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.indexOf("", "", 0, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getMinimumFlingVelocity();
        android.os.Process.getThreadPriority(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.normalizeMetaState(0);
        ImageFormat.getBitsPerPixel(0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getScrollBarSize();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getWindowTouchSlop();
        Color.red(0);
        TextUtils.lastIndexOf("", '0');
        android.os.Process.getThreadPriority(0);
        int step = counterB + 33;
        counterA = step % 128;
        int parity = step % 2;
    }

    public static void initEmptyBytes() {
        emptyBytes = new byte[]{};
    }

    public static void initDecodeChars() {
        char[] chars = new char[1961];
        StringDecoder5.decodeChars("",
                "", chars, 0, 1961);
        decodeChars = chars;
        decodeSeed = 7007970809622963196L;
    }

    // Decodes length characters of the shared table, starting at offset, into out[0].
    public static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            Counter counter = new Counter();
            long[] values = new long[length];
            counter.value = 0;
            while (true) {
                int index = counter.value;
                if (index < length) {
                    char source = decodeChars[offset + index];
                    HashMap cache;
                    long transformed;
                    try {
                        Object[] args = {(int) source};
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 331;
                            char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class target = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                    12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, (byte) (second - 1), second, name);
                            method = target.getMethod((String) name[0], int.class);
                            cache.put(-778912643, method);
                        }
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    long position = counter.value;
                    long seed = SettingsSync.decodeSeed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = transformed;
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 135;
                            char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class target = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, (byte) second, second, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = target.getMethod(methodName, types);
                            cache.put(-1493595615, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    values[index] = mixed;
                    try {
                        Object[] args = {counter, counter};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            int classOffset = (android.os.Process.myTid() >> 22) + 537;
                            method = ((Class) ReflectionCache.loadClass((char) Color.blue(0), classOffset,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 11))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                char[] chars = new char[length];
                counter.value = 0;
                while (true) {
                    int charIndex = counter.value;
                    if (charIndex < length) {
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = {counter, counter};
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                int classOffset = 536 - TextUtils.lastIndexOf("", '0', 0);
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), classOffset,
                                        11 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    out[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the byte table into out[0].
    public static void decodeBytes(int count, int start, short seed, Object[] out) {
        int value = 101 - seed * 3;
        int position = 4 - start * 2;
        int last = count * 2;
        byte[] bytes = new byte[last + 1];
        byte[] table = SettingsSync.emptyBytes;
        int index;
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value = delta + value;
        }
    }

    public final AppConfigValue getSettings() {
        int step = counterA + 71;
        counterB = step % 128;
        int parity = step % 2;
        AppConfigValue appConfigValue = this.settings;
        int next = counterB + 103;
        counterA = next % 128;
        int nextParity = next % 2;
        return appConfigValue;
    }

    public final BalanceInfo getSessionFlags() {
        int step = counterA + 23;
        counterB = step % 128;
        int parity = step % 2;
        BalanceInfo balanceInfo = this.sessionFlags;
        int next = counterB + 49;
        counterA = next % 128;
        int nextParity = next % 2;
        return balanceInfo;
    }

    public final void loadPreferences(Context context) throws RequestException {
        int step = counterA + 115;
        counterB = step % 128;
        int parity = step % 2;
        Color.blue(0);
        ViewConfiguration.getScrollFriction();
        android.os.Process.myPid();
        Object[] prefsName = new Object[1];
        decodeString(47 - ExpandableListView.getPackedPositionGroup(0L), ViewConfiguration.getScrollDefaultDelay() >> 16,
                (char) (TextUtils.indexOf("", "") + 19045), prefsName);
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
        int dataLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2;
        int dataOffset = ExpandableListView.getPackedPositionChild(0L) + 48;
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] dataKey = new Object[1];
        decodeString(dataLength, dataOffset, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), dataKey);
        String string = sharedPreferences.getString(((String) dataKey[0]).intern(), "");
        if (string.isEmpty()) {
            Logger3.log();
            return;
        }
        Logger3.log();
        String json = new SecureCryptoHelper(context).decryptString(string);
        Logger3.log();
        if (json != null) {
            int check = counterB + 39;
            counterA = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            if (!json.isEmpty()) {
                try {
                    JsonObject2 jsonObject = new JsonObject2(json);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                    Object[] versionKey = new Object[1];
                    decodeString(21 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 259,
                            (char) (Gravity.getAbsoluteGravity(0, 0) + 19165), versionKey);
                    if (!jsonObject.containsKey(((String) versionKey[0]).intern())) {
                        Logger3.log();
                        Object[] message = new Object[1];
                        decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 59,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 644, (char) View.getDefaultSize(0, 0), message);
                        throw new RequestException(((String) message[0]).intern());
                    }
                    int next = counterB + 97;
                    counterA = next % 128;
                    int nextParity = next % 2;
                    float fraction = TypedValue.complexToFloat(0);
                    Object[] readKey = new Object[1];
                    decodeString(View.resolveSizeAndState(0, 0, 0) + 21, 258 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19165), readKey);
                    String version = jsonObject.getString(((String) readKey[0]).intern());
                    int markerLength = ExpandableListView.getPackedPositionGroup(0L) + 2;
                    int markerOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 279;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    Object[] marker = new Object[1];
                    decodeString(markerLength, markerOffset, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), marker);
                    if (version.equals(((String) marker[0]).intern())) {
                        Logger3.log();
                    } else {
                        if (Integer.parseInt(version) < 4) {
                            Logger3.log();
                            int messageLength = TextUtils.getTrimmedLength("") + 57;
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Object[] message = new Object[1];
                            decodeString(messageLength, 437 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                    (char) (60315 - TextUtils.indexOf("", "", 0)), message);
                            throw new RequestException(((String) message[0]).intern());
                        }
                        Logger3.log();
                    }
                    syncAccount(context, jsonObject, true);
                    return;
                } catch (ConfigException e) {
                    // Reported with the generic message below.
                }
                long threadTime = SystemClock.currentThreadTimeMillis();
                Object[] message = new Object[1];
                decodeString(43 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), 703 - Gravity.getAbsoluteGravity(0, 0),
                        (char) (TextUtils.indexOf("", "") + 27163), message);
                throw new RequestException(((String) message[0]).intern());
            }
        }
        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int messageLength = 35 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] message = new Object[1];
        decodeString(messageLength, 225 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                (char) (TextUtils.lastIndexOf("", '0', 0) + 17636), message);
        throw new RequestException(((String) message[0]).intern());
    }

    public final SyncResult syncAccount(Context context, JsonObject2 jsonObject, boolean restoring) throws RequestException {
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.lastIndexOf("", '0', 0);
        long sectionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] sectionName = new Object[1];
        decodeString(15 - (sectionTimeout < 0L ? -1 : sectionTimeout == 0L ? 0 : 1), 1099 - AndroidCharacter.getMirror('0'),
                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 53072), sectionName);
        String sectionKey = ((String) sectionName[0]).intern();
        SyncResult result = new SyncResult();
        boolean ready = isReady();
        try {
            if (jsonObject == null) {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                Object[] message = new Object[1];
                decodeString(57 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), 745 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (Color.rgb(0, 0, 0) + 16777216), message);
                throw new RequestException(((String) message[0]).intern());
            }
            boolean settingsChanged = false;
            Object[] settingsKey = new Object[1];
            decodeString(8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.indexOf("", '0', 0) + 802,
                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), settingsKey);
            if (jsonObject.containsKey(((String) settingsKey[0]).intern())) {
                int step = counterB + 79;
                counterA = step % 128;
                int parity = step % 2;
                Logger3.log();
                Object[] settingsName = new Object[1];
                decodeString(8 - TextUtils.getOffsetAfter("", 0), Gravity.getAbsoluteGravity(0, 0) + 801,
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), settingsName);
                JsonObject2 settingsJson = jsonObject.getObject(((String) settingsName[0]).intern());
                settingsChanged = refreshSettings(context, settingsJson);
                Object[] storeKey = new Object[1];
                decodeString(7 - android.os.Process.getGidForName(""), ExpandableListView.getPackedPositionGroup(0L) + 801,
                        (char) (-1 - TextUtils.indexOf("", '0', 0)), storeKey);
                this.prefsStore.putValue(settingsJson, ((String) storeKey[0]).intern());
                Object[] versionKey = new Object[1];
                decodeString(21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.alpha(0) + 258,
                        (char) (Color.alpha(0) + 19165), versionKey);
                String versionName = ((String) versionKey[0]).intern();
                Object[] versionValue = new Object[1];
                decodeString(TextUtils.indexOf("", '0') + 3, 279 - TextUtils.indexOf("", "", 0, 0),
                        (char) (ImageFormat.getBitsPerPixel(0) + 1), versionValue);
                this.prefsStore.putValue(((String) versionValue[0]).intern(), versionName);
            }
            boolean accountChanged = false;
            Object[] accountKey = new Object[1];
            decodeString(8 - ExpandableListView.getPackedPositionGroup(0L), 857 - (ViewConfiguration.getEdgeSlop() >> 16),
                    (char) (MotionEvent.axisFromString("") + 1), accountKey);
            if (jsonObject.containsKey(((String) accountKey[0]).intern())) {
                int step = counterB + 59;
                counterA = step % 128;
                int parity = step % 2;
                JsonArray2 accounts;
                if (parity != 0) {
                    int length = 101 - TextUtils.getOffsetAfter("", 1);
                    int offset = (ViewConfiguration.getJumpTapTimeout() - 87) * 13525;
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object[] arrayKey = new Object[1];
                    decodeString(length, offset, (char) (-1 - (actionTimeout < 1L ? -1 : actionTimeout == 1L ? 0 : 1)), arrayKey);
                    accounts = jsonObject.getArray(((String) arrayKey[0]).intern());
                } else {
                    int length = TextUtils.getOffsetAfter("", 0) + 8;
                    int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 857;
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object[] arrayKey = new Object[1];
                    decodeString(length, offset, (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 1), arrayKey);
                    accounts = jsonObject.getArray(((String) arrayKey[0]).intern());
                }
                Logger3.log();
                if (accounts.length() == 0) {
                    Logger3.log();
                } else {
                    accountChanged = this.sessionFlags.update(accounts);
                    Object[] storeKey = new Object[1];
                    decodeString(8 - View.MeasureSpec.getMode(0), 856 - ImageFormat.getBitsPerPixel(0),
                            (char) TextUtils.indexOf("", "", 0), storeKey);
                    this.prefsStore.putValue(accounts, ((String) storeKey[0]).intern());
                }
            }
            Object[] syncKey = new Object[1];
            decodeString(21 - View.resolveSizeAndState(0, 0, 0), 952 - android.os.Process.getGidForName(""),
                    (char) (18809 - View.MeasureSpec.makeMeasureSpec(0, 0)), syncKey);
            if (jsonObject.containsKey(((String) syncKey[0]).intern())) {
                Logger3.log();
                Object[] timeKey = new Object[1];
                decodeString(21 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.indexOf("", '0', 0, 0) + 954,
                        (char) (18809 - KeyEvent.getDeadChar(0, 0)), timeKey);
                lastSyncTime = jsonObject.getLongStrict(((String) timeKey[0]).intern()).longValue();
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] storeKey = new Object[1];
                decodeString(22 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), 953 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (18809 - KeyEvent.normalizeMetaState(0)), storeKey);
                this.prefsStore.putLong(((String) storeKey[0]).intern(), lastSyncTime);
            }
            Object[] tokenKey = new Object[1];
            decodeString(android.os.Process.getGidForName("") + 9, Color.argb(0, 0, 0, 0) + 1016,
                    (char) View.combineMeasuredStates(0, 0), tokenKey);
            if (jsonObject.containsKey(((String) tokenKey[0]).intern())) {
                Logger3.log();
                long group = ExpandableListView.getPackedPositionForGroup(0);
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] readKey = new Object[1];
                decodeString((group < 0L ? -1 : group == 0L ? 0 : 1) + 8, 1017 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) Color.red(0), readKey);
                accessToken = jsonObject.getString(((String) readKey[0]).intern());
                int storeLength = 8 - KeyEvent.getDeadChar(0, 0);
                long storeGroup = ExpandableListView.getPackedPositionForGroup(0);
                int storeOffset = 1016 - (storeGroup < 0L ? -1 : storeGroup == 0L ? 0 : 1);
                long charGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] storeKey = new Object[1];
                decodeString(storeLength, storeOffset, (char) (charGroup < 0L ? -1 : charGroup == 0L ? 0 : 1), storeKey);
                this.prefsStore.putValue(accessToken, ((String) storeKey[0]).intern());
                int step = counterB + 115;
                counterA = step % 128;
                int parity = step % 2;
            }
            boolean componentsChanged;
            if (!jsonObject.containsKey(sectionKey) || jsonObject.getObject(sectionKey).size() == 0) {
                long uptime = SystemClock.uptimeMillis();
                Object[] listKey = new Object[1];
                decodeString((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 15, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1097,
                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 20163), listKey);
                if (jsonObject.containsKey(((String) listKey[0]).intern())) {
                    Logger3.log();
                    int entriesLength = 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int entriesOffset = 1097 - TextUtils.getCapsMode("", 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] entriesKey = new Object[1];
                    decodeString(entriesLength, entriesOffset, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20163), entriesKey);
                    PrefItem[] entries = jsonObject.getEnumArray(PrefItem.class, ((String) entriesKey[0]).intern());
                    componentsChanged = registry.updateComponents(context, entries);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] storeKey = new Object[1];
                    decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1097,
                            (char) (20163 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), storeKey);
                    String storeName = ((String) storeKey[0]).intern();
                    Object[] arrayKey = new Object[1];
                    decodeString(16 - (ViewConfiguration.getJumpTapTimeout() >> 16), 1097 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) (20163 - ExpandableListView.getPackedPositionGroup(0L)), arrayKey);
                    this.prefsStore.putValue(jsonObject.getArray(((String) arrayKey[0]).intern()), storeName);
                } else {
                    componentsChanged = false;
                }
            } else {
                int step = counterA + 91;
                counterB = step % 128;
                int parity = step % 2;
                Logger3.log();
                componentsChanged = registry.loadConfig(context, jsonObject.getObject(sectionKey));
                this.prefsStore.putValue(jsonObject.getObject(sectionKey), sectionKey);
            }
            Object[] refreshKey = new Object[1];
            decodeString((android.os.Process.myPid() >> 22) + 10, 1150 - (ViewConfiguration.getEdgeSlop() >> 16),
                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 60023), refreshKey);
            if (jsonObject.containsKey(((String) refreshKey[0]).intern())) {
                int step = counterB + 113;
                counterA = step % 128;
                int parity = step % 2;
                float minVolume = AudioTrack.getMinVolume();
                long group = ExpandableListView.getPackedPositionForGroup(0);
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] readKey = new Object[1];
                decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10, 1150 - (group < 0L ? -1 : group == 0L ? 0 : 1),
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 60022), readKey);
                refreshToken = jsonObject.getStringOpt(((String) readKey[0]).intern());
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] storeKey = new Object[1];
                decodeString(10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), TextUtils.getCapsMode("", 0, 0) + 1150,
                        (char) (TextUtils.getCapsMode("", 0, 0) + 60023), storeKey);
                this.prefsStore.putValue(refreshToken, ((String) storeKey[0]).intern());
            }
            float secretVolume = AudioTrack.getMaxVolume();
            long secretUptime = SystemClock.uptimeMillis();
            float secretFloat = TypedValue.complexToFloat(0);
            Object[] secretKey = new Object[1];
            decodeString((secretVolume > 0.0F ? 1 : secretVolume == 0.0F ? 0 : -1) + 13,
                    (secretUptime < 0L ? -1 : secretUptime == 0L ? 0 : 1) + 1159,
                    (char) ((secretFloat > 0.0F ? 1 : secretFloat == 0.0F ? 0 : -1) + 64483), secretKey);
            if (jsonObject.containsKey(((String) secretKey[0]).intern())) {
                int readLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] readKey = new Object[1];
                decodeString(readLength, 1160 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (char) (64482 - (byte) KeyEvent.getModifierMetaStateMask()), readKey);
                this.sessionSecret = jsonObject.getStringOpt(((String) readKey[0]).intern());
                int storeLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 14;
                int storeOffset = 1160 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] storeKey = new Object[1];
                decodeString(storeLength, storeOffset, (char) (64484 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)), storeKey);
                this.prefsStore.putValue(this.sessionSecret, ((String) storeKey[0]).intern());
            }
            Object[] emailKey = new Object[1];
            decodeString(ExpandableListView.getPackedPositionChild(0L) + 15, AndroidCharacter.getMirror('0') + 1126,
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16), emailKey);
            if (jsonObject.containsKey(((String) emailKey[0]).intern())) {
                int step = counterA + 7;
                counterB = step % 128;
                int parity = step % 2;
                Object[] readKey = new Object[1];
                decodeString(14 - Color.alpha(0), View.combineMeasuredStates(0, 0) + 1174,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), readKey);
                accountEmail = jsonObject.getStringOpt(((String) readKey[0]).intern());
                Object[] storeKey = new Object[1];
                decodeString(14 - TextUtils.getTrimmedLength(""), Color.rgb(0, 0, 0) + 16778390,
                        (char) KeyEvent.getDeadChar(0, 0), storeKey);
                this.prefsStore.putValue(accountEmail, ((String) storeKey[0]).intern());
            }
            if (!restoring) {
                if (settingsChanged) {
                    result.markSettingsChanged();
                }
                if (accountChanged) {
                    result.markAccountChanged();
                }
                if (componentsChanged) {
                    result.markConfigChanged();
                }
            }
            if (ready) {
                int step = counterB + 95;
                counterA = step % 128;
                int parity = step % 2;
                if (registry.hasComponent(ComponentKind.PRIMARY)) {
                    Logger3.log();
                    SecureCryptoHelper helper = new SecureCryptoHelper(context);
                    String firstEncoded = helper.runCipher(29, 1, null, null, null, null, null);
                    if (firstEncoded == null) {
                        Logger3.log();
                    } else {
                        byte[] bytes = Base64.decode(firstEncoded, 2);
                        Logger3.log();
                        try {
                            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                            int typeLength = TextUtils.getCapsMode("", 0, 0) + 5;
                            float minVolume = AudioTrack.getMinVolume();
                            Object[] certType = new Object[1];
                            decodeString(typeLength, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1354,
                                    (char) (Color.red(0) + 57671), certType);
                            // Only checks that the stored certificate parses.
                            X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance(((String) certType[0])
                                    .intern()).generateCertificate(stream);
                        } catch (CertificateException e) {
                            Logger3.log();
                        }
                    }
                    String secondEncoded = helper.runCipher(36, 1, null, null, null, null, null);
                    if (secondEncoded == null) {
                        Logger3.log();
                    } else {
                        byte[] bytes = Base64.decode(secondEncoded, 2);
                        Logger3.log();
                        try {
                            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                            int typeLength = TextUtils.lastIndexOf("", '0') + 6;
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Object[] certType = new Object[1];
                            decodeString(typeLength, (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 1353,
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 57671), certType);
                            // Only checks that the stored certificate parses.
                            X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance(((String) certType[0])
                                    .intern()).generateCertificate(stream);
                        } catch (CertificateException e) {
                            Logger3.log();
                        }
                    }
                }
            }
            return result;
        } catch (ConfigException e) {
            StringBuilder builder = new StringBuilder();
            int messageLength = View.combineMeasuredStates(0, 0) + 40;
            int messageOffset = 1496 - Color.argb(0, 0, 0, 0);
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] message = new Object[1];
            decodeString(messageLength, messageOffset, (char) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) - 1), message);
            throw new RequestException(MiscUtils.appendMessage((String) message[0], builder, e));
        }
    }

    public final void setAccessToken(String token) {
        int step = counterB + 121;
        counterA = step % 128;
        int parity = step % 2;
        try {
            accessToken = token;
            float minVolume = AudioTrack.getMinVolume();
            Object[] storeKey = new Object[1];
            decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8, View.resolveSizeAndState(0, 0, 0) + 1016,
                    (char) KeyEvent.getDeadChar(0, 0), storeKey);
            this.prefsStore.putValue(token, ((String) storeKey[0]).intern());
        } catch (ConfigException e) {
            Logger3.log();
            return;
        }
        int next = counterA + 47;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 49 / 0;
        }
    }

    @SuppressLint("ApplySharedPref")
    public final void savePreferences(Context context) {
        int step = counterB + 89;
        counterA = step % 128;
        int parity = step % 2;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] prefsName = new Object[1];
        decodeString(48 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), ViewConfiguration.getKeyRepeatDelay() >> 16,
                (char) (TextUtils.getTrimmedLength("") + 19045), prefsName);
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
        Logger3.log();
        if (prefsStore.size() == 0) {
            int next = counterA + 125;
            counterB = next % 128;
            int nextParity = next % 2;
            Logger3.log();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Object[] dataKey = new Object[1];
            decodeString(2 - (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                    (char) (48 - AndroidCharacter.getMirror('0')), dataKey);
            editor.putString(((String) dataKey[0]).intern(), "").commit();
            int last = counterB + 1;
            counterA = last % 128;
            if (last % 2 != 0) {
                throw null;
            }
            return;
        }
        String encrypted = new SecureCryptoHelper(context).encryptString(prefsStore.toJsonString());
        Logger3.log();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] dataKey = new Object[1];
        decodeString(3 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1), 47 - (ViewConfiguration.getEdgeSlop() >> 16),
                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), dataKey);
        editor.putString(((String) dataKey[0]).intern(), encrypted).commit();
        int last = counterA + 83;
        counterB = last % 128;
        if (last % 2 == 0) {
            int trap = 32 / 0;
        }
    }

    // Returns true when any part of the stored configuration changed.
    public final boolean refreshSettings(Context context, JsonObject2 jsonObject) throws ConfigException, RequestException {
        int step = counterB + 23;
        counterA = step % 128;
        int parity = step % 2;
        Logger3.log();
        new ObfuscatedStrings();
        Object[] amountsKey = new Object[1];
        decodeString(AndroidCharacter.getMirror('0') - 42, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1614,
                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 18337), amountsKey);
        JsonObject2 amountsJson = jsonObject.getObject(((String) amountsKey[0]).intern());
        int decoderState = ObfuscatedStrings.VERSION;
        int decoderStep = decoderState + 83;
        int decoderMod = decoderStep % 128;
        int decoderParity = decoderStep % 2;
        Logger3.log();
        BigDecimal amount;
        int divisor;
        int offset;
        int minValue;
        int maxValue;
        int stepSize;
        int defaultValue;
        AppConfigValue newSettings;
        try {
            Object[] amountKey = new Object[1];
            ObfuscatedStrings.decryptString("",
                    1 - TextUtils.indexOf("", "", 0), amountKey);
            amount = amountsJson.getBigDecimalStrict(((String) amountKey[0]).intern());
            Object[] divisorKey = new Object[1];
            ObfuscatedStrings.decryptString("",
                    -TextUtils.lastIndexOf("", '0', 0, 0), divisorKey);
            divisor = amountsJson.getIntegerOrDefault(((String) divisorKey[0]).intern(), 60).intValue();
            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] offsetKey = new Object[1];
            ObfuscatedStrings.decryptString("",
                    -(packed < 0L ? -1 : packed == 0L ? 0 : 1), offsetKey);
            offset = amountsJson.getIntegerStrict(((String) offsetKey[0]).intern()).intValue();
            if (offset < 0) {
                Object[] message = new Object[1];
                ObfuscatedStrings.decodeString(new int[]{},
                        "",
                        message);
                throw new RequestException(((String) message[0]).intern());
            }
            Object[] minKey = new Object[1];
            ObfuscatedStrings.decryptString("",
                    1 - (ViewConfiguration.getPressedStateDuration() >> 16), minKey);
            minValue = amountsJson.getIntegerStrict(((String) minKey[0]).intern()).intValue();
            if (minValue < 0) {
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] message = new Object[1];
                ObfuscatedStrings.decryptString("",
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1, message);
                throw new RequestException(((String) message[0]).intern());
            }
            Object[] maxKey = new Object[1];
            ObfuscatedStrings.decryptString("", 1 - TextUtils.getOffsetAfter("", 0), maxKey);
            maxValue = amountsJson.getIntegerOrDefault(((String) maxKey[0]).intern(), -1).intValue();
            Object[] stepKey = new Object[1];
            ObfuscatedStrings.decodeString(new int[]{}, "", stepKey);
            stepSize = amountsJson.getIntegerOrDefault(((String) stepKey[0]).intern(), -1).intValue();
            Object[] defaultKey = new Object[1];
            ObfuscatedStrings.decodeString(new int[]{}, null, defaultKey);
            defaultValue = amountsJson.getIntegerOrDefault(((String) defaultKey[0]).intern(), -1).intValue();
            newSettings = new AppConfigValue(amount, divisor, offset, minValue, maxValue, stepSize, defaultValue);
        } catch (ConfigException e) {
            StringBuilder builder = new StringBuilder();
            Object[] message = new Object[1];
            ObfuscatedStrings.decryptString("",
                    TextUtils.getOffsetBefore("", 0) + 1, message);
            throw new RequestException(MiscUtils.appendMessage((String) message[0], builder, e));
        }
        decoderState += 95;
        int decoderRest = decoderState % 128;
        if (decoderState % 2 != 0) {
            throw null;
        }
        BooleanGuard settingsGuard = this.settings;
        boolean changed;
        compare: {
            if (settingsGuard != null && settingsGuard.isEnabled()) {
                AppConfigValue currentSettings = this.settings;
                BigDecimal currentAmount = currentSettings.amount;
                differs: {
                    int amountStep;
                    if (currentAmount != null) {
                        int nullStep = AppConfigValue.stateA + 9;
                        AppConfigValue.stateB = nullStep % 128;
                        int nullParity = nullStep % 2;
                        if (!currentAmount.equals(amount)) {
                            break differs;
                        }
                        amountStep = AppConfigValue.stateB + 85;
                    } else {
                        if (amount != null) {
                            int nullStep = AppConfigValue.stateA + 115;
                            AppConfigValue.stateB = nullStep % 128;
                            int nullParity = nullStep % 2;
                            break differs;
                        }
                        amountStep = AppConfigValue.stateB + 69;
                    }
                    AppConfigValue.stateA = amountStep % 128;
                    int amountParity = amountStep % 2;
                    if (currentSettings.divisor == newSettings.divisor && currentSettings.offset == offset) {
                        int fieldStep = AppConfigValue.stateB + 71;
                        int fieldState = fieldStep % 128;
                        AppConfigValue.stateA = fieldState;
                        int fieldParity = fieldStep % 2;
                        if (currentSettings.minValue == minValue) {
                            int minStep = fieldState + 109;
                            AppConfigValue.stateB = minStep % 128;
                            int minParity = minStep % 2;
                            if (currentSettings.maxValue == maxValue && currentSettings.step == stepSize) {
                                int maxStep = fieldState + 1;
                                AppConfigValue.stateB = maxStep % 128;
                                int maxParity = maxStep % 2;
                                if (currentSettings.defaultValue == defaultValue) {
                                    changed = false;
                                    break compare;
                                }
                            }
                        }
                    }
                }
                int changedStep = counterA + 75;
                counterB = changedStep % 128;
                int changedParity = changedStep % 2;
                changed = true;
            } else {
                changed = false;
            }
        }
        this.settings = newSettings;
        new StringDecoder2();
        int currencyLength = 5 - TextUtils.indexOf("", '0', 0);
        int currencyOffset = -16775596 - Color.rgb(0, 0, 0);
        float currencyPoint = PointF.length(0.0F, 0.0F);
        Object[] currencyKey = new Object[1];
        decodeString(currencyLength, currencyOffset, (char) ((currencyPoint > 0.0F ? 1 : currencyPoint == 0.0F ? 0 : -1) + 42175), currencyKey);
        JsonObject2 currencyJson = jsonObject.getObject(((String) currencyKey[0]).intern());
        int currencyStep = StringDecoder2.seed + 83;
        StringDecoder2.state = currencyStep % 128;
        int currencyParity = currencyStep % 2;
        Currency currency;
        try {
            Logger3.log();
            Object[] codeKey = new Object[1];
            StringDecoder2.decrypt(false, new int[]{}, "", codeKey);
            String code = currencyJson.getString(((String) codeKey[0]).intern());
            try {
                currency = Currency.getInstance(code);
            } catch (IllegalArgumentException e) {
                Object[] message = new Object[1];
                StringDecoder2.decrypt(false, new int[]{},
                        "",
                        message);
                throw new RequestException(((String) message[0]).intern());
            }
        } catch (ConfigException e) {
            StringBuilder builder = new StringBuilder();
            Object[] message = new Object[1];
            StringDecoder2.decrypt(true, new int[]{},
                    "",
                    message);
            throw new RequestException(MiscUtils.appendMessage((String) message[0], builder, e));
        }
        int codeStep = StringDecoder2.state + 39;
        StringDecoder2.seed = codeStep % 128;
        int codeParity = codeStep % 2;
        CurrencyInfo newCurrency = new CurrencyInfo(currency);
        BooleanGuard currencyGuard = this.currencyHolder;
        if (currencyGuard != null && currencyGuard.isEnabled()) {
            if (!changed) {
                CurrencyInfo currentCurrency = this.currencyHolder;
                int compareStep = CurrencyInfo.counter + 61;
                CurrencyInfo.sequence = compareStep % 128;
                int compareParity = compareStep % 2;
                boolean same = currentCurrency.currency.getCurrencyCode().equals(currency.getCurrencyCode());
                int afterStep = CurrencyInfo.sequence + 45;
                CurrencyInfo.counter = afterStep % 128;
                int afterParity = afterStep % 2;
                if (same) {
                    changed = false;
                } else {
                    changed = true;
                }
            } else {
                changed = true;
            }
        }
        this.currencyHolder = newCurrency;
        new FlagStringDecoder();
        int flagsLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8;
        int flagsOffset = AndroidCharacter.getMirror('0') + 1578;
        float flagsFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] flagsKey = new Object[1];
        decodeString(flagsLength, flagsOffset, (char) ((flagsFraction > 0.0F ? 1 : flagsFraction == 0.0F ? 0 : -1) + 58622), flagsKey);
        JsonObject2 flagsJson = jsonObject.getObject(((String) flagsKey[0]).intern());
        BalanceInfo newFlags;
        try {
            Logger3.log();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] firstKey = new Object[1];
            FlagStringDecoder.decode((short) (-116 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                    2124146332 - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                    (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 524378606,
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) - 18, firstKey);
            String firstName = ((String) firstKey[0]).intern();
            Boolean fallback = Boolean.FALSE;
            boolean firstFlag = flagsJson.getBoolean(firstName, fallback);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] secondKey = new Object[1];
            FlagStringDecoder.decode((short) (-126 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                    2124146347 + (ViewConfiguration.getPressedStateDuration() >> 16),
                    (byte) KeyEvent.getDeadChar(0, 0),
                    -524378590 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    View.getDefaultSize(0, 0) - 18, secondKey);
            boolean secondFlag = flagsJson.getBoolean(((String) secondKey[0]).intern(), fallback);
            short thirdSeed = (short) (TextUtils.indexOf("", "", 0) + 74);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] thirdKey = new Object[1];
            FlagStringDecoder.decode(thirdSeed,
                    2124146346 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    MotionEvent.axisFromString("") - 524378567,
                    (KeyEvent.getMaxKeyCode() >> 16) - 18, thirdKey);
            boolean thirdFlag = flagsJson.getBoolean(((String) thirdKey[0]).intern(), fallback);
            long packedAgain = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] fourthKey = new Object[1];
            FlagStringDecoder.decode((short) (-123 - (packedAgain < 0L ? -1 : packedAgain == 0L ? 0 : 1)),
                    2124146327 - TextUtils.getTrimmedLength(""),
                    (byte) (ViewConfiguration.getPressedStateDuration() >> 16),
                    -524378550 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    MotionEvent.axisFromString("") - 17, fourthKey);
            boolean fourthFlag = flagsJson.getBoolean(((String) fourthKey[0]).intern(), fallback);
            Object[] regionKey = new Object[1];
            FlagStringDecoder.decode((short) (View.getDefaultSize(0, 0) + 58),
                    2124146342 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (byte) View.getDefaultSize(0, 0),
                    -524378523 - TextUtils.getCapsMode("", 0, 0),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 18, regionKey);
            RegionCode region = RegionCode.fromTag(flagsJson.getString(((String) regionKey[0]).intern()));
            short lastSeed = (short) -TextUtils.lastIndexOf("", '0');
            int lastOffset = 2124146345 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            byte lastByte = (byte) View.getDefaultSize(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] lastKey = new Object[1];
            FlagStringDecoder.decode(lastSeed, lastOffset, lastByte,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 524378507,
                    MotionEvent.axisFromString("") - 17, lastKey);
            flagsJson.getIntegerOrDefault(((String) lastKey[0]).intern(), -1).intValue();
            newFlags = new BalanceInfo(firstFlag, secondFlag, thirdFlag, fourthFlag, region);
        } catch (ConfigException e) {
            StringBuilder builder = new StringBuilder();
            short messageSeed = (short) (-101 - (byte) KeyEvent.getModifierMetaStateMask());
            float messagePoint = PointF.length(0.0F, 0.0F);
            Object[] message = new Object[1];
            FlagStringDecoder.decode(messageSeed,
                    2124146304 - (messagePoint > 0.0F ? 1 : messagePoint == 0.0F ? 0 : -1),
                    (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    TextUtils.lastIndexOf("", '0', 0) - 524378469,
                    (ViewConfiguration.getTouchSlop() >> 8) - 18, message);
            throw new RequestException(MiscUtils.appendMessage((String) message[0], builder, e));
        }
        int flagTick = FlagStringDecoder.stateA + 43;
        FlagStringDecoder.stateB = flagTick % 128;
        if (flagTick % 2 == 0) {
            throw null;
        }
        BooleanGuard flagsGuard = this.sessionFlags;
        if (flagsGuard != null && flagsGuard.isEnabled()) {
            if (!changed) {
                BalanceInfo currentFlags = this.sessionFlags;
                boolean newFirst = newFlags.firstFlag;
                int sameFirst;
                if (currentFlags.firstFlag == newFirst) {
                    int firstStep = BalanceInfo.stateA + 111;
                    BalanceInfo.stateB = firstStep % 128;
                    if (firstStep % 2 == 0) {
                        sameFirst = 1;
                    } else {
                        sameFirst = 0;
                    }
                } else {
                    sameFirst = 0;
                }
                if ((sameFirst ^ 1) != 1 && currentFlags.secondFlag == newFlags.secondFlag) {
                    int secondStep = BalanceInfo.stateA + 81;
                    int secondState = secondStep % 128;
                    BalanceInfo.stateB = secondState;
                    int secondParity = secondStep % 2;
                    if (currentFlags.thirdFlag == newFlags.thirdFlag && currentFlags.fourthFlag == newFlags.fourthFlag) {
                        secondState += 113;
                        BalanceInfo.stateA = secondState % 128;
                        int regionParity = secondState % 2;
                        RegionCode newRegion = newFlags.region;
                        RegionCode currentRegion = currentFlags.region;
                        if (regionParity == 0) {
                            int trap = 57 / 0;
                            if (currentRegion != newRegion) {
                                changed = true;
                            } else {
                                changed = false;
                            }
                        } else if (currentRegion != newRegion) {
                            changed = true;
                        } else {
                            changed = false;
                        }
                    } else {
                        changed = true;
                    }
                } else {
                    changed = true;
                }
            } else {
                changed = true;
            }
        }
        this.sessionFlags = newFlags;
        new ItemCacheBuilder();
        Object[] tableKey = new Object[1];
        decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21, 1634 - (android.os.Process.myPid() >> 22),
                (char) View.MeasureSpec.makeMeasureSpec(0, 0), tableKey);
        RateTable newTable = ItemCacheBuilder.buildItemMap(context, jsonObject.getArray(((String) tableKey[0]).intern()),
                this.settings.getAmount());
        BooleanGuard tableGuard = this.entryMap;
        AbstractMap newEntries = newTable.entries;
        tableCheck: {
            if (tableGuard != null && tableGuard.isEnabled()) {
                entriesDiffer: {
                    if (!changed) {
                        AbstractMap currentEntries = this.entryMap.entries;
                        if (currentEntries.size() == newEntries.size()) {
                            // Copy so the current table keeps its entries for the value check below.
                            Set keys = new HashSet(currentEntries.keySet());
                            Iterator iterator = newEntries.keySet().iterator();
                            int keyState = RateTable.stateA;
                            int keyStep = (keyState & 0x49) + (keyState | 0x49);
                            RateTable.stateB = keyStep % 128;
                            int keyParity = keyStep % 2;
                            while (iterator.hasNext()) {
                                int removeStep = RateTable.stateA + 93;
                                RateTable.stateB = removeStep % 128;
                                int removeParity = removeStep % 2;
                                keys.remove(iterator.next());
                            }
                            if (keys.size() != 0) {
                                int leftoverState = RateTable.stateA;
                                int leftoverStep = (leftoverState & 0x59) + (leftoverState | 0x59);
                                RateTable.stateB = leftoverStep % 128;
                                int leftoverParity = leftoverStep % 2;
                            } else {
                                Iterator entryIterator = currentEntries.entrySet().iterator();
                                Map.Entry entry;
                                Object newEntry;
                                do {
                                    if (!entryIterator.hasNext()) {
                                        changed = false;
                                        break tableCheck;
                                    }
                                    int entryStep = RateTable.stateA + 13;
                                    RateTable.stateB = entryStep % 128;
                                    if (entryStep % 2 == 0) {
                                        Object skipped = newEntries.get(((Map.Entry) entryIterator.next()).getKey());
                                        throw null;
                                    }
                                    entry = (Map.Entry) entryIterator.next();
                                    newEntry = newEntries.get(entry.getKey());
                                    if (newEntry == null) {
                                        int missingStep = RateTable.stateB + 17;
                                        RateTable.stateA = missingStep % 128;
                                        int missingParity = missingStep % 2;
                                        break entriesDiffer;
                                    }
                                } while (entry.getValue().equals(newEntry));
                                int diffStep = RateTable.stateA + 95;
                                int diffState = RateTable.stateB = diffStep % 128;
                                int diffParity = diffStep % 2;
                                int diffNext = diffState + 75;
                                RateTable.stateA = diffNext % 128;
                                int diffNextParity = diffNext % 2;
                            }
                        } else {
                            int sizeState = RateTable.stateB;
                            int sizeStep = (sizeState ^ 0x2f) + ((sizeState & 0x2f) << 1);
                            RateTable.stateA = sizeStep % 128;
                            int sizeParity = sizeStep % 2;
                            int sizeNext = sizeState + 79;
                            RateTable.stateA = sizeNext % 128;
                            int sizeNextParity = sizeNext % 2;
                        }
                    }
                }
                changed = true;
            }
        }
        this.entryMap = newTable;
        new StringDecryptor3();
        Object[] matchKey = new Object[1];
        decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 22, 1655 - Gravity.getAbsoluteGravity(0, 0),
                (char) (61841 - (ViewConfiguration.getLongPressTimeout() >> 16)), matchKey);
        JsonArray2 matchArray = jsonObject.getArray(((String) matchKey[0]).intern());
        int tableState = RateTable.stateB;
        int firstTick = tableState + 13;
        RateTable.stateA = firstTick % 128;
        int firstTickParity = firstTick % 2;
        int secondTick = tableState + 61;
        RateTable.stateA = secondTick % 128;
        int secondTickParity = secondTick % 2;
        LinkedSet newKeys = StringDecryptor3.collectMatchingEntries(matchArray, newEntries.keySet());
        BooleanGuard keysGuard = this.keySet;
        boolean keysChanged;
        if (keysGuard != null && keysGuard.isEnabled()) {
            keysChanged = changed || !this.keySet.sameAs(newKeys);
        } else {
            keysChanged = changed;
        }
        this.keySet = newKeys;
        return keysChanged;
    }

    public final ComponentManager getRegistry() {
        int step = counterB + 55;
        int next = step % 128;
        counterA = next;
        if (step % 2 != 0) {
            throw null;
        }
        ComponentManager componentManager = registry;
        next++;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return componentManager;
    }

    public final Long getLastSyncTime() {
        int step = counterB + 13;
        counterA = step % 128;
        int parity = step % 2;
        Long time = lastSyncTime;
        int next = counterB + 125;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return time;
    }

    public final String getAccountEmail() {
        int step = counterB + 123;
        counterA = step % 128;
        int parity = step % 2;
        String email = this.accountEmail;
        int next = counterA + 87;
        counterB = next % 128;
        int nextParity = next % 2;
        return email;
    }

    public final boolean isReady() {
        if (settings.isEnabled() && currencyHolder.isEnabled()) {
            int step = counterB + 91;
            counterA = step % 128;
            int parity = step % 2;
            if (sessionFlags.isEnabled() && entryMap.isEnabled()) {
                int next = counterB + 83;
                counterA = next % 128;
                int nextParity = next % 2;
                if (keySet.isEnabled()) {
                    int last = counterB + 123;
                    counterA = last % 128;
                    int lastParity = last % 2;
                    String token = accessToken;
                    if (lastParity != 0) {
                        int trap = 92 / 0;
                        if (token != null) {
                            return true;
                        }
                    } else if (token != null) {
                        return true;
                    }
                }
            }
        }
        int fallback = counterA + 107;
        counterB = fallback % 128;
        int fallbackParity = fallback % 2;
        return false;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The region tag of the synced configuration's flags, or null while none is loaded. */
    public final String getRegion() {
        RegionCode region = sessionFlags.region;
        return region == null ? null : region.tag;
    }

    /** The user's number that the last login answered with. */
    public String userNumber;

    public final void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    /** The server's time at the last sync, in seconds, as the login request sends it. */
    public final Long getServerTime() {
        return Long.valueOf(lastSyncTime);
    }

    /** The app components that the synced settings switch on and off. */
    public final ComponentManager getPreferences() {
        return registry;
    }
}
