/*
 * Defines the base type for wallet entries of one Kind, each holding a map of Bindable items keyed
 * by EntryFilter, a WalletState and an optional version number. State is set through handleResult,
 * applyUpdate or setState, and resolveAccess and validateAndSubmit read it to decide whether an
 * item is usable or a transaction may proceed. validateAndSubmit builds an AuthenticatorBase
 * through the subclass's createPolicy, can check it against a second wallet found in
 * EntryRegistry, and then hands a ValidationCallback to the policy. buildSnapshot, resetTotals and
 * addAmount change the ACCOUNT BalanceRecord and then serialize every item through collectValues.
 * The static initializer loads a character table and seed, which decryptString uses to build
 * exception messages.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Counter;

import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Subclasses supply createPolicy. produce, from Producer3, returns a new WalletCursor that wraps
 * this wallet.
 */
public abstract class AbstractWallet implements Producer3<Object> {
    /**
     * Filled once by initCharTable with 1232 characters. decryptString reads charTable[offset +
     * position], so offset + count must not exceed its length.
     */
    public static char[] charTable;
    /**
     * Passed as the seed argument to the per-character transform in decryptString. It is set
     * together with charTable.
     */
    public static long keySeed;
    /**
     * Read only by decodeBytes and assigned by initKeys before any other static work runs.
     */
    public static byte[] keyBytes = null;
    /**
     * These four static counters are shared by every instance. Each method overwrites them with
     * (another counter + constant) % 128, so their values stay in the range 0..127.
     */
    public static int cursorA;
    public static int cursorB;
    public static int cursorC;
    public static int cursorD;

    static {
        // initKeys runs first so keyBytes is assigned before anything reaches decodeBytes.
        // initCharTable then supplies charTable and keySeed for decryptString.
        initKeys();
        cursorA = 0;
        cursorB = 1;
        cursorC = 0;
        cursorD = 1;
        initCharTable();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getWindowTouchSlop();
        MotionEvent.axisFromString("");
        ViewConfiguration.getMaximumFlingVelocity();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        // cursorC was just set to 0, so cursorD becomes (0 + 53) % 128 = 53.
        int step = cursorC + 53;
        cursorD = step % 128;
    }

    /**
     * Holds at most one item per EntryFilter, because put replaces an existing mapping. Iteration
     * order is that of HashMap, which also sets the field order seen by collectValues and
     * applyUpdate.
     */
    public final HashMap<EntryFilter, Bindable> items = new HashMap<>();
    public final Kind kind;
    /**
     * Stays null until setVersion or copyFrom assigns it, so getVersion can return null.
     */
    public Integer version = null;
    /**
     * Starts as null. Checks compare it against WalletState.ACTIVE, so a null state behaves like
     * any other non-active state.
     */
    public WalletState state;

    public AbstractWallet(Kind kind) {
        this.kind = kind;
    }

