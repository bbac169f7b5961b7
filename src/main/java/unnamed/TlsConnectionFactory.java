/*
 * Builds HTTPS connections for the app, taking every URL piece, header, system property,
 * certificate and pin from slices of one static character table that is decoded at run time. Each
 * string comes from decode, which turns a slice of table into text through methods looked up by
 * reflection and kept in ReflectionCache.cache. connect picks the source of the address: values
 * read through MetaReader for two decoded keys, or an address put together wholly from table
 * slices. openConnection can also load a certificate from the table and wrap the platform trust
 * manager in PinningTrustManager with two decoded pins. The static counters are changed on almost
 * every call and are shared by all methods.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.decode.IndexHolder;
import app.fault.LoadException;

public final class TlsConnectionFactory {
    // Encoded character table and the seed used to decode it
    public static char[] table;
    public static long seed;
    /**
     * Byte source that decodeName subtracts from; initNameBytes fills it before any decode call
     * can reach decodeName.
     */
    public static byte[] nameBytes = null;
    /**
     * Only its lowest bit is used, as the third argument to decodeName in decode's second lookup;
     * initNameBytes sets it to 111, so that bit is 1.
     */
    public static int nameFlag;
    // Control-flow counters
    public static int loopSeed;
    public static int loopStep;
    /**
     * Each method adds a constant to one counter of a pair and stores the sum modulo 128 in the
     * other, so both stay within 0 to 127.
     */
    public static int branchSeed;
    public static int branchStep;

    static {
        // initNameBytes and initTable must finish here before any caller reaches decode, since
        // decode reads table, seed and, through decodeName, nameBytes.
        nameFlag = 0;
        initNameBytes();
        loopSeed = 0;
        loopStep = 1;
        branchSeed = 0;
        branchStep = 1;
        initTable();
        ViewConfiguration.getEdgeSlop();
        Drawable.resolveOpacity(0, 0);
        AudioTrack.getMinVolume();
        int step = branchSeed + 61;
        branchStep = step % 128;
        int parity = step % 2;
    }

    /**
     * Decodes a 17-character slice of the table near offset 268 and reports whether it holds any
     * text; connect uses the answer to choose between the default address and the one built from
     * MetaReader values.
     */
    public static boolean isConfigured() {
        int step = branchStep + 65;
        branchSeed = step % 128;
        int parity = step % 2;
        int length = 17 - (ViewConfiguration.getTouchSlop() >> 8);
        int offset = 268 - KeyEvent.keyCodeFromString("");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char mask = (char) (10485 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        Object[] out = new Object[1];
        decode(length, offset, mask, out);
        // intern() does not change the content, so the test depends only on whether the decoded
        // slice has length zero.
        if (((String) out[0]).intern().isEmpty()) {
            return false;
        }
        int nextStep = branchSeed + 97;
        branchStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return true;
    }

    // Decodes length characters of the table starting at offset
    public static void decode(int length, int offset, char mask, Object[] out) {
        try {
            // The cursor object carries the loop position, so the reflected step method can read
            // and change it; nothing else in either loop below changes cursor.index, and each loop
            // ends only when it reaches length.
            IndexHolder cursor = new IndexHolder();
            // First pass: every encoded character becomes a long here; the second pass narrows
            // these to chars.
            long[] values = new long[length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                if (index < length) {
                    // offset plus length must stay within the 2305 characters initTable creates,
                    // or this read throws and the exception leaves decode through sneakyThrow.
                    char encoded = table[offset + index];
                    HashMap cache;
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        cache = ReflectionCache.cache;
                        // Methods are cached under fixed integer keys, so ReflectionCache.resolve
                        // and getMethod run only on the first lookup of each key; later characters
                        // reuse the stored Method.
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            int classIndex = View.resolveSize(0, 0) + 332;
                            Class target = (Class) ReflectionCache.resolve((char) Gravity.getAbsoluteGravity(0, 0), classIndex,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 11);
                            byte zero = (byte) 0;
                            byte first = (byte) zero;
                            Object[] name = new Object[1];
                            // With first 0 and second -1, decodeName sizes its result as 1 - 0 * 4
                            // = 1 byte and returns after one write without reading nameBytes, so
                            // the looked-up name has one character.
                            decodeName(first, (byte) (first - 1), zero, name);
                            method = target.getMethod((String) name[0], int.class);
                            cache.put(-778912643, method);
                        }
                        // A null receiver means the cached method must be static; its Long result
                        // is unboxed into the per-character value.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets the caller see the
                        // original exception, and a throwable with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = cursor.index;
                    long seedValue = seed;
                    long decoded;
                    try {
                        // The argument order of mapped value, cursor position, seed and mask must
                        // match the parameter types long, long, long, int built below, or
                        // getMethod would find a different method or none.
                        Object[] args = new Object[4];
                        args[3] = (int) mask;
                        args[2] = seedValue;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            int classIndex = 135 - View.MeasureSpec.getSize(0);
                            float length0 = PointF.length(0.0F, 0.0F);
                            Class target = (Class) ReflectionCache.resolve((char) (length0 > 0.0F ? 1 : length0 == 0.0F ? 0 : -1), classIndex,
                                    15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            // nameFlag is 111, so flag is 1 and first is 0; decodeName again
                            // yields a one-byte name, differing from the first lookup only through
                            // the third argument.
                            byte flag = (byte) (nameFlag & 1);
                            byte first = (byte) (flag - 1);
                            Object[] name = new Object[1];
                            decodeName(first, (byte) (first - 1), flag, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = target.getMethod(methodName, parameterTypes);
                            cache.put(-1493595615, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is stored at the position read before the reflected calls, so a
                    // change to cursor.index made by the step call that follows does not move this
                    // store.
                    values[index] = decoded;
                    try {
                        // Key 2086817850 is a method that takes the cursor twice; it is the only
                        // code in this loop that can move cursor.index toward length.
                        Object[] args = {cursor, cursor};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classIndex = 538 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            method = ((Class) ReflectionCache.resolve((char) (ViewConfiguration.getTouchSlop() >> 8), classIndex,
                                    Color.rgb(0, 0, 0) + 16777227)).getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Returns to the top of the loop, where cursor.index is compared with
                        // length again.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                char[] chars = new char[length];
                // The cursor is reset so the second pass walks the same positions 0 to length - 1
                // as the first.
                cursor.index = 0;
                int step = loopStep + 13;
                TlsConnectionFactory.loopSeed = step % 128;
                int parity = step % 2;
                while (true) {
                    int charIndex = cursor.index;
                    if (charIndex < length) {
                        int innerStep = TlsConnectionFactory.loopSeed + 111;
                        loopStep = innerStep % 128;
                        int innerParity = innerStep % 2;
                        // The double cast keeps only the low 16 bits of each decoded long, so
                        // values above 65535 wrap into the char range.
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = {cursor, cursor};
                            HashMap cache = ReflectionCache.cache;
                            // Same cache key as the first loop, so the step method found there is
                            // reused and its lookup runs at most once across both loops.
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 537;
                                char classKey = (char) TextUtils.indexOf("", "");
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.resolve(classKey, classIndex,
                                        12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    String result = new String(chars);
                    int endStep = loopStep + 115;
                    TlsConnectionFactory.loopSeed = endStep % 128;
                    int endParity = endStep % 2;
                    // The caller reads the text from out[0]; on length 0 both loops are skipped
                    // and an empty string is stored.
                    out[0] = result;
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows any throwable unchanged, including checked ones decode does not
            // declare, so callers may receive IOException or reflection errors that are not in
            // this signature.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a connection with one decoded request header set and caching off; any IO, key store,
     * algorithm, certificate or key management failure is logged through Logger3 and turned into
     * LoadException carrying only the message, while NameNotFoundException from the metadata path
     * passes through unchanged.
     */
    public static HttpsURLConnection connect(Context context) throws PackageManager.NameNotFoundException, LoadException {
        int step = branchStep + 111;
        branchSeed = step % 128;
        int parity = step % 2;
        try {
            HttpsURLConnection connection;
            // When isConfigured finds its slice empty, the address comes from MetaReader values
            // and openMetadataConnection; otherwise openDefaultConnection builds it from table
            // slices alone.
            if (!isConfigured()) {
                connection = openMetadataConnection(context);
            } else {
                connection = openDefaultConnection();
                int nextStep = branchSeed + 77;
                branchStep = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // The header name and value are decoded from table slices around offsets 0 and 13 that
            // the open methods also use for their headers.
            int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
            int nameOffset = TextUtils.indexOf("", '0', 0, 0) + 1;
            char nameMask = (char) Color.argb(0, 0, 0, 0);
            Object[] nameOut = new Object[1];
            decode(nameLength, nameOffset, nameMask, nameOut);
            String headerName = ((String) nameOut[0]).intern();
            int valueLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8;
            int valueOffset = (ViewConfiguration.getTouchSlop() >> 8) + 13;
            char valueMask = (char) (43708 - (ViewConfiguration.getScrollBarSize() >> 8));
            Object[] valueOut = new Object[1];
            decode(valueLength, valueOffset, valueMask, valueOut);
            // setRequestProperty replaces any earlier value for the same header name, so the value
            // decoded here is the one the connection keeps.
            connection.setRequestProperty(headerName, ((String) valueOut[0]).intern());
            // Turning caches off keeps the connection from answering from a stored response.
            connection.setUseCaches(false);
            return connection;
        } catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException | KeyManagementException e) {
            Logger3.log();
            throw new LoadException(e.getMessage());
        }
    }

    /**
     * Opens a connection to a caller-supplied URL and wraps the same checked exceptions in
     * LoadException as connect does.
     */
    public static HttpsURLConnection connectTo(URL url) throws LoadException {
        int step = branchSeed + 93;
        branchStep = step % 128;
        int parity = step % 2;
        HttpsURLConnection connection;
        try {
            // The parity of branchSeed + 93 decides pinning: an even sum calls openConnection with
            // pinned true. For example, branchSeed 35 gives 128, which is even, so the pinned path
            // runs; branchSeed 0 gives 93, which is odd, so it does not.
            connection = parity == 0 ? openConnection(url, true) : openConnection(url, false);
        } catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException | KeyManagementException e) {
            Logger3.log();
            throw new LoadException(e.getMessage());
        }
        int nextStep = branchSeed + 97;
        branchStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return connection;
    }

    public static void initTable() {
        // Creates the full table of 2305 characters from one encoded string read as ISO-8859-1;
        // every offset and length passed to decode must fit inside it.
        char[] chars = new char[2305];
        CharDecoder.decode("",
                "ISO-8859-1", chars, 0, 2305);
        table = chars;
        // decode passes this seed to its combining method for every character, so table and seed
        // must stay paired.
        seed = 2049013296574913316L;
    }

    /**
     * Builds the address from a decoded prefix followed by two strings returned by MetaReader for
     * decoded keys, then sets a system property, builds a trust manager factory from a decoded key
     * store type and algorithm, and installs PinnedSocketFactory before setting the header.
     */
    public static HttpsURLConnection openMetadataConnection(Context context) throws PackageManager.NameNotFoundException, IOException,
            KeyStoreException, NoSuchAlgorithmException, CertificateException, KeyManagementException {
        int prefixLength = (ViewConfiguration.getScrollBarSize() >> 8) + 8;
        int prefixOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 285;
        char prefixMask = (char) (15032 - (ViewConfiguration.getTapTimeout() >> 16));
        Object[] prefixOut = new Object[1];
        decode(prefixLength, prefixOffset, prefixMask, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        int firstKeyLength = 23 - View.resolveSize(0, 0);
        int firstKeyOffset = 2214 - (android.os.Process.myPid() >> 22);
        char firstKeyMask = (char) Color.blue(0);
        Object[] firstKeyOut = new Object[1];
        decode(firstKeyLength, firstKeyOffset, firstKeyMask, firstKeyOut);
        // The result is appended as it is; a missing value reaches the address as whatever
        // MetaReader returns, and a malformed address makes new URL throw MalformedURLException,
        // an IOException that connect turns into LoadException.
        String firstPart = MetaReader.read(context, ((String) firstKeyOut[0]).intern());
        int secondKeyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
        int secondKeyOffset = 2237 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char secondKeyMask = (char) (9118 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] secondKeyOut = new Object[1];
        decode(secondKeyLength, secondKeyOffset, secondKeyMask, secondKeyOut);
        String secondPart = MetaReader.read(context, ((String) secondKeyOut[0]).intern());
        // Concatenation order matters: prefix, then the first value, then the second.
        String address = new StringBuilder().append(prefix).append(firstPart).append(secondPart).toString();
        Logger3.log();
        URL url = new URL(address);
        int propertyLength = TextUtils.getOffsetAfter("", 0) + 14;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int propertyOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 353;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char propertyMask = (char) (34209 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] propertyOut = new Object[1];
        decode(propertyLength, propertyOffset, propertyMask, propertyOut);
        String propertyName = ((String) propertyOut[0]).intern();
        int propertyValueLength = 5 - TextUtils.indexOf("", "");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int propertyValueOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 366;
        char propertyValueMask = (char) KeyEvent.getDeadChar(0, 0);
        Object[] propertyValueOut = new Object[1];
        decode(propertyValueLength, propertyValueOffset, propertyValueMask, propertyValueOut);
        // System.setProperty changes a process-wide setting, so it also affects connections opened
        // elsewhere after this point.
        System.setProperty(propertyName, ((String) propertyValueOut[0]).intern());
        float complexToFloat = TypedValue.complexToFloat(0);
        int storeTypeLength = 3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int storeTypeOffset = 2297 - TextUtils.indexOf("", '0');
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        char storeTypeMask = (char) (46707 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
        Object[] storeTypeOut = new Object[1];
        decode(storeTypeLength, storeTypeOffset, storeTypeMask, storeTypeOut);
        KeyStore keyStore = KeyStore.getInstance(((String) storeTypeOut[0]).intern());
        int algorithmLength = 3 - TextUtils.indexOf("", '0', 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int algorithmOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2301;
        char algorithmMask = (char) KeyEvent.getDeadChar(0, 0);
        Object[] algorithmOut = new Object[1];
        decode(algorithmLength, algorithmOffset, algorithmMask, algorithmOut);
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(((String) algorithmOut[0]).intern());
        // The factory is initialised from the key store built above; the resulting trust managers
        // are passed to PinnedSocketFactory.
        trustManagerFactory.init(keyStore);
        // The platform connection is passed through the performance instrumentation wrapper and
        // cast back to HttpsURLConnection, which requires an https address.
        HttpsURLConnection connection = (HttpsURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        connection.setSSLSocketFactory(new PinnedSocketFactory(trustManagerFactory.getTrustManagers()));
        int headerNameLength = Color.green(0) + 13;
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int headerNameOffset = complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1;
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        char headerNameMask = (char) ((scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) - 1);
        Object[] headerNameOut = new Object[1];
        decode(headerNameLength, headerNameOffset, headerNameMask, headerNameOut);
        String headerName = ((String) headerNameOut[0]).intern();
        int headerValueLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8;
        int headerValueOffset = 13 - TextUtils.indexOf("", "", 0);
        char headerValueMask = (char) (43708 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] headerValueOut = new Object[1];
        decode(headerValueLength, headerValueOffset, headerValueMask, headerValueOut);
        connection.setRequestProperty(headerName, ((String) headerValueOut[0]).intern());
        connection.setUseCaches(false);
        int step = branchSeed + 101;
        branchStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return connection;
    }

    /**
     * Builds the fallback address from three table slices (prefix, host and path) and always asks
     * openConnection for the pinned setup.
     */
    public static HttpsURLConnection openDefaultConnection() throws IOException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException, KeyManagementException {
        float length = PointF.length(0.0F, 0.0F);
        int prefixLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 8;
        int prefixOffset = (ViewConfiguration.getTapTimeout() >> 16) + 285;
        char prefixMask = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 15032);
        Object[] prefixOut = new Object[1];
        decode(prefixLength, prefixOffset, prefixMask, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        int hostLength = 16 - TextUtils.lastIndexOf("", '0');
        int hostOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 269;
        char hostMask = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 10484);
        Object[] hostOut = new Object[1];
        decode(hostLength, hostOffset, hostMask, hostOut);
        String host = ((String) hostOut[0]).intern();
        int pathLength = 18 - TextUtils.indexOf("", "", 0);
        int pathOffset = TextUtils.getOffsetBefore("", 0) + 293;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char pathMask = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        Object[] pathOut = new Object[1];
        decode(pathLength, pathOffset, pathMask, pathOut);
        String path = ((String) pathOut[0]).intern();
        // prefix, host and path are joined with no separator, so any separators have to be part of
        // the decoded slices.
        String address = new StringBuilder().append(prefix).append(host).append(path).toString();
        Logger3.log();
        HttpsURLConnection connection = openConnection(new URL(address), true);
        int step = branchStep + 41;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return connection;
    }

    /**
     * Sets the same decoded system property as openMetadataConnection, opens an instrumented
     * connection, adds the certificate and pin check when pinned is true, then sets the decoded
     * header and turns caching off.
     */
    public static HttpsURLConnection openConnection(URL url, boolean pinned) throws IOException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException, KeyManagementException {
        int step = branchStep + 11;
        branchSeed = step % 128;
        int parity = step % 2;
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so the
        // property name length is -16777216 + 16777230 = 14.
        int propertyLength = Color.rgb(0, 0, 0) + 16777230;
        int propertyOffset = TextUtils.getOffsetAfter("", 0) + 353;
        char propertyMask = (char) (34208 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        Object[] propertyOut = new Object[1];
        decode(propertyLength, propertyOffset, propertyMask, propertyOut);
        String propertyName = ((String) propertyOut[0]).intern();
        int propertyValueLength = TextUtils.getCapsMode("", 0, 0) + 5;
        int propertyValueOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 367;
        char propertyValueMask = (char) TextUtils.indexOf("", "");
        Object[] propertyValueOut = new Object[1];
        decode(propertyValueLength, propertyValueOffset, propertyValueMask, propertyValueOut);
        System.setProperty(propertyName, ((String) propertyValueOut[0]).intern());
        HttpsURLConnection connection = (HttpsURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        if (pinned) {
            int typeLength = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int typeOffset = 373 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char typeMask = (char) View.MeasureSpec.getMode(0);
            Object[] typeOut = new Object[1];
            decode(typeLength, typeOffset, typeMask, typeOut);
            CertificateFactory certificateFactory = CertificateFactory.getInstance(((String) typeOut[0]).intern());
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The certificate text is the longest slice, about 1815 characters starting near
            // offset 377, so it fills most of the 2305-character table.
            int certificateLength = 1815 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int certificateOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 377;
            char certificateMask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] certificateOut = new Object[1];
            decode(certificateLength, certificateOffset, certificateMask, certificateOut);
            String certificateText = ((String) certificateOut[0]).intern();
            int targetLength = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int targetOffset = TextUtils.getOffsetAfter("", 0) + 2191;
            char targetMask = (char) (52681 - android.os.Process.getGidForName(""));
            Object[] targetOut = new Object[1];
            decode(targetLength, targetOffset, targetMask, targetOut);
            String target = ((String) targetOut[0]).intern();
            int replacementLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int replacementOffset = 2193 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char replacementMask = (char) Color.green(0);
            Object[] replacementOut = new Object[1];
            decode(replacementLength, replacementOffset, replacementMask, replacementOut);
            // Every occurrence of the decoded target text is replaced before the text is encoded
            // with TextEncoding.charset() and parsed; the certificate factory sees only the
            // replaced text.
            byte[] bytes = certificateText.replace(target, ((String) replacementOut[0]).intern()).getBytes(TextEncoding.charset());
            X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(bytes));
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) creates an empty key store; a KeyStore must be loaded before
            // setCertificateEntry, which otherwise throws KeyStoreException.
            keyStore.load(null, null);
            int aliasLength = Color.alpha(0) + 2;
            int aliasOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2193;
            char aliasMask = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 48971);
            Object[] aliasOut = new Object[1];
            decode(aliasLength, aliasOffset, aliasMask, aliasOut);
            // The decoded certificate is the only entry in this store, so the trust managers built
            // from it trust chains that lead to that certificate.
            keyStore.setCertificateEntry(((String) aliasOut[0]).intern(), certificate);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            // Only the first trust manager is used, and it must be an X509TrustManager or this
            // cast throws ClassCastException.
            X509TrustManager manager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            int firstPinLength = 12 - TextUtils.getOffsetAfter("", 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int firstPinOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2194;
            char firstPinMask = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8633);
            Object[] firstPinOut = new Object[1];
            decode(firstPinLength, firstPinOffset, firstPinMask, firstPinOut);
            String firstPin = ((String) firstPinOut[0]).intern();
            int secondPinLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
            float minVolume = AudioTrack.getMinVolume();
            int secondPinOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2207;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char secondPinMask = (char) (36367 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            Object[] secondPinOut = new Object[1];
            decode(secondPinLength, secondPinOffset, secondPinMask, secondPinOut);
            String secondPin = ((String) secondPinOut[0]).intern();
            // PinningTrustManager receives the certificate-based manager and both decoded pins;
            // PinnedSocketFactory then uses it for this connection's TLS handshakes.
            TrustManager[] managers = {new PinningTrustManager(manager, firstPin, secondPin)};
            connection.setSSLSocketFactory(new PinnedSocketFactory(managers));
        }
        // Runs whether or not pinning was set up, so unpinned connections carry the same kind of
        // decoded header.
        int headerNameLength = 13 - KeyEvent.getDeadChar(0, 0);
        int headerNameOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
        char headerNameMask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] headerNameOut = new Object[1];
        decode(headerNameLength, headerNameOffset, headerNameMask, headerNameOut);
        String headerName = ((String) headerNameOut[0]).intern();
        int headerValueLength = MotionEvent.axisFromString("") + 9;
        int headerValueOffset = 13 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char headerValueMask = (char) (android.os.Process.getGidForName("") + 43709);
        Object[] headerValueOut = new Object[1];
        decode(headerValueLength, headerValueOffset, headerValueMask, headerValueOut);
        connection.setRequestProperty(headerName, ((String) headerValueOut[0]).intern());
        connection.setUseCaches(false);
        int endStep = branchStep + 33;
        branchSeed = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
        return connection;
    }

    // Decodes a reflected method name from nameBytes
    public static void decodeName(byte first, byte second, int third, Object[] out) {
        int scaled = first * 4;
        int value = third * 3 + 98;
        int index = second + 4;
        // first must be 0 or less; a positive value gives a negative array size and
        // NegativeArraySizeException.
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        byte[] source = TlsConnectionFactory.nameBytes;
        // When nameBytes is null the starting value and index are reset from last and the index,
        // so no third-based value is used.
        if (source == null) {
            int start;
            index = start = index;
            value = last + -start;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            index++;
            // The loop ends after writing position last, which is -4 * first, so exactly
            // result.length bytes are written; with first 0 it ends after the first byte and never
            // reads source.
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte becomes one character in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
        }
    }

    /**
     * Runs first in the static initialiser; nameFlag 111 gives decode a low bit of 1 for its
     * second method-name lookup.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameFlag = 111;
    }

    /**
     * Generic erasure turns the cast into a no-op, so any throwable leaves as it is while the
     * compiler treats it as unchecked; the RuntimeException return type lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
