/*
 * Deletes one wallet card as an RxJava source. subscribe finds the active card whose registration
 * reference matches the stored card id, checks the card's session and its account, then starts a
 * CardDeleteUseCase under the session's remote id. The emitter and listener are packed into a
 * CardDeleteRequest. That request travels through a DeleteCardContext into the use case's callback
 * holder, so nothing is emitted here directly. Each failed check instead throws a
 * WalletValidationException carrying an ErrorCode. Every throwable is rethrown unchecked through
 * sneakyThrow, since subscribe declares no checked exceptions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.melvania.android.model.LoadingCallback;
import fr.welvivik.sdk.exception.WalletValidationException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import runtime.codec.DecodeCursor;

/**
 * The fields are set once by the constructor and only read by subscribe, so a second subscription
 * repeats the whole lookup and starts another deletion.
 */
public final class CardDeleteSubscriber implements ObservableOnSubscribe<Boolean> {
    public final Context context;
    public final LoadingCallback callback;
    /**
     * Local card reference compared against each active card's RegistrationRecord.reference; a
     * null value makes subscribe fail with Mandatory.
     */
    public final String cardId;
    public final Wallet wallet;

    /**
     * Takes the card id first, unlike the field order. No argument is checked here; the null
     * checks happen on each subscribe.
     */
    public CardDeleteSubscriber(String str, Wallet wallet, Context context, LoadingCallback cardListener) {
        this.cardId = str;
        this.wallet = wallet;
        this.context = context;
        this.callback = cardListener;
    }

