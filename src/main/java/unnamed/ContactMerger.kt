/*
 * Static helpers with no shared state apart from the EMPTY constant. Most of them merge UI style
 * records field by field: a field of the first record keeps its value when StringUtils4 finds it
 * non-empty, and otherwise takes the other record's value. These merges are built on firstNonEmpty
 * and mergeLabel, and mergeRecords also calls mergeDetails. The remaining helpers check
 * attributes, bundles and serializer formats, expand a 3x3 matrix into a 4x4 layout, search
 * hash-sorted arrays, close resources while keeping the original error, size a thread pool, pack
 * pairs into a Long and resolve type references. As a listener, the object only logs ack outcomes.
 */
package unnamed

import android.content.res.TypedArray
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import com.fenlenix.cloud.client.commons.VCKError
import fr.melvania.android.ui.components.DeadlineCard
import java.io.Closeable
import java.time.LocalDateTime
import java.util.ConcurrentModificationException
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min
import org.json.JSONException
import org.json.JSONObject

object ContactMerger : AckListener, StartCallback, FinishCallback {
    @JvmStatic
    @NavJvmStatic
    fun setDeadline(view: DeadlineCard, time: LocalDateTime) {
        view.setDateTime(time)
    }

    /**
     * Shared empty instance built from a zero count and zero-length arrays.
     */
    @JvmField
    val EMPTY = ThreadSlotMap(0, LongArray(0), arrayOfNulls<Any>(0))

    @JvmStatic
    fun requireAttribute(array: TypedArray, index: Int) {
        // Throws IllegalArgumentException when the TypedArray has no value at this index.
        require(array.hasValue(index)) { "Attribute not defined in set." }
    }

    // Spreads the 3x3 values of the matrix into a 16-element 4x4 layout.
    @JvmStatic
    fun transposeMatrix(matrix: Matrix, f: FloatArray) {
        // getValues writes the nine values into f[0..8] in row-major order. f needs at least 16
        // slots for the layout that follows.
        matrix.getValues(f)

        // All nine values are copied out first because the writes below overwrite f in place. For
        // example, f[1] holds MSKEW_X but is overwritten with MSKEW_Y.
        val m00 = f[Matrix.MSCALE_X]; val m01 = f[Matrix.MSKEW_X]; val m02 = f[Matrix.MTRANS_X]
        val m10 = f[Matrix.MSKEW_Y]; val m11 = f[Matrix.MSCALE_Y]; val m12 = f[Matrix.MTRANS_Y]
        val m20 = f[Matrix.MPERSP_0]; val m21 = f[Matrix.MPERSP_1]; val m22 = f[Matrix.MPERSP_2]

        // The result is column-major. The three 3x3 columns become columns 0, 1 and 3, while
        // column 2 and row 2 are set to identity so that z passes through unchanged. A translation
        // therefore ends up in f[12] and f[13].
        f[0] = m00; f[1] = m10; f[2] = 0.0f; f[3] = m20
        f[4] = m01; f[5] = m11; f[6] = 0.0f; f[7] = m21
        f[8] = 0.0f; f[9] = 0.0f; f[10] = 1.0f; f[11] = 0.0f
        f[12] = m02; f[13] = m12; f[14] = 0.0f; f[15] = m22
    }

    @JvmStatic
    fun noteViewAs(view: View, note: ViewTagValue?) {
        // Stores the note under a fixed tag id. Passing null replaces whatever note was stored
        // before.
        view.setTag(2131429986, note)
    }

    /**
     * Returns preferred unless StringUtils4 finds it empty. The fallback may itself be null or
     * empty, so callers check the result again. For example, ("", "red") gives "red" and ("blue",
     * "red") gives "blue".
     */
    @JvmStatic
    fun firstNonEmpty(preferred: String?, fallback: String?): String? =
        if (!StringUtils4.isEmpty(preferred)) preferred else fallback

    @JvmStatic
    fun mergeLabel(target: FontStyle, source: FontStyle) {
        // The target's name wins when it is non-empty. Otherwise the source's name is used if it
        // is non-empty.
        firstNonEmpty(target.name, source.name)?.let { if (!StringUtils4.isEmpty(it)) target.name = it }
    }

