/*
 * Implements the platform quick access wallet. onWalletCardsRequested, onWalletCardSelected and
 * onWalletDismissed each register an HceEventListener, wrap the request in a WalletCallback and
 * pass it to runWithWallet. runWithWallet either reuses the static connected WalletManager or
 * opens an SDK session whose WalletStateListener caches the manager and completes the callback.
 * For card requests, buildCardsResponse turns the manager's UserSession entries into WalletCard
 * objects through buildWalletCard, which takes icons from one static LruCache. Cache keys,
 * identifiers and reflective method names are produced by decodeTea, decodeStream and decodeBytes
 * from the static key fields.
 */
package app.wallet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Icon;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.service.quickaccesswallet.GetWalletCardsCallback;
import android.service.quickaccesswallet.GetWalletCardsRequest;
import android.service.quickaccesswallet.GetWalletCardsResponse;
import android.service.quickaccesswallet.QuickAccessWalletService;
import android.service.quickaccesswallet.SelectWalletCardRequest;
import android.service.quickaccesswallet.WalletCard;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.decode.Cell;
import app.decode.Cursor2;

import fr.melvania.android.R;

import unnamed.AccountStatus;
import unnamed.CacheManager2;
import unnamed.DeviceInfo2;
import unnamed.Hasher;
import unnamed.ItemRegistry;
import unnamed.Logger3;
import unnamed.ReflectionCache;
import unnamed.RequestOptions;
import unnamed.Sdk;
import unnamed.SdkExtensionUtils;
import unnamed.SessionManager3;
import unnamed.UserSession;
import unnamed.WalletCardFactory;
import unnamed.WalletCardHelper;
import unnamed.WalletCardHelper2;
import unnamed.WalletCardHelper3;
import unnamed.WalletCardsFactory;
import unnamed.WalletManager;

public class WalletService extends QuickAccessWalletService {
    /**
     * The byte source decodeBytes reads from; initEncodedBytes fills it, and the static
     * initializer runs that before any decode call.
     */
    public static byte[] encodedBytes = null;
    public static int encodedBytesSeed = 0;
    /**
     * Passed to LruCache as maxSize. LRU_CACHE does not override sizeOf, so each entry counts as
     * 1, and this caps the number of cached icons at 4,194,304 rather than a byte total.
     */
    private static final int CACHE_SIZE = 1024 * 1024 * 4;
    /**
     * The key fields below are read by decodeTea (teaKey1 to teaKey4) and decodeStream (maskChar,
     * maskInt, maskLong), and initKeys sets them; any decode that runs before initKeys would see
     * zero values.
     */
    private static char teaKey3;
    private static char maskChar;
    private static int maskInt;
    private static long maskLong;
    private static char teaKey4;
    private static char teaKey2;
    private static char teaKey1;
    /**
     * These two counter pairs are shared static state. Each update adds a constant to a
     * non-negative value and keeps the result modulo 128, so the counters stay within 0 to 127,
     * and their parity picks one of two branches in several methods.
     */
    private static int decodeCounter;
    private static int decodeModulus;
    private static int stateCounter;
    private static int stateModulus;
    /**
     * Decoded once in the static initializer and interned; they hold the same values for the life
     * of the class.
     */
    private static final String CARD_ICON_STATUS_CACHE_KEY;
    private static final String CARD_ICON_DEFAULT_CACHE_KEY;

    private static final String META_NOTIFICATION_SERVICE;
    private static final String TAG;
    /**
     * Shared by every service instance. It holds per-asset card art keyed by asset key, plus the
     * default card art and the card icon keyed by decoded constant keys.
     */
    private static final LruCache<String, Icon> LRU_CACHE = new LruCache(CACHE_SIZE);