    @Override 
    public final void subscribe(ObservableEmitter<Boolean> observableEmitter) {
        try {
            Wallet wallet = this.wallet;
            // The Kotlin intrinsic checks throw on a null wallet, context, listener or emitter
            // before any lookup starts.
            Intrinsics.checkNotNullParameter(wallet, "$wallet");
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "$context");
            LoadingCallback cardListener = this.callback;
            Intrinsics.checkNotNullParameter(cardListener, "");
            Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
            String str = this.cardId;
            // A null card id skips the whole search and reaches the Mandatory exception at the end
            // of the try block.
            if (str != null) {
                // The id, emitter and listener are bundled here, but the request is only handed on
                // once the card passes every check below.
                CardDeleteRequest request = new CardDeleteRequest(str, observableEmitter, cardListener);
                // The values of getActiveCards(false) are the Card2 entries. The loop stops at the
                // first one, in the map's iteration order, whose layout reference equals cardId.
                // For example, cards with references A, B, B searched for B stop at the first B.
                Iterator it = ((Iterable) wallet.getManager().getActiveCards(false).values()).iterator();
                while (true) {
                    Object next;
                    if (it.hasNext()) {
                        next = it.next();
                        // A card without a layout gives a null reference, which never equals the
                        // non-null cardId, so that card is skipped.
                        CardInfoHolder cardInfo = ((Card2) next).getLayout();
                        String objA;
                        if (cardInfo != null) {
                            RegistrationRecord details = (RegistrationRecord) cardInfo.source;
                            details.getClass();
                            int seed = RegistrationRecord.primaryCounter + 99;
                            RegistrationRecord.secondaryCounter = seed % 128;
                            if (seed % 2 != 0) {
                                throw null;
                            }
                            objA = details.reference;
                        } else {
                            objA = null;
                        }
                        // Intrinsics.areEqual tolerates a null left side and otherwise uses
                        // equals, so only an exact string match ends the search.
                        if (!Intrinsics.areEqual(objA, str)) {
                            continue;
                        }
                    } else {
                        // Running out of cards leaves next null, which the code below treats as
                        // not found.
                        next = null;
                    }
                    Card2 cardWrapper = (Card2) next;
                    // Logs the id and the matched card, or null, before any check, so a failed
                    // lookup still leaves a log line.
                    Logger.instance.log("deleteCard : - id : " + str + " - found: " + cardWrapper);
                    if (cardWrapper != null) {
                        // The card's UserSession decides whether deletion may proceed, and which
                        // remote id and account it targets.
                        UserSession session = cardWrapper.data;
                        session.getClass();
                        int seed = UserSession.counterA + 19;
                        UserSession.counterB = seed % 128;
                        // The break leaves this labeled block when the session's isFlagSet returns
                        // true. Falling through means the session is in the wrong state, and the
                        // block ends in an exception.
                        stateCheck: {
                            if (seed % 2 == 0) {
                                boolean active = session.isFlagSet();
                                int zero = 19 / 0;
                                if (active) {
                                    break stateCheck;
                                }
                            } else if (session.isFlagSet()) {
                                break stateCheck;
                            }
                            // The session is not usable: the error message is decoded from the session's table
                            ErrorCode errorCode = ErrorCode.WrongState;
                            int shift = (byte) KeyEvent.getModifierMetaStateMask() + 128;
                            int decodeSeed = UserSession.decodeSeed + 95;
                            UserSession.decodeState = decodeSeed % 128;
                            if (decodeSeed % 2 == 0) {
                                "".getBytes("ISO-8859-1");
                                throw null;
                            }
                            byte[] bytes = "".getBytes("ISO-8859-1");
                            // The cursor holds the write position and length for the per-character
                            // loop further down. That loop never increments cursor.index itself;
                            // it relies on the reflective call made after each character to move
                            // it.
                            DecodeCursor cursor = new DecodeCursor();
                            // When UserSession.lookupChars is non-null, each char is passed
                            // through a reflectively resolved static int-to-Character method. The
                            // results replace the table for the lookups below; a null table is
                            // used as is.
                            char[] table = UserSession.lookupChars;
                            if (table != null) {
                                int length = table.length;
                                char[] decoded = new char[length];
                                for (int index = 0; index < length; index++) {
                                    char ch = table[index];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) ch};
                                        // Resolved methods are cached in
                                        // ReflectionCache.methodCache under a fixed int key. The
                                        // class load, name decode and getMethod happen only on a
                                        // cache miss; later passes invoke the cached Method
                                        // directly.
                                        HashMap cache = ReflectionCache.methodCache;
                                        Object method = cache.get(-160792376);
                                        if (method == null) {
                                            int offset = 403 - TextUtils.indexOf("", '0');
                                            Class type = (Class) ReflectionCache.loadClass((char) (3398 - Color.red(0)), offset,
                                                    Color.green(0) + 11);
                                            byte flag = (byte) 0;
                                            byte mode = (byte) flag;
                                            Object[] nameHolder = new Object[1];
                                            UserSession.decodeName(flag, mode, (byte) (mode + 1), nameHolder);
                                            method = type.getMethod((String) nameHolder[0], int.class);
                                            cache.put(-160792376, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    decoded[index] = charValue;
                                }
                                int step = UserSession.decodeState + 95;
                                UserSession.decodeSeed = step % 128;
                                int parity = step % 2;
                                table = decoded;
                            }
                            // UserSession.decodeKey is run through a second cached static
                            // int-to-int method, and the result is combined with each looked-up
                            // table char below.
                            int key = UserSession.decodeKey;
                            int intValue;
                            try {
                                Object[] args = {key};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(1468501335);
                                if (method == null) {
                                    int offset = (ViewConfiguration.getTapTimeout() >> 16) + 266;
                                    Class type = (Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("") + 19144), offset,
                                            11 - (ViewConfiguration.getTouchSlop() >> 8));
                                    byte flag = (byte) 0;
                                    byte mode = (byte) flag;
                                    Object[] nameHolder = new Object[1];
                                    UserSession.decodeName(flag, mode, (byte) mode, nameHolder);
                                    method = type.getMethod((String) nameHolder[0], int.class);
                                    cache.put(1468501335, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The message is built only when UserSession.useTable is set.
                            if (UserSession.useTable) {
                                int step = UserSession.decodeState + 69;
                                UserSession.decodeSeed = step % 128;
                                int parity = step % 2;
                                // The output array is sized to the byte input, and the cursor is
                                // reset to zero, so each pass writes one char per input byte.
                                char[] decoded = new char[cursor.length = bytes.length];
                                cursor.index = 0;
                                while (true) {
                                    int position = cursor.index;
                                    int limit = cursor.length;
                                    if (position < limit) {
                                        int branch = UserSession.decodeState + 115;
                                        UserSession.decodeSeed = branch % 128;
                                        if (branch % 2 != 0) {
                                            decoded[position] = (char) (table[bytes[limit / 0 >>> position] >> shift] / intValue);
                                            try {
                                                Object[] args = {cursor, cursor};
                                                HashMap cache = ReflectionCache.methodCache;
                                                Object method = cache.get(2044341727);
                                                if (method == null) {
                                                    int offset = 471 - Color.red(0);
                                                    Class type = (Class) ReflectionCache.loadClass((char) (View.getDefaultSize(0, 0) + 49449),
                                                            offset, 58 - AndroidCharacter.getMirror('0'));
                                                    byte flag = (byte) 0;
                                                    byte mode = (byte) flag;
                                                    Object[] nameHolder = new Object[1];
                                                    UserSession.decodeName(flag, mode, (byte) (mode + 2), nameHolder);
                                                    method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                                                    cache.put(2044341727, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else {
                                            // Decrementing the local copy of limit makes limit -
                                            // position walk the bytes from the last one backward.
                                            // With three bytes, positions 0, 1 and 2 read bytes 2,
                                            // 1 and 0.
                                            limit--;
                                            decoded[position] = (char) (table[bytes[limit - position] + shift] - intValue);
                                            try {
                                                Object[] args = {cursor, cursor};
                                                HashMap cache = ReflectionCache.methodCache;
                                                Object method = cache.get(2044341727);
                                                if (method == null) {
                                                    int offset = TextUtils.indexOf("", "") + 471;
                                                    Class type = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                                                            + 49449), offset, TextUtils.indexOf("", "", 0) + 10);
                                                    byte flag = (byte) 0;
                                                    byte mode = (byte) flag;
                                                    Object[] nameHolder = new Object[1];
                                                    UserSession.decodeName(flag, mode, (byte) (mode + 2), nameHolder);
                                                    method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                                                    cache.put(2044341727, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                        continue;
                                    }
                                    // Once the cursor reaches the length, the chars are joined,
                                    // interned and thrown as the WrongState message.
                                    String text = new String(decoded);
                                    int done = UserSession.decodeState + 33;
                                    UserSession.decodeSeed = done % 128;
                                    int remainder = done % 2;
                                    String message = text.intern();
                                    throw new WalletValidationException(errorCode, message);
                                }
                            }
                            if (UserSession.useFallback) {
                                throw null;
                            }
                            throw null;
                        }
                        int step = UserSession.counterB + 91;
                        UserSession.counterA = step % 128;
                        int parity = step % 2;
                        // The DeleteCardContext carries the request, and through it the emitter
                        // and listener, into the callback holder handed to the use case.
                        DeleteCardContext context2 = new DeleteCardContext();
                        context2.request = request;
                        // session.clant is a Config whose manager is the WalletManager used for
                        // the readiness and account checks and passed to the use case.
                        Config helper = session.clant;
                        helper.getClass();
                        int helperSeed = Config.seed + 43;
                        Config.state = helperSeed % 128;
                        if (helperSeed % 2 != 0) {
                            Logger3.trace();
                            int zero = 8 / 0;
                        } else {
                            Logger3.trace();
                        }
                        // A session without a remote id ends in a Mandatory exception; this is
                        // checked only after the flag check above has passed.
                        String remoteId = session.id;
                        if (remoteId != null) {
                            WalletManager account = helper.manager;
                            // When the manager's waitForReady returns false, the call ends with
                            // WrongState carrying both a message and a detail message.
                            if (account.waitForReady()) {
                                // The remote id must also be a key of the manager's account map;
                                // otherwise the error is Unknown.
                                if (account.accounts.getAccounts().containsKey(remoteId)) {
                                    int useCaseState = CardDeleteUseCase.state;
                                    DeleteCallbackHolder callbackHolder = new DeleteCallbackHolder();
                                    callbackHolder.deleteContext = context2;
                                    ApiEnvironment environment = ApiEnvironment.current;
                                    CardDeleteUseCase cardDeleteUseCase = new CardDeleteUseCase(context, callbackHolder, account, environment);
                                    int useCaseSeed = CardDeleteUseCase.seed + 37;
                                    CardDeleteUseCase.state = useCaseSeed % 128;
                                    int useCaseParity = useCaseSeed % 2;
                                    Logger3.trace();
                                    // The use case gets the session's remote id, not the cardId
                                    // matched above, and it is assigned before execute runs.
                                    cardDeleteUseCase.cardId = remoteId;
                                    cardDeleteUseCase.execute();
                                    int afterExecute = CardDeleteUseCase.seed + 97;
                                    CardDeleteUseCase.state = afterExecute % 128;
                                    int afterParity = afterExecute % 2;
                                    int helperStep = Config.state + 3;
                                    Config.seed = helperStep % 128;
                                    if (helperStep % 2 == 0) {
                                        throw null;
                                    }
                                    int sessionStep = UserSession.counterB + 31;
                                    UserSession.counterA = sessionStep % 128;
                                    if (sessionStep % 2 != 0) {
                                        throw null;
                                    }
                                    // Returning here emits nothing itself; any result has to reach
                                    // the emitter through the request held by the callback holder.
                                    return;
                                }
                                ErrorCode errorCodeUnknown = ErrorCode.Unknown;
                                int[] codes = {};
                                Object[] result = new Object[1];
                                Config.decodeString(false, codes, "", result);
                                String message = ((String) result[0]).intern();
                                throw new WalletValidationException(errorCodeUnknown, message);
                            }
                            ErrorCode errorCode = ErrorCode.WrongState;
                            int[] codes = {};
                            int blue = 6 - Color.blue(0);
                            Object[] result = new Object[1];
                            Config.decodeArray(codes, blue, result);
                            String message = ((String) result[0]).intern();
                            int[] moreCodes = {};
                            Object[] detail = new Object[1];
                            Config.decodeString(false, moreCodes, "", detail);
                            String detailMessage = ((String) detail[0]).intern();
                            throw new WalletValidationException(errorCode, message, detailMessage);
                        }
                        ErrorCode errorCodeA = ErrorCode.Mandatory;
                        int[] codes = {};
                        Object[] result = new Object[1];
                        Config.decodeString(false, codes, "", result);
                        String message = ((String) result[0]).intern();
                        throw new WalletValidationException(errorCodeA, message);
                    }
                    // Thrown when the loop found no active card with a matching reference.
                    throw new WalletValidationException(ErrorCode.Unknown, "cardId");
                }
            }
            // Reached only when cardId is null, because for a non-null id the loop above always
            // returns or throws.
            throw new WalletValidationException(ErrorCode.Mandatory, "cardId");
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave subscribe, which declares none. Examples
            // are the UnsupportedEncodingException that getBytes declares, or a cause rethrown
            // from a reflective call.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and no
        // RuntimeException is ever returned. Callers write throw sneakyThrow(...) only to satisfy
        // flow analysis.
        throw (T) thrown;
    }
}
