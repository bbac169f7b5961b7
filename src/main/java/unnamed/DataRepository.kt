/*
 * Gathers unrelated helpers behind one class: the instance side scales numbers read from a JSON
 * reader, while the companion holds static functions for rounding, hashing attribute maps,
 * view-tree work, cursor lookups, coroutine continuation plumbing and encrypting or decrypting
 * request payloads. The two crypto helpers share one pattern: a set consent flag returns error
 * 1054 at once, most other failures become error 1051, and each outcome travels in an ApiResult
 * rather than as an exception. The view helpers share per-view ItemList objects that getItemList
 * keeps in a view tag. storeServerRandomData and decryptPayload both write to SessionStore2.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import com.sylatix.biometrics.ValidationException
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder
import dagger.android.AndroidInjector
import fr.melvania.android.ui.components.StateButton
import java.io.IOException
import java.nio.charset.Charset
import java.util.AbstractCollection
import java.util.ArrayList
import java.util.Calendar
import java.util.TreeMap
import kotlin.coroutines.Continuation
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("RestrictedAPI")
open class DataRepository() : ValueParser, ValueSource, Marker<DataRepository> {

    /**
     * The provider's prepare is called once here, and the provider itself is not kept; instance
     * below uses the primary constructor, so prepare is not called for it.
     */
    constructor(storageManager: StorageProvider) : this() {
        storageManager.prepare()
    }

    @Throws(IOException::class)
    override fun parse(reader: LottieJsonReader, scale: Float): Any {
        // The number read is multiplied by scale and boxed, e.g. 4 read at scale 0.5 gives 2; an
        // IOException from the reader passes through.
        return DataStoreFactory.readNumber(reader) * scale
    }

    companion object {
        @JvmField
        val instance = DataRepository()

        /** Rounds a Float value to the nearest Int value. */
        @JvmStatic
        fun roundFloat(num: Float): Int {
            // Math.round rounds halves up, so 2.5f gives 3 and -2.5f gives -2; infinities come
            // back as Int.MAX_VALUE or Int.MIN_VALUE.
            require(!num.isNaN()) { "Cannot round NaN value." }
            return Math.round(num)
        }

        @JvmStatic
        @Throws(ValidationException::class)
        fun validateInputs(vararg elements: String?) {
            // Inputs are checked in order and the first null or empty one throws, so later ones
            // are neither logged nor checked; calling with no arguments never throws. Each value
            // is written in full to the debug log before its check.
            for (item in elements) {
                Log.d("SDKValidations", "Validating: $item")
                if (TextUtils.isEmpty(item)) throw ValidationException()
            }
        }

        @JvmStatic
        fun hashCombine(i: Int, item: String?): Int = MiscHelpers.hashScaled(item, i, 31)

        /**
         * Matching is exact and case-sensitive, so debug or a name with surrounding spaces throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun parseLogLevel(value: String): Int = when (value) {
            "DEBUG" -> 1
            "WARN" -> 2
            "ERROR" -> 3
            "CRITICAL" -> 4
            else -> throw IllegalArgumentException(
                "No enum constant com.solraren.android.analytics.internal.uigestureinterceptor.webview.WebViewAnalyticsEventProcessor.LogLevel.$value"
            )
        }

        @JvmStatic
        fun appendViewPath(viewNode: ViewNode, dest: ArrayList<String>) {
            // Recursing into the parent before adding puts the root first, e.g. a Button at child
            // order 2 under a LinearLayout at 0 yields LinearLayout:eq(0) and then Button:eq(2);
            // recursion depth equals the node's depth in the tree.
            val parent = viewNode.parent
            if (parent != null) appendViewPath(parent, dest)
            dest.add("${viewNode.name}:eq(${viewNode.childOrder})")
        }

        @JvmStatic
        fun addIfNotNull(item: Any?, destination: AbstractCollection<Any>) {
            if (item != null) destination.add(item)
        }

        /** Appends the short class name of [obj] and its identity hash code. */
        @JvmStatic
        fun appendObjectSummary(sb: StringBuilder, obj: Any?) {
            if (obj == null) {
                sb.append("null")
                return
            }
            // simpleName is empty for anonymous classes, so the binary name is cut after its last
            // dot, e.g. com.example.Foo$1 becomes Foo$1; a name with no dot, or with its only dot
            // at index 0, is kept whole.
            var className = obj.javaClass.simpleName
            if (className.isEmpty()) {
                className = obj.javaClass.name
                val dotIndex = className.lastIndexOf('.')
                if (dotIndex > 0) className = className.substring(dotIndex + 1)
            }
            sb.append(className)
            sb.append('{')
            // The identity hash is written in lowercase hex, e.g. 255 becomes ff.
            sb.append(Integer.toHexString(System.identityHashCode(obj)))
        }

        /**
         * Splits [offset] into two parts:
         *   if offset <= 0.5: item[0] = 1 - offset*2, item[1] = 0
         *   else: item[0] = 0, item[1] = offset*2 - 1
         */
        @JvmStatic
        fun splitFraction(item: FloatArray, offset: Float) {
            // Worked values: offset 0.25 gives [0.5, 0], 0.75 gives [0, 0.5] and 0.5 gives [0, 0];
            // item must hold at least two slots, and offsets outside 0..1 produce values outside
            // 0..1, e.g. 2 gives [0, 3].
            if (offset <= 0.5f) {
                item[0] = 1.0f - offset * 2.0f
                item[1] = 0.0f
            } else {
                item[0] = 0.0f
                item[1] = offset * 2.0f - 1.0f
            }
        }

        /** Calls clearView on every item stored on [view] and its descendants, last added first. */
        @JvmStatic
        fun clearViewItems(view: View) {
            // The view comes first, then its descendants as the androidx descendants sequence
            // yields them; getItemList creates and tags an empty ItemList on each visited view
            // that lacks one, so this call leaves a tag on the whole subtree.
            val views = sequence {
                yield(view)
                if (view is ViewGroup) yieldAll(view.descendants)
            }
            for (node in views) {
                val items = getItemList(node).items
                for (i in items.lastIndex downTo 0) {
                    items[i].clearView()
                }
            }
        }

        @JvmStatic
        fun checkInjectorNotNull(
            item: AndroidInjector<*>?,
            errorMessageTemplate: String,
            clazz: Class<*>
        ) {
            // The template is checked only when item is null; it must hold exactly one %s, tested
            // by its first and last positions matching, e.g. No injector for %s with class a.Foo
            // gives No injector for a.Foo.
            if (item == null) {
                require(errorMessageTemplate.contains("%s")) {
                    "errorMessageTemplate has no format specifiers"
                }
                require(errorMessageTemplate.indexOf("%s") == errorMessageTemplate.lastIndexOf("%s")) {
                    "errorMessageTemplate has more than one format specifier"
                }

                val message = errorMessageTemplate.replace("%s", clazz.canonicalName)
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkProvidesNotNull(item: Any?) {
            if (item == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun simplifyList(l: ArrayList<Any?>): List<Any?> {
            // Sizes 0 and 1 return new read-only lists, while larger inputs return the same list
            // object, shrunk to its size and still mutable, so later edits to l show through.
            return when (l.size) {
                0 -> emptyList()
                1 -> listOf(l.first())
                else -> {
                    l.trimToSize()
                    l
                }
            }
        }

        /**
         * Computes a 32-bit FNV-1a style hash of the attributes serialized as
         * "key:value" pairs concatenated in key order.
         *
         * When [keysToHash] is non-empty only those keys are used, otherwise all keys.
         * Only values that are non-null and (if a String) non-empty are included.
         *
         * If the [attributes] map is `null`, the constant `-1L` is returned.
         */
        @JvmStatic
        fun computeHash(attributes: Map<String, Any?>?, keysToHash: Array<String>?): Long {
            return if (attributes != null) {
                // Keys come from AnalyticsService.flatten with an empty prefix, and lookups below
                // use its result, so keysToHash must name keys as they appear after flattening.
                val formattedAttributes: Map<String, Any?> = AnalyticsService.flatten("", attributes)
                val builder = StringBuilder()
                var keys = keysToHash
                // An empty key array is treated like null, so every key is hashed.
                if (keys != null && keys.isEmpty()) keys = null
                if (keys != null) {
                    // Requested keys are sorted and empty ones skipped; a key listed twice is
                    // appended twice.
                    for (key in keys.sorted()) {
                        if (key.isNotEmpty()) {
                            val value = formattedAttributes[key]
                            if (value != null && (value !is String || value.isNotEmpty())) {
                                builder.append(key)
                                builder.append(":")
                                builder.append(value.toString())
                            }
                        }
                    }
                } else {
                    // TreeMap orders the keys, e.g. {b=2, a=x, c=} builds a:xb:2, since the empty
                    // value of c is dropped.
                    for ((key, value) in TreeMap(formattedAttributes)) {
                        if (value != null && (value !is String || value.isNotEmpty())) {
                            builder.append(key)
                            builder.append(":")
                            builder.append(value.toString())
                        }
                    }
                }
                val toBeHashed = builder.toString()
                // FNV-1a 32 bits hash; a blank input starts from 0 instead of the offset basis
                var hash = if (toBeHashed.trim { it <= ' ' }.isNotEmpty()) -2128831035 else 0
                // Bytes come from the platform default charset, so non-ASCII text hashes according
                // to that charset; an empty builder skips the loop and returns 0.
                for (byte in toBeHashed.toByteArray(Charset.defaultCharset())) {
                    hash = (hash xor (byte.toInt() and 0xff)) * 16777619
                }
                // The hex round trip reads the 32 bits as unsigned, e.g. -1 becomes ffffffff,
                // which is 4294967295, so a non-null map yields 0 to 4294967295 and -1L stays
                // distinct for a null map.
                Integer.toHexString(hash).toLong(16)
            } else {
                -1L
            }
        }

        @JvmStatic
        fun createContinuation(
            block: Function1<Continuation2<Any?>, Any?>,
            completion: Continuation2<Any?>
        ): Continuation2<Any?> {
            // A block that is a ContinuationBase builds its own continuation; otherwise the
            // wrapper type depends on whether the completion's context is the EmptyContext object,
            // compared by identity.
            val base: ContinuationBase? = block as? ContinuationBase
            return when {
                base != null -> base.create(completion)
                completion.context === EmptyContext -> UnconfinedCompletion(block, completion)
                else -> ContextualCompletion(completion, completion.context, block)
            }
        }

        @JvmStatic
        fun createContinuationWithArg(
            block: Function2<Any?, Continuation2<Any?>, Any?>,
            arg: Any?,
            completion: Continuation2<Any?>
        ): Continuation2<Any?> {
            return when {
                // Makes the same choice as createContinuation, with arg passed to whichever path
                // is taken.
                block is ContinuationBase -> block.create(arg, completion)
                completion.context === EmptyContext -> ValueCompletion(block, arg, completion)
                else -> ContextualValueCompletion(completion, completion.context, block, arg)
            }
        }

        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = cursor.getColumnIndex(name).let {
            if (it >= 0) {
                it
            } else {
                cursor.getColumnIndex("`$name`").let { indexWithEscape ->
                    if (indexWithEscape >= 0) indexWithEscape else -1
                }
            }
        }.let {
            if (it >= 0) {
                it
            } else {
                // Column names are collected only for the error text; if reading them fails, the
                // message says unknown and the IllegalArgumentException is still thrown.
                val availableColumns = try {
                    cursor.columnNames.joinToString()
                } catch (e: Exception) {
                    Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                    "unknown"
                }
                throw IllegalArgumentException(
                    "column '$name' does not exist. Available columns: $availableColumns"
                )
            }
        }

        /**
         * Only an explicit true returns value; false and null both give null.
         */
        @JvmStatic
        fun nullIfNotTrue(value: Any?, result: Boolean?) =
            if (result == true) value else null

        /**
         * Loads the drawable with the given id through the shared drawable manager.
         */
        @JvmStatic
        fun getDrawableFromManager(context: Context, drawableId: Int): Drawable? =
            DrawableManager.getInstance().getDrawable(context, drawableId)

        /**
         * Pads each part of a three-part dotted version to two digits so versions can be compared,
         * e.g. 3.4.10 becomes 030410. Any other version gives 000000.
         */
        @JvmStatic
        fun formatDottedVersion(pluginVersion: String) =
            pluginVersion.split(".").toTypedArray().let { numbers ->
                if (numbers.size == 3) {
                    "${if (numbers[0].length == 1) "0${numbers[0]}" else numbers[0]}${if (numbers[1].length == 1) "0${numbers[1]}" else numbers[1]}${if (numbers[2].length == 1) "0${numbers[2]}" else numbers[2]}"
                } else {
                    "000000"
                }
            }

        /** Get or create stored item data for a view. */
        @JvmStatic
        fun getItemList(view: View): ItemList {
            // The first call stores a new ItemList in the view tag, so later calls return that
            // same instance; a tag of another type under this id makes the cast throw
            // ClassCastException.
            val existing = view.getTag(R.id.tag_item_list) as ItemList?
            return existing ?: ItemList().also { view.setTag(R.id.tag_item_list, it) }
        }

        /** Returns the last element of the progression from [from] towards [to] with the given [step]. */
        @JvmStatic
        fun alignToStep(from: Int, to: Int, step: Int): Int {
            return when {
                // Example: from 1, to 10, step 4 runs 1, 5, 9; toRemainder 2 minus fromMod 1 gives
                // difference 1, and 10 - 1 = 9. Remainders are lifted into 0..step-1 so negative
                // inputs work, e.g. from -3, to 5, step 3 gives 3. When from >= to, to is
                // returned.
                step > 0 -> if (from < to) {
                    val toMod = to % step
                    val toRemainder = if (toMod < 0) toMod + step else toMod
                    val fromMod = from % step
                    val difference = (toRemainder - (if (fromMod < 0) fromMod + step else fromMod)) % step
                    to - (if (difference < 0) difference + step else difference)
                } else to
                step < 0 -> if (from > to) {
                    // Mirror case: from 10, to 1, step -4 runs 10, 6, 2; fromRemainder 2 minus
                    // toMod 1 gives 1, and 1 + 1 = 2. When from <= to, to is returned.
                    val negStep = -step
                    val fromMod = from % negStep
                    val fromRemainder = if (fromMod < 0) fromMod + negStep else fromMod
                    val toMod = to % negStep
                    val difference = (fromRemainder - (if (toMod < 0) toMod + negStep else toMod)) % negStep
                    to + (if (difference < 0) difference + negStep else difference)
                } else to
                else -> throw IllegalArgumentException("Step is zero.")
            }
        }

        /**
         * Returns the intercepted continuation when [continuation] provides one, else [continuation] itself.
         */
        @JvmStatic
        fun interceptedOrSelf(continuation: Continuation2<Any?>): Continuation2<Any?> =
            (continuation as? InterceptingContinuation)?.intercepted() ?: continuation

        @JvmStatic
        fun isTransientCode(code: Int): Boolean = when (code) {
            1, 2 -> true
            else -> false
        }

        /**
         * Decodes the Base64 JWE response and decrypts it, returning the outcome as an [ApiResult].
         *
         * Fails with code 1054 when [PreferenceUtils2.isAnyConsentEnabled] is true and with 1051 when
         * an input is empty. When decryption fails, a response with status FAILED supplies the error,
         * otherwise 1051 is used; errors 4403 and 4406 also call [SessionStore2.clear].
         */
        @JvmStatic
        fun decryptPayload(
            recipientUserId: String?,
            encryptedViewState: String?
        ): ApiResult {
            // The consent check runs before input validation, so while it is set even empty inputs
            // give 1054.
            if (PreferenceUtils2.isAnyConsentEnabled()) {
                return ApiResult().apply {
                    markFailed(
                        CertificateError(
                            1054,
                            AppContext.context.getString(R.string.cross_user_not_enabled)
                        )
                    )
                }
            }

            var apiResult = ApiResult()

            try {
                // Both inputs must be non-empty; nothing is decoded until they pass.
                validateInputs(recipientUserId, encryptedViewState)
            } catch (e: ValidationException) {
                Log.e("CryptoHelper", "Failed to validate input parameters", e)

                apiResult.markFailed(
                    CertificateError(
                        1051,
                        AppContext.context.getString(R.string.argument_validation_failed)
                    )
                )

                return apiResult
            }

            // The decoded bytes become text as UTF-8, and the whole decoded payload is written to
            // the debug log.
            val receivedMessage = String(Base64EncodeDecoder.decodeBase64(encryptedViewState))
            Log.d("CryptoHelper", "JWE Response: $receivedMessage")

            try {
                PbesHelper.getInstance()

                // A successful decryption replaces apiResult with the helper's result; if a call
                // here throws, the earlier empty ApiResult is the one marked failed below.
                apiResult = PbesHelper.decryptResponse(recipientUserId, receivedMessage)

                Log.d("CryptoHelper", " Response decrypted")
            } catch (e: Exception) {
                Log.d("CryptoHelper", " Decryption Failed : ", e)

                var error: CertificateError? = null
                // The server's error is used only when the decoded text is JSON whose status is
                // FAILED in any letter case; a missing responseCode or responseMessage throws
                // JSONException, which is caught, leaving error null and giving 1051.
                apiResult.message = null

                if (!TextUtils.isEmpty(receivedMessage)) {
                    try {
                        val json = JSONObject(receivedMessage)
                        if (json.optString("status").equals("FAILED", ignoreCase = true)) {
                            Log.d("CryptoHelper", "Error Code while checking error: " + json.getString("responseCode"))
                            error = CertificateError(json.getString("responseCode"), json.getString("responseMessage"))
                        }
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }
                }

                if (error != null) {
                    apiResult.markFailed(error)

                    // Only codes 4403 and 4406, compared as strings, clear the session store.
                    if (error.code == "4403" || error.code == "4406")
                        SessionStore2.clear()
                } else {
                    apiResult.markFailed(
                        CertificateError(
                            1051,
                            AppContext.context.getString(R.string.argument_validation_failed)
                        )
                    )
                }
            }

            return apiResult
        }

        /**
         * Encrypts a request payload and returns it Base64 URL-safe encoded in an [ApiResult].
         *
         * Fails with code 1054 when [PreferenceUtils2.isAnyConsentEnabled] is true and with 1051 when
         * encryption throws. Co-brand apps use [PbesHelper.encryptRequest], others
         * [PbesHelper.prepareRequest].
         */
        @JvmStatic
        fun encryptPayload(
            amount: String?,
            targetUserId: String?,
            supportId: String?
        ): ApiResult {
            if (PreferenceUtils2.isAnyConsentEnabled()) {
                return ApiResult().apply {
                    markFailed(
                        CertificateError(
                            1054,
                            AppContext.context.getString(R.string.cross_user_not_enabled)
                        )
                    )
                }
            }

            var result = ApiResult()

            try {
                Log.d("CryptoHelper", "encryptRequestData: $supportId : $targetUserId")

                // Only the exact string true selects the co-brand path; a missing or differently
                // cased preference uses prepareRequest. Both paths take the tenant key from
                // DatabaseUtils2.
                if ("true" == PreferenceUtils2.getPreference("isCoBrandApp")) {
                    PbesHelper.getInstance()
                    val tenantKey = DatabaseUtils2.getTenantKey()
                    result = PbesHelper.encryptRequest(
                        amount,
                        targetUserId,
                        tenantKey,
                        supportId
                    )
                } else {
                    result = PbesHelper.getInstance().prepareRequest(amount, targetUserId, DatabaseUtils2.getTenantKey(), supportId)
                }

                Log.d("CryptoHelper", " Encrypted data: ${result.message}")
            } catch (e: Exception) {
                Log.d("CryptoHelper", "Error while encrypt, ", e)
                // The message is cleared before the failure is marked, so a failed result carries
                // no payload text.
                result.message = null

                result.markFailed(
                    CertificateError(
                        1051,
                        AppContext.context.getString(R.string.argument_validation_failed)
                    )
                )
            }

            if (!result.isFailed()) {
                // A successful result must carry a non-null message, or !! throws; its UTF-8 bytes
                // are re-encoded as URL-safe Base64 in place of the plain JWE text.
                val requestPayload = result.message!!
                Log.d("CryptoHelper", "JWE Request: $requestPayload")
                result.message = Base64EncodeDecoder.encodeBase64URLSafeString(requestPayload.toByteArray())
            }

            return result
        }

        /**
         * Resumes [continuation] with the result of [task]. When [internal] is true, [continuation]
         * is a [DispatchedContinuation] and its delegate is resumed inside its thread context.
         */
        @JvmStatic
        internal fun resumeWithDispatch(
            task: DispatchedTask<*>,
            continuation: Continuation<Any?>,
            internal: Boolean
        ) {
            // The task's state is taken once and turned into a Result: a failure when an
            // exceptional result exists, otherwise a success holding the value read from that same
            // state.
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result = if (exception != null) kotlin.Result.failure<Any?>(exception) else kotlin.Result.success(task.getSuccessfulResult<Any?>(state))
            if (internal) {
                // With internal true the cast must hold, or ClassCastException is thrown; the
                // inner delegate is resumed rather than the wrapper.
                val dispatchedContinuation = continuation as DispatchedContinuation<Any?>
                val delegate = dispatchedContinuation.continuation
                val context = delegate.context
                // Thread context elements for the delegate's context are installed before
                // resuming; when any were installed, prepareUndispatched may return a record that
                // the finally block consults.
                val oldValue = ThreadContextUtils.threadContextElements(context, dispatchedContinuation.countOrElement)
                val undispatchedStateUpdate =
                    if (oldValue !== ThreadContextUtils.NoThreadElements) UndispatchedCompletions.prepareUndispatched(delegate, context, oldValue) else null
                try {
                    delegate.resumeWith(result)
                } finally {
                    // The finally block restores the previous thread context even if resumeWith
                    // throws, unless the record's clearThreadContext returns false.
                    if (undispatchedStateUpdate == null || undispatchedStateUpdate.clearThreadContext()) {
                        ThreadContextUtils.clean(context, oldValue)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        /** Rounds a Double value to the nearest Int value, clamped to the Int range. */
        @JvmStatic
        fun doubleToInt(num: Double): Int {
            require(!num.isNaN()) { "Cannot round NaN value." }
            // Clamping happens before rounding, so 3.0e9 gives Int.MAX_VALUE and infinities clamp
            // too; otherwise 2.5 rounds to 3 and -2.5 to -2.
            return when {
                num > Int.MAX_VALUE -> Int.MAX_VALUE
                num < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> Math.round(num).toInt()
            }
        }

        /** Rounds a Double value to the nearest Long value. */
        @JvmStatic
        fun roundDouble(num: Double): Long {
            require(!num.isNaN()) { "Cannot round NaN value." }
            // Infinities and values beyond the Long range come back as Long.MAX_VALUE or
            // Long.MIN_VALUE, per Math.round.
            return Math.round(num)
        }

        /**
         * Stores the server random data in the preferences and in memory for the current
         * account's nickname, together with the time it was stored.
         */
        @JvmStatic
        fun storeServerRandomData(server_random_data: String?) {
            // The preference is written first, then the in-memory map keyed by the current
            // account's nickname, then lastUpdateTime as epoch milliseconds; a null value is
            // stored as is.
            PreferenceUtils2.putPreference("serverRandomData", server_random_data)
            val userid =
                DatabaseUtils2.account.nickname
            SessionStore2.serverRandomData[userid] = server_random_data
            val date = Calendar.getInstance().time
            SessionStore2.lastUpdateTime = date.time
        }

        /** Sets the activated state of the button. */
        @JvmStatic
        fun setButtonActivated(view: StateButton, activated: Boolean) {
            view.isActivated = activated
        }

        /**
         * Runs [block] with [receiver] and [owner]. Unless it suspends, [owner] is completed with
         * the outcome; a failure is rethrown, otherwise the unwrapped state is returned.
         */
        @JvmStatic
        fun executeSuspended(
            owner: CoroutineOwner,
            receiver: CoroutineOwner,
            block: Function2<CoroutineOwner, CoroutineOwner, Any?>
        ): Any? {
            // block receives receiver first and owner second, the reverse of this function's
            // parameter order; any Throwable it throws becomes a FailureWrapper instead of
            // escaping.
            val outcome = try {
                block(receiver, owner)
            } catch (e: Throwable) {
                FailureWrapper(e, false)
            }
            if (outcome !== SuspendMarkers.COROUTINE_SUSPENDED) {
                // If tryResume reports it is waiting for children, control falls through and
                // COROUTINE_SUSPENDED is returned as if block had suspended; a FailureWrapper
                // state rethrows its exception.
                val state = owner.tryResume(outcome)
                if (state !== JobStateSymbols.completingWaitingChildren) {
                    return if (state is FailureWrapper) {
                        throw state.exception
                    } else {
                        JobStateSymbols.unwrapContinuation(state)
                    }
                }
            }
            return SuspendMarkers.COROUTINE_SUSPENDED
        }
    }
}