    @JvmStatic
    fun applyDefaults(primaryStyle: KeyValueHolder, secondaryStyle: BannerUiProperty) {
        val title = secondaryStyle.titleStyle
        if (StringUtils4.isEmpty(title.value) && !StringUtils4.isEmpty(primaryStyle.firstValue)) {
            title.value = primaryStyle.firstValue
            title.enabledFlag = true.toString()
            secondaryStyle.titleStyle = title
        }
        val subtitle = secondaryStyle.subtitleStyle
        if (StringUtils4.isEmpty(subtitle.value) && !StringUtils4.isEmpty(primaryStyle.secondValue)) {
            subtitle.value = primaryStyle.secondValue
            subtitle.enabledFlag = true.toString()
            secondaryStyle.subtitleStyle = subtitle
        }
        val body = secondaryStyle.bodyStyle
        if (StringUtils4.isEmpty(body.value) && !StringUtils4.isEmpty(primaryStyle.thirdValue)) {
            body.value = primaryStyle.thirdValue
            body.enabledFlag = true.toString()
            secondaryStyle.bodyStyle = body
        }

        val logo = secondaryStyle.logo
        // Emptiness of the logo is judged by resolveVisibility rather than by the raw visibility
        // field.
        if (StringUtils4.isEmpty(logo.resolveVisibility()) && !StringUtils4.isEmpty(primaryStyle.fourthValue)) {
            logo.visibility = primaryStyle.fourthValue
            secondaryStyle.logo = logo
        }

        val background = primaryStyle.fifthValue
        // Unlike the fields above, background is overwritten whenever the fifth value is
        // non-empty, even if the banner already has a background.
        if (!StringUtils4.isEmpty(background)) {
            secondaryStyle.background = background
        }
    }