    static {
        // Order matters: initEncodedBytes and initKeys fill the fields the decoders read, so they
        // must run before the first decodeTea or decodeStream call below.
        initEncodedBytes();
        decodeCounter = 0;
        decodeModulus = 1;
        stateCounter = 0;
        stateModulus = 1;
        initKeys();
        // Each decoder argument is built from a platform call combined with a constant. The
        // decoder writes its result into a one-element array, which is read back as a String and
        // interned.
        int statusKeyLength = TextUtils.getTrimmedLength("") + 9;
        Object[] statusKeyOut = new Object[1];
        decodeTea("", statusKeyLength, statusKeyOut);
        CARD_ICON_STATUS_CACHE_KEY = ((String) statusKeyOut[0]).intern();
        char defaultKeySeed = (char) View.MeasureSpec.getMode(0);
        int defaultKeyShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
        Object[] defaultKeyOut = new Object[1];
        decodeStream(defaultKeySeed, "", defaultKeyShift, "", "", defaultKeyOut);
        CARD_ICON_DEFAULT_CACHE_KEY = ((String) defaultKeyOut[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char tagSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        float minVolume = AudioTrack.getMinVolume();
        int tagShift = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        Object[] tagOut = new Object[1];
        decodeStream(tagSeed, "", tagShift, "", "", tagOut);
        TAG = ((String) tagOut[0]).intern();
        char metaSeed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 55618);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int metaShift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 977778386;
        Object[] metaOut = new Object[1];
        decodeStream(metaSeed, "", metaShift, "", "", metaOut);
        META_NOTIFICATION_SERVICE = ((String) metaOut[0]).intern();
        int counter = stateCounter + 63;
        stateModulus = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Created lazily by ensureCallbackIsInitialized; buildWalletCard and
     * CardsRequestCallback.onFailure read it only after calling that method.
     */
    static WalletCardHelper quickAccessWalletCallbackRef;

    /**
     * Completion for work that needs a WalletManager. runWithWallet calls onSuccess directly when
     * a connected manager is cached; otherwise WalletStateListener calls onSuccess on load, or
     * onFailure on error or when the wallet is not activated.
     */
    public interface WalletCallback {
        void onSuccess(WalletManager walletManager);

        void onFailure(DeviceInfo2 walletError);
    }

    public static void initKeys() {
        maskChar = '\ub525';
        maskInt = 10269989;
        maskLong = -533944633029688255L;
        teaKey4 = '\u8503';
        teaKey1 = '\u29ac';
        teaKey2 = '\u3f71';
        teaKey3 = '\u642c';
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        encodedBytesSeed = 210;
    }

    /**
     * Resolves the helper once. A metadata string read through Hasher names a class, which
     * Hasher.instantiateClass creates as a WalletCardHelper. If the metadata lookup throws, a
     * plain WalletCardHelper is used. Once the field is set, later calls do nothing.
     */
    public void ensureCallbackIsInitialized(Context context) {
        if (quickAccessWalletCallbackRef == null) {
            int i = stateCounter + 79;
            stateModulus = i % 128;
            int i2 = i % 2;
            String className;
            try {
                char seed = (char) (55618 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                int shift = -977778385 - KeyEvent.normalizeMetaState(0);
                Object[] keyOut = new Object[1];
                decodeStream(seed, "", shift, "", "", keyOut);
                // Any exception from decoding or the metadata lookup selects the plain helper and
                // returns before the reflective instantiation.
                className = Hasher.resolveMetadataString(context, ((String) keyOut[0]).intern());
            } catch (Exception ignored) {
                Logger3.log();
                quickAccessWalletCallbackRef = new WalletCardHelper();
                return;
            }
            int i3 = stateModulus + 63;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            char factorySeed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 55618);
            int factoryShift = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 977778385;
            Object[] factoryKeyOut = new Object[1];
            decodeStream(factorySeed, "", factoryShift, "", "", factoryKeyOut);
            // If instantiateClass throws, the assignment never happens and the field stays null,
            // so the next call tries the whole resolution again.
            quickAccessWalletCallbackRef = Hasher.instantiateClass(WalletCardHelper.class, className, ((String) factoryKeyOut[0]).intern());
            int i5 = stateModulus + 5;
            stateCounter = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    /**
     * Returns null for any session whose activation status is not Active, and buildCardsResponse
     * skips those. Otherwise the card art comes from the session preferences (cache, then cached
     * file, then default art), the title from the user name or a default string, and the pending
     * intent from quickAccessWalletCallbackRef.
     */
    private WalletCard buildWalletCard(UserSession session) {
        Icon statusIcon;
        if (session.getActivationStatus() == AccountStatus.Active) {
            if (session.getPreferences() == null) {
                statusIcon = getDefaultCardArt();
                int i = stateModulus + 69;
                stateCounter = i % 128;
                int i2 = i % 2;
            } else {
                LruCache<String, Icon> lruCache = LRU_CACHE;
                // Card art for each asset is cached by its asset key, so a cache hit skips reading
                // and decoding the file.
                statusIcon = lruCache.get(session.getPreferences().getAsset().getKey());
                if (statusIcon == null) {
                    try {
                        // An IOException anywhere in this chain falls back to the default card
                        // art, and nothing is cached for the asset, so the next call tries the
                        // file again.
                        statusIcon = Icon.createWithBitmap(ImageDecoder.decodeBitmap(ImageDecoder.createSource(CacheManager2.getCacheFile(this, session.getPreferences()))));
                        lruCache.put(session.getPreferences().getAsset().getKey(), statusIcon);
                    } catch (IOException unused) {
                        Logger3.log();
                        statusIcon = getDefaultCardArt();
                    }
                }
            }
            // Must come before buildCardPendingIntent below, which is called on the static helper
            // this method creates.
            ensureCallbackIsInitialized(getApplicationContext());
            String userName = session.getUserName();
            if (userName == null) {
                int i = stateModulus + 121;
                stateCounter = i % 128;
                if (i % 2 != 0) {
                    getString(R.string.quick_access_wallet_carousal_default_card_label);
                    throw null;
                }
                // A null user name is replaced with the default card label resource, so the
                // builder always gets a non-null title.
                userName = getString(R.string.quick_access_wallet_carousal_default_card_label);
            }
            SdkExtensionUtils.checkAvailability();
            // Both the card id and the pending intent use session.getId(); the platform later
            // passes that id back as the selected card id to onWalletCardSelected.
            WalletCard.Builder createBuilder = WalletCardFactory.createBuilder(session.getId(), statusIcon, userName, quickAccessWalletCallbackRef.buildCardPendingIntent(getApplicationContext(), session.getId()));
            LruCache<String, Icon> lruCache2 = LRU_CACHE;
            int keyLength = KeyEvent.normalizeMetaState(0) + 9;
            Object[] keyOut = new Object[1];
            decodeTea("", keyLength, keyOut);
            // The card icon is the same for every card, so it is cached under one decoded key; on
            // a miss the orange wallet drawable is created and stored.
            Icon statusIcon2 = lruCache2.get(((String) keyOut[0]).intern());
            if (statusIcon2 == null) {
                statusIcon2 = Icon.createWithResource(this, R.drawable.wallet_icon_orange);
                int putKeyLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9;
                Object[] putKeyOut = new Object[1];
                decodeTea("", putKeyLength, putKeyOut);
                lruCache2.put(((String) putKeyOut[0]).intern(), statusIcon2);
            }
            // The icon and the fixed label resource are set after the builder exists, and they
            // apply to every Active card in the same way.
            WalletCardHelper2.setCardIcon(createBuilder, statusIcon2);
            WalletCardHelper3.setCardLabel(createBuilder, getString(R.string.quick_access_wallet_card_label));

            return createBuilder.build();
        }
        Logger3.log();
        return null;
    }

    /**
     * Returns the shared generic card art, creating it from the wallet_icon_generic drawable on a
     * cache miss. Both branches below build the same icon; they differ only in the arguments used
     * to derive the storage key.
     */
    private Icon getDefaultCardArt() {
        int v0 = stateCounter + 107;
        stateModulus = v0 % 128;
        int v1 = v0 % 2;

        LruCache<String, Icon> lruCache = LRU_CACHE;
        char seed = (char) Color.green(0);
        int shift = KeyEvent.normalizeMetaState(0);
        Object[] keyOut = new Object[1];
        decodeStream(seed, "", shift, "", "", keyOut);

        Icon androidIcon = lruCache.get(((String) keyOut[0]).intern());

        if (androidIcon == null) {
            int v3 = stateCounter + 55;
            stateModulus = v3 % 128;
            Object key;
            if (v3 % 2 == 0) {
                androidIcon = Icon.createWithResource(this, R.drawable.wallet_icon_generic);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char putSeed = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                int argb = Color.argb(0, 0, 1, 1);
                Object[] putKeyOut = new Object[1];
                decodeStream(putSeed, "", argb, "", "", putKeyOut);
                key = putKeyOut[0];
            } else {
                androidIcon = Icon.createWithResource(this, R.drawable.wallet_icon_generic);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char putSeed = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                int argb = Color.argb(0, 0, 0, 0);
                Object[] putKeyOut = new Object[1];
                decodeStream(putSeed, "", argb, "", "", putKeyOut);
                key = putKeyOut[0];
            }
            lruCache.put(((String) key).intern(), androidIcon);
        }

        return androidIcon;
    }

    /**
     * Creates a new listener that points at this service and gives it to the SessionManager3
     * instance for the context. Each entry point calls this directly and again through
     * runWithWallet, so every request registers a listener twice.
     */
    private void setHceCallback(Context context) {
        SessionManager3 sessionManager = SessionManager3.getInstance(context);
        HceEventListener hceEventListener = new HceEventListener();
        hceEventListener.service = this;
        sessionManager.setListener(hceEventListener);
        int i = stateModulus + 119;
        stateCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Finds a usable WalletManager for the callback. If the static wallet is set and reports
     * connected, onSuccess runs at once on this thread. Otherwise a WalletStateListener carrying
     * the callback is submitted to a new Sdk session, and the callback runs when that listener is
     * notified.
     */
    private void runWithWallet(WalletCallback walletCallback) {
        int i = stateModulus + 71;
        stateCounter = i % 128;
        int i2 = i % 2;
        setHceCallback(getApplicationContext());
        if (i2 != 0) {
            int i6 = 98 / 0;
        }
        // A cached manager that is no longer connected is not reused; a new session is opened, and
        // WalletStateListener.onWalletLoaded replaces wallet.
        if (wallet == null || !wallet.isConnected()) {
            WalletStateListener walletStateListener = new WalletStateListener();
            walletStateListener.callbackRef = walletCallback;
            // The options and registry are new default instances and the last argument is null;
            // the listener, not this method, completes the callback.
            new Sdk(this).submit(this, walletStateListener, new RequestOptions(), new ItemRegistry(), null);
        } else {
            int i3 = stateModulus + 93;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            // In this branch the callback finishes before runWithWallet returns, so the platform
            // callback can complete during the entry point itself.
            walletCallback.onSuccess(wallet);
            int i5 = stateCounter + 121;
            stateModulus = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
        }
    }

    /**
     * Builds at most i cards: the selected card first if it exists and can be built, then the
     * remaining sessions in iteration order, skipping the selected id and any session
     * buildWalletCard rejects. Example: with i = 3 and iteration giving A, B, C, D, all Active and
     * C selected, the result is C, A, B; D is never built because count has reached 3. With i = 0
     * the response is empty and the manager is not read.
     */
    public GetWalletCardsResponse buildCardsResponse(WalletManager walletManager, int i) {
        Logger3.log();
        ArrayList arrayList = new ArrayList();
        if (i != 0) {
            int i1 = stateCounter + 121;
            stateModulus = i1 % 128;
            if (i1 % 2 == 0) {
                walletManager.getSelectedCardId();
                throw null;
            }
            // A null selected id skips the selected-card step and leaves all i slots for the loop.
            String selectedCardId = walletManager.getSelectedCardId();
            int count;
            if (selectedCardId != null) {
                int i2 = stateCounter + 81;
                stateModulus = i2 % 128;
                if (i2 % 2 == 0) {
                    UserSession userSession = (UserSession) walletManager.getAllCards().get(selectedCardId);
                    throw null;
                }
                UserSession userSession = (UserSession) walletManager.getAllCards().get(selectedCardId);
                // A selected id with no matching session, or one whose session is not Active, adds
                // no card and leaves count at 0, so the loop can fill all i slots.
                WalletCard selectedWalletCard = userSession == null ? null : buildWalletCard(userSession);
                if (selectedWalletCard != null) {
                    arrayList.add(selectedWalletCard);
                    int i3 = stateCounter + 79;
                    stateModulus = i3 % 128;
                    int i4 = i3 % 2;
                    count = 1;
                } else {
                    count = 0;
                }
            } else {
                count = 0;
            }
            Iterator iterator = walletManager.getAllCards().values().iterator();
            while (iterator.hasNext()) {
                UserSession selectedCard = (UserSession) iterator.next();
                // Checked after next() so the loop stops as soon as i cards are collected; skipped
                // sessions do not advance count.
                if (count >= i) {
                    break;
                }
                int i4 = stateCounter + 115;
                stateModulus = i4 % 128;
                if (i4 % 2 == 0) {
                    boolean equals = selectedCard.getId().equals(selectedCardId);
                    int i7 = 75 / 0;
                    if (equals) {
                        continue;
                    }
                } else if (selectedCard.getId().equals(selectedCardId)) {
                    // The selected card was already placed first, so it is skipped here to avoid
                    // listing it twice.
                    continue;
                }
                WalletCard walletCard = buildWalletCard(selectedCard);
                if (walletCard == null) {
                    continue;
                }
                arrayList.add(walletCard);
                count++;
            }
        }
        // With i = 0, or with no session that could be built, the list passed here is empty.
        GetWalletCardsResponse create = WalletCardsFactory.create(arrayList);
        int i5 = stateModulus + 83;
        stateCounter = i5 % 128;
        int i6 = i5 % 2;
        return create;
    }

    /**
     * The request and the platform callback are stored on a CardsRequestCallback. Its onSuccess or
     * onFailure completes the platform callback later, possibly after this method returns when an
     * SDK connection is needed.
     */
    public void onWalletCardsRequested(GetWalletCardsRequest cardsRequest, GetWalletCardsCallback cardsCallback) {
        setHceCallback(getApplicationContext());
        Logger3.log();
        CardsRequestCallback cardsRequestCallback = new CardsRequestCallback();
        cardsRequestCallback.service = this;
        cardsRequestCallback.cardsCallback = cardsCallback;
        cardsRequestCallback.cardsRequest = cardsRequest;
        runWithWallet(cardsRequestCallback);
        int i = stateCounter + 63;
        stateModulus = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * The card id is checked against the wallet in SelectCardCallback.onSuccess; nothing is
     * reported back to the platform.
     */
    public void onWalletCardSelected(SelectWalletCardRequest selectWalletCardRequest) {
        setHceCallback(getApplicationContext());
        Logger3.log();
        SelectCardCallback selectCardCallback = new SelectCardCallback();
        selectCardCallback.request = selectWalletCardRequest;
        runWithWallet(selectCardCallback);
        int i = stateModulus + 123;
        stateCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * DismissCallback only checks that the manager is ready; a failed connection is ignored.
     */
    public void onWalletDismissed() {
        setHceCallback(getApplicationContext());
        Logger3.log();
        runWithWallet(new DismissCallback());
        int i = stateCounter + 81;
        stateModulus = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated string with a 16-round block cipher whose round function is looked up by reflection.
    private static void decodeTea(String encoded, int length, Object[] out) {
        try {
            // A null input leaves input null, so the input.length read below throws, and that
            // exception is rethrown through sneakyThrow.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // cell.index is both the read and the write position in chars. After each two-char
            // block it is advanced by a method looked up by reflection and called with cell, so
            // the loop depends on that call to move forward.
            Cell cell = new Cell();
            char[] output = new char[input.length];
            cell.index = 0;
            char[] block = new char[2];
            while (true) {
                int index = cell.index;
                if (index < input.length) {
                    int counter = decodeModulus + 63;
                    decodeCounter = counter % 128;
                    int parity = counter % 2;
                    // sum restarts at 58224 for every block and drops by 40503 after each of the
                    // 16 rounds (58224, then 17721, and so on), so every block sees the same
                    // sequence of sums.
                    int sum = 58224;
                    if (parity != 0) {
                        block[1] = input[index];
                        index++;
                        block[1] = input[index];
                    } else {
                        block[0] = input[index];
                        index++;
                        block[1] = input[index];
                    }
                    // Each round first updates block[1] from block[0], then updates block[0] from
                    // the new block[1]. Both steps use the same four-int static method, cached
                    // under one key in ReflectionCache.methods.
                    for (int round = 0; round < 16; round++) {
                        int roundCounter = decodeCounter + 123;
                        decodeModulus = roundCounter % 128;
                        int roundParity = roundCounter % 2;
                        char right = block[1];
                        char left = block[0];
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (teaKey1 ^ 0xa6613343cd09d3e1L);
                        int shiftedLeft = left >>> 5;
                        char keyB = teaKey2;
                        HashMap cache;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyB;
                            args[2] = shiftedLeft;
                            args[1] = mixedLeft;
                            args[0] = (int) right;
                            cache = ReflectionCache.methods;
                            // The method is resolved once through ReflectionCache.resolveClass and
                            // a name from decodeBytes, then taken from the shared cache for every
                            // later round and call.
                            Object method = cache.get(-1236635392);
                            if (method == null) {
                                int classIndex = 404 - Color.green(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.resolveClass((char) ((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 3397), classIndex,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 0xa), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = type.getMethod(methodName, parameterTypes);
                                cache.put(-1236635392, method);
                            }
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing getCause surfaces the original
                            // exception instead of the wrapper.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        block[1] = newRight;
                        char leftAgain = block[0];
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (teaKey3 ^ 0xa6613343cd09d3e1L);
                        int shiftedRight = newRight >>> 5;
                        char keyD = teaKey4;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyD;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) leftAgain;
                            Object method = cache.get(-1236635392);
                            if (method == null) {
                                int classIndex = TextUtils.getCapsMode("", 0, 0) + 404;
                                char classSeed = (char) (3398 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.resolveClass(classSeed, classIndex,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 0xa), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = type.getMethod(methodName, parameterTypes);
                                cache.put(-1236635392, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                    }
                    // The transformed pair is written back at the same positions it was read from,
                    // so output keeps the block layout of the input.
                    int position = cell.index;
                    output[position] = block[0];
                    output[position + 1] = block[1];
                    try {
                        Object[] args = {cell, cell};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(-1211512743);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int classIndex = 549 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8), classIndex, 10 - Color.green(0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1211512743, method);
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
                // Only the first length chars are kept; a length larger than the input makes the
                // String constructor throw.
                String result = new String(output, 0, length);
                int endCounter = decodeCounter + 21;
                decodeModulus = endCounter % 128;
                if (endCounter % 2 == 0) {
                    throw null;
                }
                out[0] = result;
                return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from reflection leave this method without a
            // throws clause, and callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string with a keyed stream whose steps are looked up by reflection.
    private static void decodeStream(char seed, String table, int shift, String data, String key, Object[] out) {
        try {
            int counter = decodeModulus + 47;
            decodeCounter = counter % 128;
            int parity = counter % 2;
            // The seed and shift changes below are made to the copies, so every call starts from
            // the key and table it was given.
            char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
            Cursor2 cursor = new Cursor2();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            cursor.position = 0;
            // Produces one output char per data char. Two reflective calls derive firstIndex and
            // secondIndex from the cursor, a third updates the cursor from a key product and a
            // table char, and a fourth computes a new table entry. The cursor's value then masks
            // the data char.
            while (cursor.position < dataLength) {
                int loopCounter = decodeModulus + 7;
                decodeCounter = loopCounter % 128;
                int loopParity = loopCounter % 2;
                HashMap cache;
                int firstIndex;
                try {
                    Object[] args = {cursor};
                    cache = ReflectionCache.methods;
                    Object method = cache.get(373875540);
                    if (method == null) {
                        int classIndex = TextUtils.getOffsetAfter("", 0) + 394;
                        Class type = (Class) ReflectionCache.resolveClass((char) (30685 - (ViewConfiguration.getEdgeSlop() >> 16)), classIndex,
                                View.MeasureSpec.getMode(0) + 10);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 6), nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class);
                        cache.put(373875540, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int secondIndex;
                try {
                    Object[] args = {cursor};
                    Object method = cache.get(-219812004);
                    if (method == null) {
                        int classIndex = KeyEvent.keyCodeFromString("") + 235;
                        Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16), classIndex,
                                View.resolveSizeAndState(0, 0, 0) + 11);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 7), nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class);
                        cache.put(-219812004, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The key is indexed by position % 4 here, cycling over its first four entries;
                // position 5, for example, uses index 1.
                int product = keyCopy[cursor.position % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = product;
                    args[0] = cursor;
                    Object method = cache.get(-2012965619);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 277;
                        Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), classIndex,
                                -16777205 - Color.rgb(0, 0, 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(-2012965619, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int secondProduct = keyCopy[secondIndex] * 32718;
                char secondTableChar = tableCopy[firstIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = cache.get(-458054586);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 321;
                        Class type = (Class) ReflectionCache.resolveClass((char) (65253 - View.combineMeasuredStates(0, 0)), classIndex,
                                10 - TextUtils.lastIndexOf("", '0', 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(-458054586, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The table and key entries at secondIndex are overwritten at every step, so each
                // output char depends on all earlier steps, and the data must be decoded in order
                // from position 0.
                tableCopy[secondIndex] = mixed;
                char value = keyCopy[secondIndex] = cursor.value;
                int position = cursor.position;
                // All three mask fields are XORed with one shared constant before use, so changing
                // maskChar, maskInt or maskLong changes every decoded char.
                result[position] = (char) (int) (value ^ dataChars[position] ^ (maskLong ^ 0xa51c3bdb009cb525L) ^ (int) (maskInt ^ 0xa51c3bdb009cb525L)
                        ^ (char) (int) (maskChar ^ 0xa51c3bdb009cb525L));
                cursor.position = position + 1;
                int endCounter = decodeModulus + 11;
                decodeCounter = endCounter % 128;
                int endParity = endCounter % 2;
            }
            // The result has exactly as many chars as data; unlike decodeTea, there is no length
            // argument to trim it.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a reflective method name from the differences stored in encodedBytes.
    private static void decodeBytes(int count, byte offset, int base, Object[] out) {
        // count sets the output size to count * 3 + 1 bytes, offset sets where reading of
        // encodedBytes starts (offset 0 starts at index 4), and base sets the first byte to 116 -
        // base. Each later byte is the previous one minus the next source byte. With count 0 the
        // loop writes one byte and returns without reading encodedBytes.
        int index = 4 - offset * 4;
        int last = count * 3;
        byte[] source = encodedBytes;
        int start = 116 - base;
        byte[] result = new byte[last + 1];
        int position;
        int value;
        if (source == null) {
            position = 0;
            value = -last + index++;
        } else {
            position = 0;
            value = start;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor puts the given value, here 0, in each
                // char's high byte, so each byte becomes one char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position++;
            index++;
            // The subtraction is done in int and narrowed by the (byte) cast on the next write, so
            // values wrap modulo 256.
            value = -delta + value;
        }
    }

    /**
     * The generic cast erases to Throwable, so the compiler does not require a checked-exception
     * declaration. The method never returns normally; callers write throw sneakyThrow(...) only so
     * the compiler sees their method end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The connected manager shared by all requests; WalletStateListener.onWalletLoaded writes it
     * and runWithWallet reads it.
     */
    static WalletManager wallet;
}
