/*
 * Collects unrelated static helpers in one object: reading and writing the accounts table through
 * AccountDatabaseHelper, null-tolerant JSON getters, date parsing and formatting, list index
 * checks, string utilities, processing of a downloaded configuration payload, and helpers over
 * Kotlin type descriptors. The account functions share state only through the SQLite accounts
 * table: addAccount clears it before inserting, and the later update and read helpers act on
 * whatever rows it holds. updateTenantKey finds its row by the nickname that getAccount returns at
 * call time, while updateNickname matches by accountID.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.adobe.marketing.mobile.Event
import com.sylatix.biometrics.models.Account
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

@UtilityMarker
object DatabaseUtils2: GraphSearch.IterableUnwrapper, Marker<Any?> {
    @JvmField
    var sharedState: SharedState? = null
    @JvmField
    val NULL_STATE = StateSymbol("NULL", 4)
    @JvmField
    val UNINITIALIZED_STATE = StateSymbol("UNINITIALIZED", 4)
    @JvmField
    val DONE_STATE = StateSymbol("DONE", 4)

    @JvmStatic
    fun logPaging(level: Int, message: String) {
      // Only the VERBOSE and DEBUG levels map to Log calls under the Paging tag; any other level,
      // e.g. Log.INFO, throws instead of logging.
      when (level) {
        Log.VERBOSE -> Log.v("Paging", message, null)
        Log.DEBUG -> Log.d("Paging", message, null)
        else ->
            throw IllegalArgumentException(
                "debug level $level is requested but Paging only supports default logging for " +
                    "level ${Log.VERBOSE} (VERBOSE) or level ${Log.DEBUG} (DEBUG)")
      }
    }
    @JvmStatic
    fun interleave(left: String, right: String): String {
        // left must be as long as right or exactly one char longer; e.g. "ace" and "bd" give diff
        // 1 and produce "abcde", while "ab" and "abc" give diff -1 and throw.
        val diff = left.length - right.length
        if (diff < 0 || diff > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        return buildString(left.length + right.length) {
            left.indices.forEach {
                append(left[it])
                // When left is one longer, its last index has no partner in right, so only left's
                // last char is appended there.
                if (right.length > it) {
                    append(right[it])
                }
            }
        }
    }

    @JvmStatic
    fun copyHintFromParent(view: View, outAttrs: EditorInfo, inputConnection: InputConnection?) {
        // Nothing happens without an input connection or when a hint is already set; the walk
        // stops at the first HintProvider ancestor, or when a parent is no longer a View, such as
        // the view root.
        if (inputConnection != null && outAttrs.hintText == null) {
            // Copy the hint from the closest parent that provides one.
            var parentView = view.parent
            while (parentView is View) {
                if (parentView is HintProvider) {
                    outAttrs.hintText = parentView.hint
                    break
                } else {
                    parentView = parentView.parent
                }
            }
        }
    }

    @ApiMarker
    @JvmStatic
    fun parseRfc2822Date(date: String?, timeZone: TimeZone, locale: Locale): Date? {
        if (date == null) {
            return null
        }
        val parser = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", locale)
        parser.timeZone = timeZone
        // A new formatter is made per call, so no instance is shared between threads; any parse
        // exception yields null rather than propagating.
        return try {
            parser.parse(date) ?: Date()
        } catch (exception: Exception) {
            null
        }
    }

    @JvmStatic
    fun parseDownloadedConfiguration(
        url: String?,
        stream: InputStream,
        etag: Map<*, *>?
    ): Map<*, *>? {
        val payloadString = streamToString(stream)
        // Downloaded configuration is not a valid String data, don't process it.
        if (payloadString == null) {
            return null
        }

        // An empty payload yields an empty configuration.
        if (payloadString.length == 0) {
            Logger6.log(
                "Configuration",
                "ConfigurationDownloader",
                "Downloaded configuration is empty."
            )
            return emptyMap<Any?, Any?>()
        }

        // The payload is parsed before anything is stored, so text that is not a JSON object is
        // only logged and gives null, while a valid payload is written to the analytics store as
        // UTF-8 bytes under the "config" key, with no expiry date, the given etag map, and an
        // empty string when url is null.
        return try {
            val configMap: Map<*, *> = PayloadFormatter.toLinkedHashMap(JSONObject(JSONTokener(payloadString)))
            val configBytes = payloadString.toByteArray(Charsets.UTF8)
            val configStream = ByteArrayInputStream(configBytes)
            val streamConfig = StreamConfig(configStream, Expiry(null as Date?), etag)
            AppComponents.InstanceHolder.instance.analytics.storeEntry(streamConfig, "config", url.orEmpty())
            configMap
        } catch (e: JSONException) {
            Logger6.log(
                "Configuration",
                "ConfigurationDownloader",
                "Exception processing downloaded configuration " + e
            )
            null
        }
    }

    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> {
        return Collections.singleton(element)
    }

    @JvmStatic
    fun toJvmSignature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
        // The fully qualified name is first looked up as a platform-mapped class id; when that
        // gives null, the internal name is computed from the descriptor with the default mapping
        // mode, and the result is joined with jvmDescriptor by qualifyName.
        val fqName = getFqNameSafe(classDescriptor).toUnsafe()
        val internalName =
            ClassIdUtils.classId(fqName)?.let { JvmClassMapping.mapClassId(it).internalName }
                ?: computeInternalName(
                    classDescriptor,
                    TypeMappingMode.DEFAULT
                )
        return qualifyName(internalName, jvmDescriptor)
    }

    @JvmStatic
    fun customToString(it: Int): String {
        // Codes 0 to 3 map to None, All, Weight and Style; every other value, negatives included,
        // gives Invalid.
        return if (it.intEquals(0)) "None"
        else if (it.intEquals(1)) "All"
        else if (it.intEquals(2)) "Weight"
        else if (it.intEquals(3)) "Style"
        else "Invalid"
    }

    @JvmStatic
    fun updateTenantKey(value:String) {
        // The row is chosen by the nickname of the account getAccount returns now, so every row
        // with that nickname gets the new tenant_key.
        val openHelper = AccountDatabaseHelper.getInstance(AppContext.context)
        val nickname = openHelper.getAccount().getNickname()
        Log.d("IdCheckDBHelper", "=== updating tenantKey for nickname: ${nickname}")

        val db: SQLiteDatabase = openHelper.getWritableDatabase()
        val whereParams = arrayOf(nickname)

        val cv = ContentValues()
        cv.put("tenant_key", value)

        // update returns the number of rows changed, so the log prints false when no row matched
        // the nickname.
        val retval: Long = db.update("accounts", cv, "nickname = ?", whereParams).toLong()
        Log.d("IdCheckDBHelper", "Is tenantKey updated? ${retval > 0}")
        db.close()
    }

    @JvmStatic
    suspend fun <V, T> withCoroutineContext(
        context: CoroutineContext,
        value: V,
        countOrElement: Any?,
        block: suspend (V) -> T
    ): T = suspendCoroutineUninterceptedOrReturn { continuation ->
        val oldValue = updateContext(context, countOrElement)
        // The context is switched before the block starts and restored in finally, which runs as
        // soon as the block completes or first suspends; the block receives a
        // ContextPreservingContinuation built from the caller's continuation and the context.
        try {
            block.startCoroutineUninterceptedOrReturn(value, ContextPreservingContinuation(continuation, context))
        } finally {
            restoreContext(context, oldValue)
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun getOptionalInteger(key: String, json: JSONObject): Int? {
        // A missing key and an explicit JSON null both give null; a present value that cannot be
        // read as a number makes getInt throw JSONException.
        return if (json.has(key) && !json.isNull(key)) {
            json.getInt(key)
        } else null
    }

    @JvmStatic
    fun checkElementIndex(index: Int, list: List<*>) {
        val size = list.size
        // Valid indices run from 0 to size minus 1; for a 3-element list, index 3 or -1 throws.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
        }
    }

    /** Checks that fromIndex and toIndex are in order and within the list.  */
    @JvmStatic
    fun checkRangeBounds(fromIndex: Int, toIndex: Int, list: List<*>) {
        val size = list.size
        // Order is checked first, so (5, 2) reports an argument error whatever the list size;
        // fromIndex equal to toIndex equal to size passes as an empty range at the end.
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is " +
                    "greater than toIndex ($toIndex).")
        }
        if (fromIndex < 0) {
            throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
        }
        if (toIndex > size) {
            throw IndexOutOfBoundsException(
                "toIndex ($toIndex) is more than than the list size ($size)"
            )
        }
    }

    @JvmStatic
    fun updateNickname(value:String) {
        val openHelper = AccountDatabaseHelper.getInstance(AppContext.context)
        Log.d("IdCheckDBHelper", "updateNickname: ${value}")

        // Unlike updateTenantKey, the row is matched by the current account's accountID, so
        // changing the nickname does not stop the row from matching.
        val acct = openHelper.getAccount()
        val whereParams = arrayOf(acct.getAccountID())
        val db: SQLiteDatabase = openHelper.getWritableDatabase()

        val cv = ContentValues()
        cv.put("nickname", value)

        val retval: Long = db.update("accounts", cv, "accountID = ?", whereParams).toLong()
        Log.d("IdCheckDBHelper", "Is Nickname updated? ${retval > 0}")
        db.close()
    }

    @JvmStatic
    fun <E> build(set: ImmutableSet<E>): ImmutableSet<E> {
        // The backing store is frozen in place: checkIsMutable runs before isReadOnly is set, and
        // an empty set is swapped for the shared EMPTY instance instead of returning the input.
        val temp = set.backing
        temp.checkIsMutable()
        temp.isReadOnly = true
        @Suppress("UNCHECKED_CAST")
        return if (temp.length > 0) set else ImmutableSet.EMPTY as ImmutableSet<E>
    }
    @JvmStatic
    @Throws(JSONException::class)
    fun getOptionalLong(key: String, json: JSONObject): Long? {
        // Same rule as getOptionalInteger: an absent key or JSON null gives null, and an
        // unreadable value throws JSONException.
        return if (json.has(key) && !json.isNull(key)) {
            json.getLong(key)
        } else null

    }

    @JvmStatic
    fun capitalize(s: String) : String {

        val chars = s.toCharArray()

        // Only the first char changes, and only when lowercase; e.g. "abc" becomes "Abc", while
        // "Abc", "1bc" and the empty string come back as the same instance.
        if (chars.isNotEmpty()) {

            val startGarbled = chars[0]
            if (Character.isLowerCase(startGarbled)) {

                chars[0] = Character.toUpperCase(startGarbled)
                return String(chars)

            }

        }

        return s

    }
    @JvmStatic
    val Event.eventData: Map<String, Any?>?
        get() {
            // A missing event payload gives null; otherwise the "triggeredconsequence" entry is
            // read as a map, with null passed as the fallback.
            val eventData = this.e ?: return null
            return DataReader.optTypedMap(Any::class.java, eventData, "triggeredconsequence", null)
        }
    @JvmStatic
    fun copyValueParameters(originalTypes:  ArrayList<KotlinType>, oldValueParameters: Collection<ValueParameter>, newOwner: CallableDescriptor): ArrayList<ValueParameterImpl> {
        // zip pairs types and old parameters by position and stops at the shorter list, so extra
        // entries on either side are dropped.
        val pure = originalTypes.zip(oldValueParameters)

        val result = ArrayList<ValueParameterImpl>(pure.size)
        for ((type, oldParameter) in pure) {
            result.add(ValueParameterImpl(newOwner,
                null,
                oldParameter.index,
                oldParameter.annotations,
                oldParameter.name,
                type,
                oldParameter.declaresDefaultValue(),
                oldParameter.isCrossinline,
                oldParameter.isNoinline,
                if (oldParameter.varargElementType == null) null else newOwner.module.builtIns.substitute(type),
                oldParameter.source))
        }
        return result
    }
    @JvmStatic
    fun createTypeface(familyName: String?, fontWeight: FontWeightSpec, fontStyle: Int): Typeface {
        // The shortcut returns Typeface.DEFAULT only when style code 0 matches, the weight is
        // NORMAL and no family name is given; otherwise a family typeface is built and the weight
        // and italic flag (style code 1) applied to it.
        if (FontStyleSpec.matches(fontStyle, 0) && fontWeight == FontWeightSpec.NORMAL && (familyName == null || familyName.length == 0)) {
            return Typeface.DEFAULT
        }
        val familyTypeface = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0)
        return Typeface.create(familyTypeface, fontWeight.weight, FontStyleSpec.matches(fontStyle, 1))
    }
    @JvmStatic
    fun addAccount(accountId: String) {
        val openHelper = AccountDatabaseHelper.getInstance(AppContext.context)
        Log.d("IdCheckDBHelper", "addAccount: ${accountId}")

        val db: SQLiteDatabase = openHelper.getWritableDatabase()
        // Every existing row is deleted first, so after this call the table holds only the new
        // account, with status 1.
        db.delete("accounts", null, null)

        val cv = ContentValues()
        cv.put("accountID", accountId)
        cv.put("status", 1)

        // insert returns -1 on failure, so the log prints false in that case.
        val retval: Long = db.insert("accounts", null, cv)
        Log.d("IdCheckDBHelper", "Is Account Added? ${retval > 0}")
        db.close()
    }
    @JvmStatic
    @Throws(JSONException::class)
    fun getOptionalString(key: String, json: JSONObject): String? {
        return if (json.has(key) && !json.isNull(key)) {
            json.getString(key)
        } else null
    }
    /** Shifts a 16-byte block left by one bit, folding the carried-out bit back in with 0x87. */
    @JvmStatic
    fun doubleBlock(block: ByteArray): ByteArray {
        if (block.size != 16) {
            throw IllegalArgumentException("value must be a block.")
        }
        val result = ByteArray(16)
        for (i in 0 until 16) {
            // Each byte is shifted left by one, and bytes 0 to 14 take the top bit of the next
            // byte as their low bit, so the 16 bytes shift as one big-endian 128-bit value.
            val shifted = (block[i].toInt() shl 1 and 0xfe).toByte()
            result[i] = shifted
            if (i < 15) {
                result[i] = ((block[i + 1].toInt() shr 7 and 1) or shifted.toInt()).toByte()
            }
        }
        val last = result[15]
        // Converting block[0] to Int sign-extends it, so shr 7 gives -1 when its top bit is set
        // and 0 otherwise; the mask then yields 0x87 or 0, e.g. block[0] = 0x80 xors 0x87 into the
        // last byte.
        result[15] = ((block[0].toInt() shr 7 and 0x87) xor last.toInt()).toByte()
        return result
    }
    @JvmStatic
    val Event.data: Map<String, Any?>?
        get() = DataReader.optTypedMap(Any::class.java, eventData, "detail", null)
    @JvmStatic
    fun Int.intEquals(rhs: Int) = this xor rhs == 0
    @JvmStatic
    val account: Account
        get() {
            // Each read fetches the account from the database helper again; nothing is cached
            // here.
            val db = AccountDatabaseHelper.getInstance(AppContext.context)
            return db.getAccount()
        }
    @JvmStatic
    fun SerialDescriptor.unwrapDescriptor(): TypeDescriptor<*>? = when (this) {
        is SimpleTypeWrapper -> null
        is NullableTypeWrapper -> original.unwrapDescriptor()
        else -> null
    }
    @JvmStatic
    fun formatDate(date: Date, pattern: String, tz: TimeZone?): String {
        // The en-US POSIX locale fixes names and digits instead of the device default; a null tz
        // leaves the formatter on the default time zone.
        val locale = Locale(Locale.US.language, Locale.US.country, "POSIX")
        val dateFormat = SimpleDateFormat(pattern, locale)
        tz?.run {
            dateFormat.timeZone = this
        }
        return dateFormat.format(date)
    }
    @JvmStatic
    fun ClassDescriptor.findContainingClass(): ContainingClassScope? {
        // Supertypes are scanned in declared order and the first class or enum class is taken;
        // Nothing is skipped, and interfaces never qualify.
        val supertypes = defaultType.constructor.supertypes
        var superClass: ClassDescriptor? = null
        for (supertype in supertypes) {
            if (supertype.isNothing()) continue
            val descriptor = supertype.constructor.declarationDescriptor
            if (DescriptorKinds.isKind(descriptor, ClassKind.CLASS) || DescriptorKinds.isKind(descriptor, ClassKind.ENUM_CLASS)) {
                superClass = descriptor as ClassDescriptor
                break
            }
        }
        if (superClass == null) return null

        // If that class's static scope is not a ContainingClassScope, the search repeats from it
        // up the hierarchy; null means no class ancestor had one.
        return (superClass.staticScope as? ContainingClassScope) ?: superClass.findContainingClass()
    }
    @ApiMarker
    @JvmStatic
    fun formatRfc2822(epoch: Long, timeZone: TimeZone, locale: Locale): String {
        val rfc2822formatter = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", locale)
        rfc2822formatter.timeZone = timeZone
        // The epoch is passed as a Long, which DateFormat reads as milliseconds since the epoch.
        return rfc2822formatter.format(epoch)
    }
    @JvmStatic
    fun getTenantKey( ) : String? {
        val openHelper = AccountDatabaseHelper.getInstance(AppContext.context)
        val db: SQLiteDatabase = openHelper.getReadableDatabase()

        val column = arrayOf("tenant_key")
        // Only the first row's tenant_key is read; an empty table gives null.
        val c: Cursor = db.query("accounts", column, null, null, null, null, null)

        var tK : String? = null

        if (c.moveToFirst()) {
            tK = c.getString(0)
        }
        c.close()


        return tK
    }
    @JvmStatic
    fun KotlinType.isInlineClassType(): Boolean {
        val descriptor = declarationDescriptor
        return descriptor is ClassifierDescriptor || descriptor is TypeAliasDescriptor && descriptor.expandedType is ClassifierDescriptor
    }
    @JvmStatic
    fun isNullOrEmpty(s: String?): Boolean {
        return s == null || s.isEmpty()
    }
    @JvmStatic
    fun wrapArray(array: Array<Any?>): ArrayWrapper<Any?> {
        return ArrayWrapper(array)
    }
    @JvmStatic
    fun lenientFormat(
        template: String?,
        vararg args: Any?): String {
        // The vararg array itself is overwritten with each argument's string form: null becomes
        // "null", and a toString that throws is replaced by a marker naming the class, identity
        // hash and exception type, and logged as a warning.
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        for (i in values.indices) {
            val arg = values[i]
            values[i] =
                if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // Default toString() behavior - see Object.toString()
                        val objectToString =
                            arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(
                                Level.WARNING,
                                "Exception during lenientFormat for $objectToString",
                                e
                            )
                        "<$objectToString threw ${e.javaClass.name}>"
                    }
                }
        }

        // start substituting the arguments into the '%s' placeholders
        val builder = StringBuilder(template!!.length + (16 * args.size))
        // template must not be null, since the !! throws NullPointerException before any output is
        // built; the capacity reserves 16 chars per argument beyond the template.
        var templateStart = 0
        var i = 0
        // Placeholders fill left to right; e.g. ("%s is %s", "a") gives "a is %s", since a
        // placeholder with no argument stays as text, and ("x=%s", 1, 2) gives "x=1 [2]".
        while (i < args.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) break
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[i++])
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.size) {
            builder.append(" [")
            builder.append(args[i++])
            while (i < args.size) {
                builder.append(", ")
                builder.append(args[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }
    override fun unwrapIterable(reference: Any?): Iterable<*> {
        // The reference must be an Element, or the cast throws ClassCastException; the result is
        // its original's hit results.
        val element = reference as Element<*>
        return element.original.hitResults
    }

    /** The stream's text in UTF-8, or null when it cannot be read; the stream is closed. */
    @JvmStatic
    fun streamToString(stream: InputStream): String? {
        return try {
            // Only IOException is mapped to null; other exceptions propagate to the caller.
            stream.bufferedReader(Charsets.UTF8).use { it.readText() }
        } catch (e: java.io.IOException) {
            null
        }
    }
}