    @JvmStatic
    fun mergeRecords(primary: CloseButtonProperty, override: CloseButtonProperty) {
        val primaryDetails = primary.details
        val overrideDetails = override.details
        mergeDetails(primaryDetails, overrideDetails)
        if (StringUtils4.isEmpty(primaryDetails.alignment) && !StringUtils4.isEmpty(overrideDetails.alignment)) {
            primaryDetails.alignment = overrideDetails.alignment
        }
        firstNonEmpty(primaryDetails.label, overrideDetails.label)?.let {
            if (!StringUtils4.isEmpty(it)) primaryDetails.label = it
        }
        primary.details = primaryDetails
        firstNonEmpty(primary.closeButtonColor, override.closeButtonColor)?.let {
            if (!StringUtils4.isEmpty(it)) primary.closeButtonColor = it
        }
        // From here the precedence is reversed: each non-empty override value replaces the
        // primary's value.
        if (!StringUtils4.isEmpty(override.showText)) primary.showText = override.showText
        if (!StringUtils4.isEmpty(override.text)) primary.text = override.text
        if (!StringUtils4.isEmpty(override.textColor)) primary.textColor = override.textColor
        if (!StringUtils4.isEmpty(override.showCloseButton)) primary.showCloseButton = override.showCloseButton
        // The URL is read through override.details.resolveUrl() and written into primary.details,
        // which by now is the merged details object.
        if (!StringUtils4.isEmpty(override.details.resolveUrl())) primary.details.url = override.details.resolveUrl()
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun jsonToMap(json: JSONObject): LinkedHashMap<String, String> {
        // A LinkedHashMap keeps the order in which the JSONObject's keys are iterated. Keys for
        // which JsonUtils2.getOptionalString returns null are left out.
        val map = LinkedHashMap<String, String>()
        val iter = json.keys()
        while (iter.hasNext()) {
            val key = iter.next()
            val value = JsonUtils2.getOptionalString(key, json)
            if (value != null) {
                map[key] = value
            }
        }
        return map
    }

    @JvmStatic
    fun mergeAddress(primary: SearchBarTheme, override: SearchBarTheme) {
        val effectiveTitle = firstNonEmpty(primary.titleColor, override.titleColor)
        if (effectiveTitle != null && !StringUtils4.isEmpty(effectiveTitle)) {
            primary.titleColor = effectiveTitle
        }

        val effectivePlaceholder = firstNonEmpty(primary.placeholderColor, override.placeholderColor)
        if (effectivePlaceholder != null && !StringUtils4.isEmpty(effectivePlaceholder)) {
            primary.placeholderColor = effectivePlaceholder
        }

        val effectiveBorder = firstNonEmpty(primary.borderColor, override.borderColor)
        if (effectiveBorder != null && !StringUtils4.isEmpty(effectiveBorder)) {
            primary.borderColor = effectiveBorder
        }

        val effectiveIcon = firstNonEmpty(primary.iconColor, override.iconColor)
        if (effectiveIcon != null && !StringUtils4.isEmpty(effectiveIcon)) {
            primary.iconColor = effectiveIcon
        }

        val effectiveHint = firstNonEmpty(primary.hintColor, override.hintColor)
        if (effectiveHint != null && !StringUtils4.isEmpty(effectiveHint)) {
            primary.hintColor = effectiveHint
        }
    }

    @JvmStatic
    fun mergeBasic(primary: LinkStyle, override: LinkStyle) {
        val resolvedPrimary = primary.textStyle
        val resolvedOverride = override.textStyle

        firstNonEmpty(resolvedPrimary.fontFamily, resolvedOverride.fontFamily)?.let {
            if (!StringUtils4.isEmpty(it)) resolvedPrimary.fontFamily = it
        }

        firstNonEmpty(resolvedPrimary.color, resolvedOverride.color)?.let {
            if (!StringUtils4.isEmpty(it)) resolvedPrimary.color = it
        }

        val mergedFont = resolvedPrimary.fontStyle
        mergeLabel(mergedFont, resolvedOverride.fontStyle)
        resolvedPrimary.fontStyle = mergedFont
        primary.textStyle = resolvedPrimary
    }

    @JvmStatic
    fun mergeWithOverride(primary: LinkStyle, override: LinkStyle, config: GlobalUiProperty?): LinkStyle {
        if (config == null) {
            mergeBasic(primary, override)
            return primary
        }

        val resolvedPrimary = primary.textStyle
        val resolvedOverride = override.textStyle

        firstNonEmpty(resolvedPrimary.fontFamily, resolvedOverride.fontFamily)?.let {
            if (!StringUtils4.isEmpty(it)) {
                resolvedPrimary.fontFamily = it
            }
        }

        val effectiveColor = firstNonEmpty(resolvedPrimary.color, config.linkColor)
        if (effectiveColor != null && !StringUtils4.isEmpty(effectiveColor)) {
            resolvedPrimary.color = effectiveColor
        } else {
            resolvedOverride.color?.let {
                if (!StringUtils4.isEmpty(it)) resolvedPrimary.color = it
            }
        }

        val mergedFont = resolvedPrimary.fontStyle
        mergeLabel(mergedFont, resolvedOverride.fontStyle)
        resolvedPrimary.fontStyle = mergedFont
        primary.textStyle = resolvedPrimary
        return primary
    }

    @JvmStatic
    fun mergeDetails(primary: ButtonStyle, override: ButtonStyle) {
        firstNonEmpty(primary.title, override.title)?.let {
            if (!StringUtils4.isEmpty(it)) primary.title = it
        }

        firstNonEmpty(primary.label, override.label)?.let {
            if (!StringUtils4.isEmpty(it)) primary.label = it
        }

        firstNonEmpty(primary.resolveIconUrl(), override.resolveIconUrl())?.let {
            if (!StringUtils4.isEmpty(it)) primary.iconUrl = it
        }

        val mergedFont = primary.fontStyle
        mergeLabel(mergedFont, override.fontStyle)
        primary.fontStyle = mergedFont
    }

    @JvmStatic
    fun mergeBasicInfo(base: TextStyle, override: TextStyle) {
        firstNonEmpty(base.color, override.color)?.let {
            if (!StringUtils4.isEmpty(it)) base.color = it
        }

        val mergedFont = base.fontStyle
        mergeLabel(mergedFont, override.fontStyle)
        base.fontStyle = mergedFont
    }

    @JvmStatic
    fun mergeNameFields(primary: TextStyle, override: TextStyle) {
        firstNonEmpty(primary.value, override.value)?.let {
            if (!StringUtils4.isEmpty(it)) primary.value = it
        }

        firstNonEmpty(primary.fontFamily, override.fontFamily)?.let {
            if (!StringUtils4.isEmpty(it)) primary.fontFamily = it
        }

        firstNonEmpty(primary.enabledFlag, override.enabledFlag)?.let {
            if (!StringUtils4.isEmpty(it)) primary.enabledFlag = it
        }

        firstNonEmpty(primary.color, override.color)?.let {
            if (!StringUtils4.isEmpty(it)) primary.color = it
        }

        val mergedFont = primary.fontStyle
        mergeLabel(mergedFont, override.fontStyle)
        primary.fontStyle = mergedFont
    }

    @JvmStatic
    fun mergeContactFields(primary: TextStyle, override: TextStyle) {
        // The override's value replaces the primary's value whenever it is non-empty.
        if (override.value?.let { !StringUtils4.isEmpty(it) } == true) {
            primary.value = override.value
        }

        if (primary.fontFamily?.let { !StringUtils4.isEmpty(it) } == true) {
            primary.fontFamily = primary.fontFamily
        }

        if (primary.color?.let { !StringUtils4.isEmpty(it) } == true) {
            primary.color = primary.color
        }

        primary.fontStyle = primary.fontStyle
    }

    @JvmStatic
    fun mergeDetailFields(primary: ButtonStyle, override: ButtonStyle) {
        if (primary.title?.let { !StringUtils4.isEmpty(it) } == true) {
            primary.title = primary.title
        }

        if (primary.label?.let { !StringUtils4.isEmpty(it) } == true) {
            primary.label = primary.label
        }

        // The override's URL, taken from resolveUrl, replaces the primary's url whenever it is
        // non-empty.
        if (override.resolveUrl()?.let { !StringUtils4.isEmpty(it) } == true) {
            primary.url = override.resolveUrl()
        }

        primary.fontStyle = primary.fontStyle
    }

    @JvmStatic
    fun require(bundle: Bundle, key: String) {
        if (!bundle.containsKey(key)) {
            throw IllegalArgumentException("Bundle must contain $key")
        }
    }

    @JvmStatic
    fun findNavController(view: View): NavController = NavControllerLookup.find(view)

    @JvmStatic
    fun findIndex(set: IndexedEntries, key: Any?, hash: Int): Int {
        val size = set.size
        // An empty set returns -1, which is 0.inv(), meaning insertion at 0.
        if (size == 0)
            return -1
        val hashIndex: Int
        try {
            // The search may read an inconsistent state while the entries are being modified.
            val hashes = set.hashes
            hashIndex = SortedIntArrays.binarySearchInts(set.size, hash, hashes)
        } catch (ex: IndexOutOfBoundsException) {
            // An out-of-range index here is reported as a ConcurrentModificationException.
            throw ConcurrentModificationException()
        }
        // A negative search result is returned unchanged, without probing neighbours.
        if (hashIndex < 0) {
            return hashIndex
        }
        if (key == set.values[hashIndex])
            return hashIndex
        // Same hash with a different value: look at the neighbours sharing the hash.
        var end = hashIndex + 1
        while (end < size && set.hashes[end] == hash) {
            if (key == set.values[end]) return end
            end++
        }
        var i = hashIndex - 1
        while (i >= 0 && set.hashes[i] == hash) {
            if (key == set.values[i]) return i
            i--
        }
        return end.inv()
    }

    @JvmStatic
    fun isProcessCanceledException(e: Throwable): Boolean {
        var type: Class<*>? = e.javaClass
        while (type != null) {
            if (type.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                return true
            }
            type = type.superclass
        }
        return false
    }

    @JvmStatic
    fun requireJsonEncoder(encoder: EncoderSink) {
        if (encoder !is ValueRange) {
            throw IllegalStateException(
                "This serializer can be used only with Json format." +
                        "Expected Encoder to be JsonEncoder, got ${encoder::class}"
            )
        }
    }

    @JvmStatic
    fun createWrapper(name: String, serializer: ValueSerializer): InlineSerialDescriptor {
        return InlineSerialDescriptor(name, WrappedValueSerializer(serializer))
    }

    @JvmStatic
    fun startMessage(value: Int, prefix: String, suffix: String): StringBuilder =
        StringBuilders.concat(prefix, value, suffix)

    @JvmStatic
    fun requireJsonDecoder(decoder: DecoderSource): JsonValueDecoder =
        decoder as? JsonValueDecoder ?: throw IllegalStateException(
            "This serializer can be used only with Json format." +
                    "Expected Decoder to be JsonDecoder, got ${decoder::class}"
        )

    @JvmStatic
    fun getEventData(payload: EventPayload): Map<*, *>? {
        val properties = payload.properties
        val eventData = properties?.get("eventdata")
        return eventData as? Map<*, *>
    }

    @JvmStatic
    fun closeSafely(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) closeable.close()
        else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                addSuppressedSafely(cause, closeException)
            }
        }
    }

    @JvmStatic
    fun addSuppressedSafely(cause: Throwable, suppressed: Throwable) {
        if (cause !== suppressed) SharedState.defaultInstance.addSuppressed(
            cause,
            suppressed
        )
    }

    @JvmStatic
    fun createThreadPool(flag: Boolean): ExecutorService {
        val threadFactory = PoolThreadFactory(flag)
        return Executors.newFixedThreadPool(
            max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
            threadFactory
        )
    }

    @JvmStatic
    fun mergeOptionalFields(
        sourceLogo: LogoVisibility,
        otherLogo: LogoVisibility
    ) {
        val vis = firstNonEmpty(sourceLogo.resolveVisibility(), otherLogo.resolveVisibility())
        if (vis != null && !StringUtils4.isEmpty(vis)) {
            sourceLogo.visibility = vis
        }
        val url = firstNonEmpty(sourceLogo.logoUrl as String?, otherLogo.logoUrl as String?)
        if (url != null && !StringUtils4.isEmpty(url)) {
            sourceLogo.logoUrl = url
        }
    }

    @JvmStatic
    fun allocateArrays(en: IndexedEntries, slots: Int) {
        en.hashes = IntArray(slots)
        en.values = arrayOfNulls<Any>(slots)
    }

    @JvmStatic
    fun packRange(start: Int, end: Int): Long {
        require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
        require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
        val packed = RangeConstants.stability
        return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFF)
    }

    @JvmStatic
    fun packFloats(x: Float, y: Float): Long {
        val packedFloats = FloatConstants.stability
        val xbits = x.toRawBits().toLong() shl 32
        val ybits = y.toRawBits().toLong() and 4294967295L
        return xbits or ybits
    }

    @JvmStatic
    fun resolveReference(
        type: TypeRef,
        visited: HashSet<CallableInfo>
    ): TypeRef? {
        val callable = TypeSystemContext.asCallable(type)
        // add returns false when this callable has already been seen on the current chain.
        if (!visited.add(callable)) {
            // Loop detected, no type by this reference.
            return null
        }
        val directExpansion = TypeUtils.descriptorOf(callable)
        return if (directExpansion != null) {
            // Expand reference and resolve nested references
            val expandedType = TypeUtils.returnTypeOf(directExpansion)
            val expandedResolved = resolveReference(expandedType, visited) ?: return null
            // The expansion counts as useless when the expanded type's callable is inline or the
            // expanded type is a marker type.
            val expansionIsUseless = TypeUtils.isInlineCallable(
                TypeSystemContext.asCallable(expandedType)
            ) || (expandedType is MarkerInterface2 && TypeUtils.isMarkerType(expandedType))
            // Reference can't be preserved as we lost nullability
            if (expandedResolved is MarkerInterface2 &&
                    TypeUtils.isMarkerType(expandedResolved) &&
                    TypeUtils.isNullableType(type) &&
                    expansionIsUseless
            ) {
                // In this case the nullable form of the unresolved expanded type is returned
                // rather than the resolved one.
                TypeSystemContext.makeNullable(expandedType)
            } else if (!TypeUtils.isNullableType(expandedResolved) && TypeSystemContext.canBeNull(type)) {
                // A nullable-capable input that resolved to a non-null type is made nullable
                // again.
                TypeSystemContext.makeNullable(expandedResolved)
            } else {
                expandedResolved
            }
        } else if (TypeUtils.isInlineCallable(callable)) {
            val abbreviated = TypeUtils.abbreviationOf(type) ?: return null
            val expandedAbrreviation = resolveReference(abbreviated, visited) ?: return null
            when {
                // Preserve nullable reference
                TypeUtils.isNullableType(type) -> when {
                    // The original nullable type is kept when its expansion is already nullable or
                    // is a marker type.
                    TypeUtils.isNullableType(expandedAbrreviation) || expandedAbrreviation is MarkerInterface2 &&
                            TypeUtils.isMarkerType(expandedAbrreviation) -> type
                    else -> TypeSystemContext.makeNullable(expandedAbrreviation)
                }
                else -> expandedAbrreviation
            }
        } else {
            // Terminal type
            type
        }
    }

    override fun onAckFailure(e: VCKError) {
        // Ack failures are logged with their error, successes at info level, and start and finish
        // do nothing.
        Logger2.instance.error(e, "Ack fail")
    }

    override fun onStart() {}

    override fun onAckSuccess(response: AckResponse) {
        Logger2.instance.info("Ack success")
    }

    override fun onFinish() {}
}