    // Decodes a string from the shared character table through reflectively resolved helpers.
    public static void decryptString(int count, int offset, char key, Object[] sink) {
        try {
            Counter idx = new Counter();
            long[] mapped = new long[count];
            idx.value = 0;
            while (true) {
                int position = idx.value;
                if (position < count) {
                    int step = cursorB + 103;
                    cursorA = step % 128;
                    char raw = charTable[offset + position];
                    HashMap cache;
                    long widened;
                    try {
                        Object[] args = {(int) raw};
                        cache = ReflectionCache.methods;
                        // Helpers are cached in ReflectionCache.methods under fixed int keys. Only
                        // the first call resolves the owner class and the method name (through
                        // decodeBytes). Later calls reuse the stored Method.
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 332;
                            Class owner = (Class) ReflectionCache.resolveClass(
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16), classIndex,
                                    11 - ExpandableListView.getPackedPositionType(0L));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(-778912643, method);
                        }
                        widened = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps a helper's own exception in
                        // InvocationTargetException. Rethrowing the cause makes the caller see the
                        // original exception, not the wrapper.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    long index = idx.value;
                    long seed = keySeed;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = widened;
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            int classIndex = View.combineMeasuredStates(0, 0) + 135;
                            char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.resolveClass(classKey, classIndex,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15);
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second - 1), name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = owner.getMethod(methodName, types);
                            cache.put(-1493595615, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[position] = decoded;
                    try {
                        // The loop depends on this helper to advance idx.value, because nothing
                        // else in the loop body changes it.
                        Object[] args = {idx, idx};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            int classIndex = TextUtils.indexOf("", '0', 0, 0) + 538;
                            char classKey = (char) View.MeasureSpec.getMode(0);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.resolveClass(classKey, classIndex,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // The narrowing pass starts again at slot 0 and moves forward through the same
                // counter helper. mapped must already be complete at this point.
                char[] data = new char[count];
                idx.value = 0;
                while (true) {
                    int slot = idx.value;
                    if (slot < count) {
                        int step = cursorA + 23;
                        cursorB = step % 128;
                        if (step % 2 == 0) {
                            data[slot] = (char) (int) mapped[slot];
                            try {
                                Object[] args = {idx, idx};
                                HashMap cache = ReflectionCache.methods;
                                Object method = cache.get(2086817850);
                                if (method == null) {
                                    int classIndex = View.combineMeasuredStates(0, 0) + 537;
                                    method = ((Class) ReflectionCache.resolveClass(
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            classIndex, ImageFormat.getBitsPerPixel(0) + 12))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(2086817850, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            throw null;
                        }
                        data[slot] = (char) (int) mapped[slot];
                        try {
                            Object[] args = {idx, idx};
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                int classIndex = 537 - View.resolveSize(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.resolveClass(
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), classIndex,
                                        MotionEvent.axisFromString("") + 12))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    // sink is an out-parameter. Callers pass a one-element array and read the
                    // String from index 0.
                    sink[0] = new String(data);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through rethrow unchanged, even though this
            // method declares no throws clause.
            throw rethrow(thrown);
        }
    }

    // Decodes a reflective method name from the key bytes.
    public static void decodeBytes(int start, short len, short checksum, Object[] dest) {
        // The output length is 1 - 4 * checksum, so checksum must be 0 or negative. With checksum
        // 0 the loop writes a single byte and returns before it reads keyBytes. Each later byte is
        // the previous byte minus keyBytes[state], and state starts at start + 5.
        int prev = 98 + len * 3;
        int state = start + 4;
        byte[] buf = new byte[1 - checksum * 4];
        byte[] l = keyBytes;
        int idx = 0;
        // If keyBytes is null, the starting value is negated and offset by the buffer length
        // before the first byte is written.
        if (l == null)
            prev = -prev + buf.length;
        while (true) {
            state++;
            buf[idx++] = (byte) prev;
            if (idx == buf.length) {
                // The two-argument String constructor with hibyte 0 turns each byte into a char in
                // the range 0..255.
                dest[0] = new String(buf, 0);
                return;
            }
            prev = -l[state] + prev;
        }
    }

    /**
     * Called first in the static initializer, so keyBytes is non-null before the rest of the class
     * initializes.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
    }

    public static void initCharTable() {
        char[] buf = new char[1232];
        // Decodes 1232 characters as ISO-8859-1 into buf, starting at index 0. charTable is
        // assigned only after buf is filled.
        StringDecoder5.decodeChars("", "ISO-8859-1", buf, 0, 1232);
        charTable = buf;
        keySeed = 628208395826969564L;
    }

    /**
     * Builds the authenticator for one payload. validateAndSubmit calls it on this wallet and,
     * when a reference account is given, on the other wallet too. A WalletValidationException
     * thrown here reaches the caller of validateAndSubmit.
     */
    public abstract AuthenticatorBase createPolicy(Context context, Payload payload) throws WalletValidationException;

    /**
     * Returns the kind fixed at construction. The counter arithmetic changes only the shared
     * statics.
     */
    public final Kind getKind() {
        int base = cursorC;
        int step = base + 43;
        cursorD = step % 128;
        int next = base + 11;
        cursorD = next % 128;
        return kind;
    }

    /**
     * Uses the Kind's toString, reached through getKind.
     */
    public final String describeKind() {
        int step = cursorD + 107;
        cursorC = step % 128;
        String described = getKind().toString();
        int next = cursorC + 115;
        cursorD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return described;
    }

    /**
     * Plain assignment with no listener notification. handleResult and applyUpdate both set state
     * through this method.
     */
    public final void setState(WalletState st) {
        int step = cursorD + 75;
        int wrapped = step % 128;
        cursorC = wrapped;
        int parity = step % 2;
        state = st;
        if (parity != 0) {
            throw null;
        }
        wrapped += 105;
        cursorD = wrapped % 128;
        if (wrapped % 2 == 0) {
            int trap = 47 / 0;
        }
    }

    public final WalletState trackState() {
        int step = cursorC + 11;
        int wrapped = step % 128;
        cursorD = wrapped;
        if (step % 2 == 0) {
            throw null;
        }
        WalletState current = this.state;
        wrapped += 125;
        cursorC = wrapped % 128;
        if (wrapped % 2 != 0) {
            throw null;
        }
        return current;
    }

    /**
     * Replaces any item already stored under key. The old item is dropped without being copied
     * from.
     */
    public final void putItem(EntryFilter key, Bindable item) {
        int step = cursorD + 37;
        cursorC = step % 128;
        items.put(key, item);
        int next = cursorD + 41;
        cursorC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Checks the key set, so it returns true even for a key mapped to null. getItem returns null
     * both for that case and for an absent key.
     */
    public final boolean hasItem(EntryFilter key) {
        int step = cursorD + 61;
        cursorC = step % 128;
        boolean contains = items.keySet().contains(key);
        int next = cursorC + 109;
        cursorD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return contains;
    }

    public final Bindable getItem(EntryFilter key) {
        int step = cursorD + 7;
        cursorC = step % 128;
        int parity = step % 2;
        Bindable item = items.get(key);
        if (parity != 0) {
            throw null;
        }
        return item;
    }

    /**
     * Decides in this order. No item gives UNAVAILABLE. A Reservation gives AVAILABLE whatever the
     * state. Any type other than BalanceRecord, NumberHandler or Credit gives UNAVAILABLE. A
     * Credit or NumberHandler in a QUATERNARY wallet gives AVAILABLE. Otherwise the result is
     * AVAILABLE only when state is ACTIVE, else NOT_ACTIVE. For example, a BalanceRecord in an
     * INACTIVE wallet gets NOT_ACTIVE, while a Credit in an inactive QUATERNARY wallet gets
     * AVAILABLE.
     */
    public AccessResult resolveAccess(AuthTypes drawable, EntryFilter key, boolean b) {
        KeyEvent.getModifierMetaStateMask();
        Color.argb(0, 0, 0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Bindable item = this.items.get(key);
        Logger3.trace();
        if (item == null) {
            Logger3.trace();
            AccessResult current = AccessResult.UNAVAILABLE;
            int step = cursorC + 107;
            cursorD = step % 128;
            return current;
        }
        if (!(item instanceof BalanceRecord) && !(item instanceof NumberHandler) && !(item instanceof Credit)) {
            if (item instanceof Reservation) {
                return AccessResult.AVAILABLE;
            }
            Logger3.trace();
            return AccessResult.UNAVAILABLE;
        }
        // The QUATERNARY exemption covers only Credit and NumberHandler. A BalanceRecord still
        // needs an ACTIVE state in every kind.
        boolean useDefault = (item instanceof Credit || item instanceof NumberHandler) && this.kind == Kind.QUATERNARY;
        if (!useDefault) {
            if (state != WalletState.ACTIVE) {
                Logger3.trace();
                AccessResult result = AccessResult.NOT_ACTIVE;
                int step = cursorC + 19;
                cursorD = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return result;
            }
            return AccessResult.AVAILABLE;
        }
        Logger3.trace();
        return AccessResult.AVAILABLE;
    }

    /**
     * Does nothing but write a trace entry. Subclasses override it to prepare with a Context.
     */
    public void prepare(Context ctx) {
        int step = cursorD + 57;
        cursorC = step % 128;
        int parity = step % 2;
        Logger3.trace();
        if (parity != 0) {
            int trap = 18 / 0;
        }
    }

    /**
     * Only writes a trace entry here. Subclasses can react to the session change.
     */
    public void onStateChanged(Context ctx, boolean sessionChanged) {
        int step = cursorC + 113;
        cursorD = step % 128;
        int parity = step % 2;
        Logger3.trace();
        if (parity == 0) {
            int trap = 1 / 0;
        }
    }

    /**
     * Maps sessionChanged to the ACTIVE state (true) or the INACTIVE state (false), and always
     * reports false on return.
     */
    public boolean handleResult(Context ctx, boolean sessionChanged, Messenger ks) {
        if (sessionChanged) {
            int step = cursorD + 53;
            cursorC = step % 128;
            if (step % 2 != 0) {
                setState(WalletState.ACTIVE);
                throw null;
            }
            setState(WalletState.ACTIVE);
        } else {
            setState(WalletState.INACTIVE);
        }
        Logger3.trace();
        int next = cursorC + 77;
        cursorD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Makes this wallet's item set mirror the key set of n. The version is copied as is, even when
     * null; kind and state are left alone. Keys held by both wallets are updated in place through
     * Bindable.copyFrom, so existing references stay valid. Keys only in n receive n's own item
     * instance. Keys missing from n are removed. For example, {ACCOUNT, PRIMARY} merged with
     * {ACCOUNT, SECONDARY} updates ACCOUNT, adds SECONDARY and drops PRIMARY.
     */
    public void copyFrom(Context context, AbstractWallet n) {
        int step = cursorC + 9;
        cursorD = step % 128;
        version = n.version;
        AbstractMap<EntryFilter, Bindable> newItems = n.items;
        for (Map.Entry<EntryFilter, Bindable> e : newItems.entrySet()) {
            int next = cursorD + 27;
            cursorC = next % 128;
            Bindable item = items.get(e.getKey());
            if (item == null) {
                items.put(e.getKey(), e.getValue());
                int added = cursorD + 109;
                cursorC = added % 128;
                continue;
            }
            item.copyFrom(e.getValue());
        }
        // Removal runs after the merge and goes through Iterator.remove, which avoids a
        // ConcurrentModificationException. If n is this wallet, every key is found in newItems and
        // nothing is removed.
        Iterator<Map.Entry<EntryFilter, Bindable>> it = items.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<EntryFilter, Bindable> e = it.next();
            if (!newItems.containsKey(e.getKey())) {
                it.remove();
                int removed = cursorC + 3;
                cursorD = removed % 128;
            }
        }
    }

    /**
     * May return null when no version has been set or copied.
     */
    public final Integer getVersion() {
        int base = cursorD;
        int step = base + 109;
        cursorC = step % 128;
        Integer current = this.version;
        int next = base + 71;
        cursorC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return current;
    }

    /**
     * The int is autoboxed into the Integer field, so after this call getVersion never returns
     * null.
     */
    public void setVersion(int value) {
        int step = cursorC + 91;
        cursorD = step % 128;
        this.version = value;
        int next = cursorD + 57;
        cursorC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sets the state from completed first. When fb is present, every item is given the object that
     * fb holds under that item's getName. When fb is null, the items keep their current targets.
     */
    public void applyUpdate(Context ctx, JsonObject2 fb, boolean completed) {
        int step = cursorD + 87;
        cursorC = step % 128;
        if (completed) {
            setState(WalletState.ACTIVE);
            int next = cursorC + 117;
            cursorD = next % 128;
        } else {
            setState(WalletState.INACTIVE);
        }
        Logger3.trace();
        if (fb != null) {
            for (Iterator<Bindable> it = items.values().iterator(); it.hasNext(); ) {
                Bindable d = it.next();
                d.setTarget(fb.getObjectOpt(d.getName()));
                int next = cursorC + 51;
                cursorD = next % 128;
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure throws. This wallet must be ACTIVE
     * (WrongState). With a reference account, the other wallet must exist in EntryRegistry
     * (Unknown), be ACTIVE (WrongState) and have a pref payload (Mandatory). Then both policies
     * must accept each other (Unexpected). createPolicy for this wallet runs before the reference
     * checks, so its own exception takes precedence.
     */
    public final void validateAndSubmit(Context ctx, Payload txnData, ResultListener2 callback, AccountRef threshold, Payload pref, CancellationSignal signal) throws WalletValidationException {
        int step = cursorC + 75;
        cursorD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        WalletState current = this.state;
        WalletState active = WalletState.ACTIVE;
        if (current == active) {
            AuthenticatorBase primary = createPolicy(ctx, txnData);
            if (threshold != null) {
                int refStep = cursorC + 119;
                cursorD = refStep % 128;
                // The reference wallet is looked up by the Kind derived from the account
                // reference, not by identity.
                AbstractWallet other = EntryRegistry.getInstance().getEntry(Kind.fromAccountRef(threshold));
                if (other == null) {
                    // Each failure message is built by decryptString from a count, table offset
                    // and key computed from platform values, then interned.
                    ErrorCode code = ErrorCode.Unknown;
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int count = 29 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                    long elapsed = SystemClock.elapsedRealtimeNanos();
                    int offset = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 480;
                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                    char key = (char) (10192 - (packed < 0L ? -1 : packed == 0L ? 0 : 1));
                    Object[] message = new Object[1];
                    decryptString(count, offset, key, message);
                    String text = ((String) message[0]).intern();
                    throw new WalletValidationException(code, text);
                }
                if (other.state != active) {
                    ErrorCode code = ErrorCode.WrongState;
                    int count = Color.alpha(0) + 28;
                    int offset = 481 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char key = (char) (View.combineMeasuredStates(0, 0) + 10192);
                    Object[] message = new Object[1];
                    decryptString(count, offset, key, message);
                    String text = ((String) message[0]).intern();
                    throw new WalletValidationException(code, text);
                }
                if (pref == null) {
                    ErrorCode code = ErrorCode.Mandatory;
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int count = 29 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = 453 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                    char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 31898);
                    Object[] message = new Object[1];
                    decryptString(count, offset, key, message);
                    String text = ((String) message[0]).intern();
                    throw new WalletValidationException(code, text);
                }
                AuthenticatorBase reference = other.createPolicy(ctx, pref);
                // Compatibility must hold in both directions; acceptance by only one side still
                // rejects the transaction.
                if (!primary.isCompatibleWith(reference) || !reference.isCompatibleWith(primary)) {
                    Logger3.trace();
                    ErrorCode code = ErrorCode.Unexpected;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int count = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 28;
                    int offset = 481 - View.resolveSize(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10191);
                    Object[] message = new Object[1];
                    decryptString(count, offset, key, message);
                    String text = ((String) message[0]).intern();
                    throw new WalletValidationException(code, text);
                }
            }
            int next = cursorD + 33;
            cursorC = next % 128;
            // The callback carries this wallet, the caller's listener, the context and the
            // cancellation signal. All fields are filled before the policy receives it.
            ValidationCallback cb = new ValidationCallback();
            cb.owner = this;
            cb.listener = callback;
            cb.context = ctx;
            cb.signal = signal;
            primary.validate(ctx, cb, signal);
            return;
        }
        ErrorCode code = ErrorCode.WrongState;
        long elapsed = SystemClock.elapsedRealtimeNanos();
        int count = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 27;
        int offset = Color.red(0) + 481;
        char key = (char) (10191 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] message = new Object[1];
        decryptString(count, offset, key, message);
        String text = ((String) message[0]).intern();
        throw new WalletValidationException(code, text);
    }

    /**
     * Forwards request to destination.onPrimaryEvent. A null destination throws a
     * NullPointerException.
     */
    public void notifyRequest(Context ctx, AuthTypes request, ResultListener destination, ChallengeStore reference, boolean forceInformation) {
        int step = cursorC + 117;
        cursorD = step % 128;
        Logger3.trace();
        destination.onPrimaryEvent(request);
        int next = cursorC + 39;
        cursorD = next % 128;
    }

    /**
     * Reverses buildSnapshot. If principal is set, margin goes to BalanceRecord.ZERO_AMOUNT, and
     * if term is set, maxTerm goes to 0. Then all items are serialized. The method returns null
     * when there is no ACCOUNT item.
     */
    public final JsonObject2 resetTotals() {
        int step = cursorC + 97;
        cursorD = step % 128;
        done:
        {
            BalanceRecord account;
            if (step % 2 == 0) {
                Logger3.trace();
                account = getAccount();
                int trap = 86 / 0;
                if (account == null) {
                    break done;
                }
            } else {
                Logger3.trace();
                account = getAccount();
                if (account == null) {
                    break done;
                }
            }
            int base = BalanceRecord.cursorB;
            int next = base + 17;
            BalanceRecord.cursorA = next % 128;
            if (account.principal != null) {
                base += 101;
                BalanceRecord.cursorA = base % 128;
                account.margin = BalanceRecord.ZERO_AMOUNT;
                Logger3.trace();
            }
            if (account.term != null) {
                account.maxTerm = 0;
                Logger3.trace();
            }
            return collectValues();
        }
        Logger3.trace();
        int last = cursorD + 119;
        cursorC = last % 128;
        return null;
    }

    /**
     * Writes each item's getState under its getName into a new JsonObject2. A ConfigException from
     * any item discards the partial result and returns an empty object.
     */
    public JsonObject2 collectValues() {
        try {
            JsonObject2 data = new JsonObject2();
            Iterator<Bindable> it = items.values().iterator();
            while (it.hasNext()) {
                int step = cursorC + 85;
                cursorD = step % 128;
                Bindable item = it.next();
                String name = item.getName();
                data.putValue(item.getState(), name);
            }
            Logger3.trace();
            int step = cursorC + 71;
            cursorD = step % 128;
            return data;
        } catch (ConfigException ex) {
            Logger3.trace();
            return new JsonObject2();
        }
    }

    /**
     * Changes the account only when delta is not equal to BigDecimal.ZERO. BigDecimal.equals
     * compares scale, so 0.00 still passes and adds zero. The margin grows only when currency
     * equals description and principal is set: for example, margin 10.00 plus delta 5.00 gives
     * 15.00. A null currency throws. The result is collectValues, or null without an account.
     */
    public final JsonObject2 addAmount(BigDecimal delta, Algorithm2 description, Algorithm2 currency) {
        Logger3.trace();
        BalanceRecord balance = getAccount();
        if (balance != null) {
            int step = cursorC + 77;
            cursorD = step % 128;
            if (!delta.equals(BigDecimal.ZERO)) {
                amount:
                {
                    if (currency.equals(description)) {
                        int base = BalanceRecord.cursorA;
                        int next = base + 11;
                        BalanceRecord.cursorB = next % 128;
                        if (next % 2 == 0) {
                            BigDecimal initial = balance.principal;
                            int trap = 45 / 0;
                            if (initial == null) {
                                break amount;
                            }
                        } else if (balance.principal == null) {
                            break amount;
                        }
                        base += 33;
                        BalanceRecord.cursorB = base % 128;
                        balance.margin = balance.margin.add(delta);
                        Logger3.trace();
                        int after = BalanceRecord.cursorA + 7;
                        BalanceRecord.cursorB = after % 128;
                    }
                }
                // maxTerm is unboxed here, so it must be non-null whenever term is set.
                if (balance.term != null) {
                    int next = BalanceRecord.cursorA + 53;
                    BalanceRecord.cursorB = next % 128;
                    balance.maxTerm = next % 2 == 0 ? balance.maxTerm.intValue() : balance.maxTerm.intValue() + 1;
                    Logger3.trace();
                }
            }
            JsonObject2 ret = collectValues();
            int next = cursorD + 1;
            cursorC = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return ret;
        }
        Logger3.trace();
        return null;
    }

    /** The wallet's level, which EntryRegistry ranks and updates: its account record. */
    public final BalanceRecord getLevel() {
        return getAccount();
    }

    /**
     * Casts the ACCOUNT item, so a different Bindable type stored under ACCOUNT raises a
     * ClassCastException. An absent item gives null.
     */
    public final BalanceRecord getAccount() {
        int step = cursorC + 93;
        cursorD = step % 128;
        if (step % 2 == 0) {
            BalanceRecord account = (BalanceRecord) getItem(EntryFilter.ACCOUNT);
            throw null;
        }
        return (BalanceRecord) getItem(EntryFilter.ACCOUNT);
    }

    /**
     * Delegates to getKind().isEnabled().
     */
    public final boolean isKindEnabled() {
        int step = cursorC + 53;
        cursorD = step % 128;
        int parity = step % 2;
        boolean enabled = getKind().isEnabled();
        if (parity == 0) {
            int trap = 26 / 0;
        }
        return enabled;
    }

    /**
     * Equal means the same runtime class, the same kind and state, and ACCOUNT, PRIMARY and
     * SECONDARY items that are equal under Objects.equals, which treats two nulls as equal. Other
     * keys and the version are not compared.
     */
    @Override
    public boolean equals(Object o) {
        int step = cursorC + 95;
        cursorD = step % 128;
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            AbstractWallet n = (AbstractWallet) o;
            if (kind == n.kind && state == n.state) {
                int next = cursorD + 11;
                cursorC = next % 128;
                if (next % 2 != 0) {
                    EntryFilter account = EntryFilter.ACCOUNT;
                    Objects.equals(getItem(account), n.getItem(account));
                    throw null;
                }
                EntryFilter account = EntryFilter.ACCOUNT;
                if (Objects.equals(getItem(account), n.getItem(account))) {
                    EntryFilter primary = EntryFilter.PRIMARY;
                    if (Objects.equals(getItem(primary), n.getItem(primary))) {
                        EntryFilter secondary = EntryFilter.SECONDARY;
                        if (Objects.equals(getItem(secondary), n.getItem(secondary))) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns Object's identity-based hash.
     */
    @Override
    public final int hashCode() {
        int step = cursorD + 115;
        cursorC = step % 128;
        int hash = super.hashCode();
        int next = cursorC + 15;
        cursorD = next % 128;
        if (next % 2 == 0) {
            int trap = 38 / 0;
        }
        return hash;
    }

    /**
     * Returns the live key view of items. Removing through it also removes entries from the map.
     */
    public final Set<EntryFilter> getKeys() {
        int step = cursorD + 49;
        cursorC = step % 128;
        Set<EntryFilter> keys = items.keySet();
        int next = cursorC + 123;
        cursorD = next % 128;
        return keys;
    }

    /**
     * Restores the account's running values from its initial ones: margin becomes principal and
     * maxTerm becomes term, each only when the source is non-null. It then serializes all items,
     * or returns null without an account.
     */
    public final JsonObject2 buildSnapshot() {
        int step = cursorC + 101;
        cursorD = step % 128;
        Logger3.trace();
        BalanceRecord account = getAccount();
        if (account != null) {
            int next = cursorC + 31;
            cursorD = next % 128;
            int shared = BalanceRecord.cursorB + 91;
            int wrapped = shared % 128;
            BalanceRecord.cursorA = wrapped;
            BigDecimal initial = account.principal;
            if (initial != null) {
                wrapped += 43;
                BalanceRecord.cursorB = wrapped % 128;
                if (wrapped % 2 == 0) {
                    account.margin = initial;
                    Logger3.trace();
                    int trap = 57 / 0;
                } else {
                    account.margin = initial;
                    Logger3.trace();
                }
            }
            Integer initialCount = account.term;
            if (initialCount != null) {
                account.maxTerm = initialCount;
                Logger3.trace();
            }
            return collectValues();
        }
        Logger3.trace();
        int last = cursorC + 105;
        cursorD = last % 128;
        return null;
    }

    /**
     * Cloning is always refused. Because the method is final, subclasses cannot enable it.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * Delegates to Object.finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        int step = cursorC + 21;
        cursorD = step % 128;
        super.finalize();
        int next = cursorC + 81;
        cursorD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Each call returns a new WalletCursor over this wallet. No cursor is cached.
     */
    @Override
    public final Object produce() {
        int step = cursorC + 5;
        int wrapped = step % 128;
        cursorD = wrapped;
        WalletCursor cur = new WalletCursor(this);
        int next = wrapped + 119;
        cursorC = next % 128;
        int last = wrapped + 45;
        cursorC = last % 128;
        return cur;
    }

    // Lets checked exceptions from reflective calls pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw.
        // The unchecked cast is erased, and the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
