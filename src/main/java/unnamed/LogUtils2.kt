/*
 * Gathers unrelated helpers in one singleton: type utilities for reflection (flexible and enhanced
 * types, package fragments, annotations, property names), compact hash-table primitives,
 * byte-stream helpers (little-endian I/O, deflate, inflate, gzip), JSON and network logging
 * helpers, a launcher for the preference screen, and a transcoder that turns a decoded GIF into
 * its encoded bytes. The hash-table helpers share one encoding. newPowerOfTwoArray picks the
 * narrowest index array for a table size, and getArrayEntry and setArrayEntry read and write it
 * unsigned. removeEntry walks chains whose entries keep a hash prefix above the mask and a next
 * pointer under it, relinking with mergeBits. The little-endian readers depend on readFully
 * filling the whole buffer first, and nearly every helper keeps no state of its own.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.GZIPOutputStream
import java.util.zip.Inflater

import kotlin.coroutines.Continuation
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.getOrCreateCancellableContinuation
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered

import unnamed.HintState.ViewportHint

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implementing ResourceTranscoder lets this singleton be passed wherever a GIF-to-bytes transcoder
 * is expected; transcode is the only member tied to that role.
 */
@TypeMarker
object LogUtils2 : ResourceTranscoder<GifDrawable, ByteArray> {

    /**
     * Sentinel symbols are created once in this object, so every reference to one of them sees the
     * same instance.
     */
    val removedTaskMarker = StateSymbol("REMOVED_TASK", 4)

    /** The animation library's warning: logged, nothing thrown. */
    @JvmStatic
    fun warning(message: String) {
        android.util.Log.w("LOTTIE", message)
    }

    val closedEmptyMarker = StateSymbol("CLOSED_EMPTY", 4)

    val noOwnerMarker = StateSymbol("NO_OWNER", 4)

    /**
     * A single zero-length array shared by callers that need an empty descriptor list, avoiding a
     * new allocation each time.
     */
    val emptyDescriptorArray = arrayOf<SerialDescriptor>()

    /**
     * Zero passes; any negative receiver throws IllegalArgumentException with no message.
     */
    fun Int.checkNonNegative() {
        if (this < 0) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Writes only the low 16 bits in little-endian order: 0x1234 becomes the bytes 0x34, 0x12, and
     * bits above bit 15 are dropped.
     */
    fun ByteArrayOutputStream.writeUnsignedShort(value: Int) =
        writeLittleEndian(2, value.toLong())

    fun Any?.checkNotNull(message: String) {
        if (this == null) throw NullPointerException(message)
    }

    /**
     * The min test runs first, so if min exceeds max any value below min returns min; NaN fails
     * both comparisons and comes back unchanged.
     */
    @JvmStatic
    fun Float.clampFloat(min: Float, max: Float): Float = when {
        this < min -> min
        this > max -> max
        else -> this
    }

    /**
     * Same ordering as clampFloat: 7 with range 0..5 gives 5, -2 gives 0, and 3 stays 3.
     */
    fun Int.clampInt(min: Int, max: Int): Int = when {
        this < min -> min
        this > max -> max
        else -> this
    }

    /**
     * Optimized providers write straight into output; others return a collection that is appended.
     * The unchecked cast only changes the static type, so output can end up holding whatever
     * element type the provider adds.
     */
    @Suppress("UNCHECKED_CAST")
    fun addFragments(service: PackageFragmentProvider, fqName: FqName, output: ArrayList<Any?>) {
        if (service is PackageFragmentProviderOptimized)
            service.collectPackageFragments(fqName, output as MutableCollection<PackageFragmentDescriptor>)
        else output.addAll(service.getPackageFragments(fqName))
    }

    /**
     * Compresses at BEST_SPEED into zlib-format data. use closes the DeflaterOutputStream, which
     * finishes and flushes the compressed data into bos before toByteArray runs. end in finally
     * frees the native deflater state, which the stream does not release for a deflater passed in
     * by the caller.
     */
    @Throws(IOException::class)
    fun ByteArray.deflate(): ByteArray {
        val deflater = Deflater(Deflater.BEST_SPEED)
        val bos = ByteArrayOutputStream()
        try {
            DeflaterOutputStream(bos, deflater).use { it.write(this) }
        } finally {
            deflater.end()
        }
        return bos.toByteArray()
    }

    /**
     * The explicit close writes the GZIP trailer before toByteArray is taken, because use would
     * only close after the block returns. Any bytes already in bos come before the GZIP data in
     * the result.
     */
    fun ByteArray.gzip(bos: ByteArrayOutputStream): ByteArray =
        GZIPOutputStream(bos).use { out ->
            out.write(this)
            out.close()
            bos.toByteArray()
        }

    /**
     * Turns each parameter descriptor into a JVM constructor signature with a void return, for
     * example "I" becomes "<init>(I)V".
     */
    fun Array<out String>.toInitSignatures(): Array<String> =
        mapTo(ArrayList(size)) { "<init>($it)V" }.toTypedArray()

    fun newCollectionBuilder(): CollectionBuilder<Any?> = CollectionBuilder(null)

    /**
     * Picks the narrowest array that can index a table of this size: 2 to 256 gives a ByteArray,
     * 512 through 65536 a ShortArray, and 131072 and up an IntArray. Sizes that are not powers of
     * two, or fall outside 2 to 2^30, are rejected. Entries are read back unsigned through
     * getArrayEntry, so a ByteArray slot holds 0 to 255.
     */
    fun newPowerOfTwoArray(size: Int): Any {
        if (size < 2 || size > 1 shl 30 || Integer.highestOneBit(size) != size) {
            throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $size")
        } else if (size <= 1 shl 8) {
            return ByteArray(size)
        } else if (size <= 1 shl 16) {
            return ShortArray(size)
        } else {
            return IntArray(size)
        }
    }

    /**
     * Compares the fully qualified name of each annotation's class with fqName and wraps the first
     * match; later duplicates are ignored, and null means no match.
     */
    fun Array<out Annotation>.findAnnotation(fqName: FqName): ReflectJavaAnnotation? {
        for (annotation in this) {
            val other = ReflectClassUtilKt.getClassId(annotation.annotationClass.java).asSingleFqName()
            if (other == fqName) {
                return ReflectJavaAnnotation(annotation)
            }
        }
        return null
    }

    /**
     * throwSubtypeNotRegistered returns Nothing, so the fallback block only reports the failure.
     * Classes without a simple name, such as anonymous ones, are reported by their toString form.
     */
    @OptIn(InternalSerializationApi::class)
    fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicSerializer(
        encoder: Encoder,
        value: T
    ): SerializationStrategy<T> =
        findPolymorphicSerializerOrNull(encoder, value) ?: run {
            val subClass = value::class
            throwSubtypeNotRegistered(subClass.simpleName ?: subClass.toString(), baseClass)
        }

    /**
     * Wraps every annotation in array order; the list is sized up front so it never grows.
     */
    fun Array<out Annotation>.wrapAnnotations(): ArrayList<ReflectJavaAnnotation> {
        val retVal = ArrayList<ReflectJavaAnnotation>(this.size)
        for (index in this.indices) {
            retVal += ReflectJavaAnnotation(this[index])
        }
        return retVal
    }

    /**
     * Calls elements() on every access rather than caching the count.
     */
    val ElementContainer.size: Int
        get() = elements().size

    /**
     * Only types that carry an enhancement have one; every other type gives null.
     */
    fun getEnhancement(type: KotlinType): KotlinType? {
        return when (type) {
            is TypeWithEnhancement -> type.enhancement
            else -> null
        }
    }

    /**
     * Uses the identity hash, so an overridden hashCode does not change the result; a null
     * receiver gives "0".
     */
    fun Any?.identityHex(): String = Integer.toHexString(System.identityHashCode(this))

    /**
     * An empty collection yields 0..-1, which iterates nothing.
     */
    val Collection<*>.lastIndexRange: IntRange
        get() = IntRange(0, size - 1)

    /**
     * Empty lists give -1.
     */
    val <T> List<T>.lastIndex: Int
        get() = this.size - 1

    fun <T> Continuation<T>.getOrCreateCompletion(): CancellableContinuationImpl<T> =
        getOrCreateCancellableContinuation(this)

    /**
     * Prefixes each member descriptor with the class internal name, so ("java/lang/String",
     * "length()I") gives "java/lang/String.length()I". The LinkedHashSet keeps call order and
     * drops repeated names.
     */
    fun buildMemberSignatures(internalName: String, vararg names: String): LinkedHashSet<String> {
        return names.mapTo(LinkedHashSet()) { "$internalName.$it" }
    }

    /**
     * Shorthand that puts the class under java/lang/, so ("Object", "hashCode()I") gives
     * "java/lang/Object.hashCode()I".
     */
    fun javaLangSignatures(s: String, vararg signatures: String): LinkedHashSet<String> {
        return buildMemberSignatures("java/lang/$s", *signatures)
    }

    /**
     * Same as javaLangSignatures but for classes under java/util/.
     */
    fun javaUtilSignatures(s: String, vararg signatures: String): LinkedHashSet<String> {
        return buildMemberSignatures("java/util/$s", *signatures)
    }

    /**
     * Reads a 5-bit field starting at bit shift: 736 (binary 1011100000) with shift 5 gives 23
     * (binary 10111).
     */
    fun Int.extractBits(shift: Int): Int = this shr shift and 0x1f

    /**
     * Goes through replaceOrigin, which first strips any enhancement already wrapping the
     * receiver. It then attaches origin's enhancement if origin has one that differs from the
     * type.
     */
    fun UnwrappedType.withOrigin(origin: KotlinType): UnwrappedType =
        replaceOrigin(this, getEnhancement(origin))

    /**
     * Optimized providers answer directly; others build the full fragment list through
     * getFragments just to test it for emptiness.
     */
    fun hasNoFragments(service: PackageFragmentProvider, fqName: FqName): Boolean {
        return when (service) {
            is PackageFragmentProviderOptimized -> service.isEmpty(fqName)
            else -> service.getFragments(fqName).isEmpty()
        }
    }

    /**
     * Tests the unwrapped form rather than the receiver itself.
     */
    fun KotlinType.isFlexibleType(): Boolean = unwrap() is FlexibleType

    /**
     * Builds the not-null failure message from the index. The first switch picks the parameter
     * name and the second the method: 5 gives parameter subtype of assertSubtype, 3 gives a of
     * assertEqualTypeConstructors, and 4 gives b of the same. Indexes not listed fall back to a
     * and assertEqualTypes, and the function always throws.
     */
    fun throwNotNullArgument(i: Int): Nothing {
        val args = arrayOfNulls<Any>(3)

        when (i) {
            1, 4 -> args[0] = "b"
            2, 7 -> args[0] = "typeCheckingProcedure"
            5, 10 -> args[0] = "subtype"
            6, 11 -> args[0] = "supertype"
            8 -> args[0] = "type"
            9 -> args[0] = "typeProjection"
            else -> args[0] = "a"
        }
        // The class named in the message is fixed; only the parameter and method vary.
        args[1] =
            "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"

        when (i) {
            3, 4 -> args[2] = "assertEqualTypeConstructors"
            5, 6, 7 -> args[2] = "assertSubtype"
            8, 9 -> args[2] = "capture"
            10, 11 -> args[2] = "noCorrespondingSupertype"
            else -> args[2] = "assertEqualTypes"
        }

        throw IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args))
    }

    fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

    /**
     * Wraps the vararg array as a fixed-size list view without copying it; no arguments give the
     * shared empty list.
     */
    fun <T> listOf(vararg elements: T): List<T> = if (elements.isNotEmpty()) elements.asList() else emptyList()

    /**
     * Uses a linear converter when the disableNonLinear flag is on. Otherwise it asks the factory
     * for a scale-specific converter and falls back to linear when that returns null. Density and
     * font scale come from the current resources.
     */
    fun Context.createDensity(): DensityWithConverter {
        val fontScale = resources.configuration.fontScale
        val fontScaleConverter: FontScaleConverter =
            if (FontScalingFlags.disableNonLinear.value as Boolean) {
                LinearFontScaleConverter(fontScale)
            } else {
                FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
            }
        return DensityWithConverter(
            resources.displayMetrics.density,
            fontScale,
            fontScaleConverter
        )
    }

    /**
     * A null element gives the empty list instead of a list holding null.
     */
    fun <T> listOrEmpty(element: T): List<T> =
        if (element != null) singletonListOf(element) else emptyList()

    /**
     * Places the receiver in the high 32 bits, and the low half is always zero, so 3 becomes
     * 0x0000000300000000.
     */
    fun Int.packIntPair(): Long {
        return (this.toLong() shl 32) or (0.toLong() and 0xffffffffL)
    }

    /**
     * Flexible types report their lower bound, simple types are their own bound, and any other
     * unwrapped form throws.
     */
    fun KotlinType.getLowerBound(): SimpleType = when (val type = unwrap()) {
        is FlexibleType -> type.lowerBound
        is SimpleType -> type
        else -> throw NoWhenBranchMatchedException()
    }

    fun newFalseFlag(): ResultOwner {
        return ResultOwner(false)
    }

    /**
     * Keeps the receiver's bits outside mask and takes the bits inside it from bits: 0b11110000
     * merged with 0b00000101 under mask 0b00001111 gives 0b11110101. removeEntry uses this to
     * relink a chain pointer while keeping the stored hash prefix.
     */
    fun Int.mergeBits(bits: Int, mask: Int): Int = (this and mask.inv()) or (bits and mask)

    // Bits of defaultsMask mark which arguments take their default value.
    fun getMetricsUrl(defaultsMask: Int, isQaMode: Boolean): String {
        // Mask bit 1 set supplies release as the build type; with it clear, buildType stays null
        // and the call throws NullPointerException.
        val buildType: String? = if ((defaultsMask and 1) != 0) "release" else null
        // Mask bit 2 set forces QA mode off whatever isQaMode says. So mask 3 always yields the
        // last endpoint, and mask 1 yields the QA endpoint only when isQaMode is true.
        val qaMode = if ((defaultsMask and 2) != 0) false else isQaMode
        if (buildType == null) throw NullPointerException("buildType")

        return if (qaMode) {
            "https://qa-mock-server.solraren.net/log/sdkmetric"
        } else if (buildType != "release") {
            "https://dc-monitor-staging-eu-west-1.csq.io/log/sdkmetric"
        } else {
            "https://l.solraren.net/log/sdkmetric"
        }
    }

    /**
     * Copies the arguments into a new growable list, so later changes never touch the vararg
     * array.
     */
    fun <T> mutableListOf(vararg elements: T): ArrayList<T> =
        if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())

    fun String.newStringBuilder(): StringBuilder {
        return ListStringUtil.newBuilder(this)
    }

    /**
     * Narrows small lists: size 0 gives the shared empty list, size 1 an immutable single-element
     * list, and larger lists are returned as the same instance.
     */
    fun <T> List<T>.singletonOrEmpty(): List<T> = when (size) {
        0 -> emptyList()
        1 -> singletonListOf(this[0])
        else -> this
    }

    /**
     * An absent key gives null without logging. A present value that is not an object makes
     * getJSONObject throw JSONException, which is logged at level 6 under JSONUtils and also ends
     * as null.
     */
    fun optJsonObject(key: String, json: JSONObject): JSONObject? {
        return try {
            if (json.has(key)) json.getJSONObject(key) else null
        } catch (e: JSONException) {
            MiscHelpers.logError(e, StringBuilder("getObject failed: "), 6, "JSONUtils")
            null
        }
    }

    /**
     * Collects into a fresh list through addFragments, so both provider kinds give the same result
     * shape.
     */
    fun PackageFragmentProvider.getFragments(fqName: FqName): ArrayList<Any?> {
        return ArrayList<Any?>().also { addFragments(this, fqName, it) }
    }

    /**
     * Logs the active connection type at level 3. For Wi-Fi it walks every scan result and logs
     * each signal level, so strength ends up holding the last one. Any exception, such as a failed
     * system-service lookup or cast, is caught and logged instead of thrown.
     */
    fun Context.logSignalStrength() {
        try {
            var strength = 0
            val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo

            // A missing active network and one that is neither connected nor connecting both take
            // the No connection branch.
            if (null != netInfo && netInfo.isConnectedOrConnecting) {
                val netType = netInfo.type
                netInfo.subtype

                if (netType == ConnectivityManager.TYPE_WIFI) {
                    OTLogger.a(3, "NWUtils", "Wifi connection ")
                    val wifiManager =
                        this.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                    val wifiList: List<ScanResult>? = wifiManager?.scanResults
                    if (wifiList != null) {
                        for (i in wifiList.indices) {
                            val wifiInfo = wifiList[i]
                            strength = wifiInfo.level
                            OTLogger.a(3, "scanResult", "Speed of wifi$strength")
                        }
                    }
                } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                    OTLogger.a(3, "NWUtils", "GPRS/3G connection ")
                }
            } else {
                OTLogger.a(3, "NWUtils", "No connection")
            }
        } catch (e: Exception) {
            OTLogger.a(3, "NWUtils", "error while logging signal strength")
        }
    }

    /**
     * Moves the query parameters out of the URL into queryParameters and keeps only the route as
     * url; all other fields copy unchanged.
     */
    fun copyWithSanitizedName(rawEvent: NetworkEvent): NetworkEvent =
        rawEvent.copy(
            queryParameters = rawEvent.url.queryParams,
            url = rawEvent.url.route
        )

    /**
     * Shows the preference screen once, picks the TV or standard layout from the stored UI mode,
     * notifies the listener, and records the banner as shown.
     */
    fun showPreferenceCenter(
        fragmentActivity: FragmentActivity,
        oTPublishersHeadlessUIProvider: UiEventListener?,
        oTConfiguration: OTConfiguration?,
        oTUIDisplayReason: OTUIDisplayReason
    ) {
        // Returns early if a fragment tagged "OT_PC" or "OT_TV_CONTAINER" is already showing, so
        // repeated calls do not stack dialogs.
        if (FragmentLauncher.isShowing(fragmentActivity, "OT_PC") ||
            FragmentLauncher.isShowing(fragmentActivity, "OT_TV_CONTAINER")
        ) {
            return  // already shown
        }

        com.lansano.otpublishers.headless.Internal.Log.OTLogger.a(4, "OneTrust", "Showing Preference Center")
        com.lansano.otpublishers.headless.Internal.Log.OTLogger.a(4, "OneTrust", oTUIDisplayReason.logReason())
        // The event is built before the fragment is shown but only sent to the listener
        // afterwards.
        val preferenceShownUiEvent = UiEvent(5)
        preferenceShownUiEvent.displayReason = oTUIDisplayReason

        // Settings come from the default-user preference file. When multi-profile is on, they are
        // wrapped in ProfilePreferences for the active profile ID, which defaults to an empty
        // string.
        var sharedPrefs: SharedPreferences = fragmentActivity.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
            0
        )
        // This flag is read from OtPreferenceManager's default preferences, while the two later
        // checks read the default-user file directly.
        val isActiveProfileEnabled = OtPreferenceHelper.getBoolean(
            false,
            OtPreferenceManager(fragmentActivity, 0).defaultPreferences,
            "OT_ENABLE_MULTI_PROFILE"
        )
        if (isActiveProfileEnabled) {
            sharedPrefs = ProfilePreferences(fragmentActivity, sharedPrefs,
                sharedPrefs.getString("OT_ACTIVE_PROFILE_ID", ""))
        }

        com.lansano.otpublishers.headless.Internal.Log.OTLogger.a(
            4,
            "OneTrust",
            "ui type " + sharedPrefs.getInt("OT_UI_MODE_TYPE", 102)
        )

        // Mode 101 picks the TV container, and any other value, including the 102 default when
        // nothing is stored, picks the standard fragment. Each tag matches one checked at the top,
        // so a second call sees the shown fragment and returns.
        if (sharedPrefs.getInt("OT_UI_MODE_TYPE", 102) == 101) {
            val tvFragment = TvConsentDialogFragment()
            val bundle = Bundle()
            bundle.putString("FRAGMENT_TAG", "OT_TV_CONTAINER")
            tvFragment.arguments = bundle
            tvFragment.consentData = oTPublishersHeadlessUIProvider
            tvFragment.startScreen = 1
            tvFragment.otConfiguration = oTConfiguration
            FragmentLauncher.show(tvFragment, fragmentActivity, "OT_TV_CONTAINER")
        } else {
            FragmentLauncher.show(
                PreferenceCenterFragment.newInstance(oTPublishersHeadlessUIProvider, oTConfiguration),
                fragmentActivity,
                "OT_PC"
            )
        }

        // A null listener is logged at level 6 instead of being called; the fragment has been
        // shown either way.
        if (oTPublishersHeadlessUIProvider != null) {
            oTPublishersHeadlessUIProvider.onEvent(preferenceShownUiEvent)
        } else com.lansano.otpublishers.headless.Internal.Log.OTLogger.a(
            6,
            "OneTrust",
            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
        )

        // Re-reads the same file, with its own profile wrap, to check the banner counter.
        var oTGetProfilePref: SharedPreferences = fragmentActivity.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
            0
        )

        if (OtPreferenceHelper.getBoolean(
                false,
                fragmentActivity.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    0
                ), "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            oTGetProfilePref = ProfilePreferences(
                fragmentActivity,
                oTGetProfilePref,
                oTGetProfilePref.getString("OT_ACTIVE_PROFILE_ID", "")
            )
        }

        // A stored value below 1, or the -1 default when absent, is raised to 1; once it is 1 or
        // more, nothing is written.
        if (oTGetProfilePref.getInt("OneTrustBannerShownToUser", -1) < 1) {
            var bannerPrefs: SharedPreferences = fragmentActivity.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                0
            )
            if (OtPreferenceHelper.getBoolean(
                    false,
                    fragmentActivity.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                        0
                    ), "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                bannerPrefs = ProfilePreferences(
                    fragmentActivity,
                    bannerPrefs,
                    bannerPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                )
            }
            // apply writes asynchronously, so the new value is visible in memory at once but
            // reaches disk later.
            bannerPrefs.edit().putInt("OneTrustBannerShownToUser", 1).apply()
        }
    }

    /**
     * Bit 4 of defaultsMask turns on prefix stripping, and bit 8 drops replacementPrefix. With
     * prefix get, getURLPath becomes urlPath when stripping, setURLPath when replacementPrefix is
     * set, and stays as is when neither applies. getter returns null because the character after
     * the prefix is lower case, and a bare get returns null because nothing follows.
     */
    fun toPropertyName(
        name: Name,
        prefix: String,
        replacementPrefix: String?,
        defaultsMask: Int,
    ): Name? {
        val removePrefix: Boolean = (defaultsMask and 4) != 0
        val addPrefix: String? = if ((defaultsMask and 8) != 0) null else replacementPrefix

        // Special names have no plain identifier, so they never map.
        if (name.isSpecial) return null

        val identifier = name.identifier

        if (!identifier.startsWith(prefix, false) || identifier.length == prefix.length) return null

        val nextChar = identifier[prefix.length]
        // Only a lower-case ASCII letter right after the prefix rejects the name; digits,
        // underscores and capitals pass.
        if (nextChar in 'a'..'z') return null

        // A replacement prefix wins over stripping and leaves the remainder's case unchanged.
        if (addPrefix != null) return Name.identifier(addPrefix + identifier.removePrefix(prefix))

        if (!removePrefix) return name

        var propertyName = identifier.removePrefix(prefix)

        // Lower-case the leading run of upper-case letters
        if (propertyName.isNotEmpty() && CaseConversions.isUpperCaseCharAt(0, propertyName)) {
            // With two or more leading capitals, the whole run except its last letter is lowered,
            // since that letter starts the next word. For URLPath the first non-capital is at
            // index 4, end is 3, and the result is urlPath.
            if (propertyName.length != 1 && CaseConversions.isUpperCaseCharAt(1, propertyName)) {
                val firstLowerIndex = IntRange(0, propertyName.length - 1)
                    .firstOrNull { index -> !CaseConversions.isUpperCaseCharAt(index, propertyName) }
                propertyName = if (firstLowerIndex != null) {
                    val end = firstLowerIndex - 1
                    CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(propertyName.substring(0, end)) +
                            propertyName.substring(end)
                } else {
                    // An all-capital remainder such as URL becomes url.
                    CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(propertyName)
                }
            } else {
                // A single leading capital is lowered alone, so Name becomes name; a non-ASCII
                // capital is left as it is.
                val first = propertyName[0]
                if (first in 'A'..'Z') {
                    propertyName = Character.toLowerCase(first).toString() + propertyName.substring(1)
                }
            }
        }

        // The converted text must still be a valid identifier, or the result is null.
        if (!Name.isValidIdentifier(propertyName)) return null

        return Name.identifier(propertyName)
    }

    /**
     * Appends the exception message to the caller's builder, so that builder is changed, and
     * passes the combined text to OTLogger.e under tag.
     */
    fun IOException.logIoError(errorMessage: StringBuilder, tag: String) {
        errorMessage.append(this.message)
        OTLogger.e(tag, errorMessage.toString())
    }

    /**
     * A single read may return fewer bytes than asked, so the loop keeps reading into the
     * remaining space until bytesToRead bytes are in. An early end of stream throws
     * IllegalStateException, and a count of 0 returns an empty array without reading.
     */
    @Throws(IOException::class)
    fun readFully(bytesToRead: Int, stream: InputStream): ByteArray {
        val array = ByteArray(bytesToRead)
        var offset = 0
        while (offset < bytesToRead) {
            val read = stream.read(array, offset, bytesToRead - offset)
            if (read < 0) error("Not enough bytes to read: $bytesToRead")
            offset += read
        }
        return array
    }

    /**
     * Nodes are added after their dependencies, so result lists each dependency before its
     * dependents. A node already in result is skipped; a node in visited but not yet in result
     * is on the current path, so reaching it again throws.
     */
    fun topologicalVisit(
        visited: LinkedHashSet<String>,
        adjacency: LinkedHashMap<String, List<String>>,
        result: ArrayList<String>,
        node: String
    ) {
        // With adjacency a to [b] and b to [c], visiting a appends c, b, a in that order. Visiting
        // b afterwards returns at once because b is already in result.
        if (node in result) {
            return
        }
        if (node in visited) {
            // Cycle detected
            throw IllegalArgumentException("Circular dependency detected for $node")
        }
        // Marking before recursion is what lets a path that loops back to this node reach the
        // visited check. A node with no adjacency entry is treated as having no dependencies.
        visited.add(node)
        for (dependency in adjacency[node] ?: emptyList()) {
            topologicalVisit(visited, adjacency, result, dependency)
        }
        result.add(node)
    }

    /**
     * Reads 1 KB chunks into a byte buffer and decodes UTF-8 only at the end, so multi-byte
     * characters split across chunks decode correctly. The stream is left open, and a read error
     * is logged and gives null, as does a null receiver.
     */
    fun InputStream?.streamToString(): String? {
        if (this == null) return null
        val outputStream = ByteArrayOutputStream()
        val data = ByteArray(1024)
        var read: Int
        return try {
            while (read(data, 0, data.size).also { read = it } != -1) {
                outputStream.write(data, 0, read)
            }
            String(outputStream.toByteArray(), StandardCharsets.UTF_8)
        } catch (e: IOException) {
            Logger6.log(
                "MobileCore",
                "StreamUtils",
                "Unable to convert InputStream to String," + e.localizedMessage
            )
            null
        }
    }

    /**
     * optString turns any value under key into its string form, so a number 5 is copied as "5".
     * Without key in newJSON, oldJSON is left untouched.
     */
    fun copyStringField(oldJSON: JSONObject, newJSON: JSONObject, key: String) {
        if (newJSON.has(key)) {
            try {
                oldJSON.put(key, newJSON.optString(key))
            } catch (e: JSONException) {
                MiscHelpers.logError(
                    e,
                    MiscHelpers.newBuilder("Error in parsing data. key = ", key).append("Error message : "),
                    6,
                    "JSONUtils"
                )
            }
        }
    }

    /**
     * Feeds compressed input in 2 KB chunks until the inflater finishes, asks for a dictionary, or
     * expectedBytes of input have been read. Output goes into a single maxBytes array, which is
     * returned whole, so bytes past the inflated length stay zero. Both the input count and the
     * end of the compressed stream are checked afterwards.
     */
    @Throws(IOException::class)
    fun inflateStream(inputStream: FileInputStream, expectedBytes: Int, maxBytes: Int): ByteArray {
        val inflater = Inflater()
        try {
            val outArray = ByteArray(maxBytes) // Max possible bytes
            var totalOut = 0
            var totalRead = 0

            val buffer = ByteArray(2048)
            while (!inflater.finished() && !inflater.needsDictionary() && totalRead < expectedBytes) {
                val readCount = inputStream.read(buffer)
                if (readCount < 0) {
                    error(
                        "Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected $expectedBytes bytes"
                    )
                }
                // Malformed compressed data surfaces as IllegalStateException carrying the
                // DataFormatException message.
                inflater.setInput(buffer, 0, readCount)
                try {
                    totalOut += inflater.inflate(outArray, totalOut, maxBytes - totalOut)
                    totalRead += readCount
                } catch (e: DataFormatException) {
                    throw IllegalStateException(e.message)
                }
            }
            // Stopping early, because of a dictionary request or an early end of the compressed
            // stream, leaves totalRead short and fails here. So does reading past expectedBytes in
            // the last chunk.
            check(totalRead == expectedBytes) {
                "Didn't read enough bytes during decompression." +
                        " expected=$expectedBytes actual=$totalRead"
            }
            check(inflater.finished()) { "Inflater did not finish" }
            return outArray
        } finally {
            // end frees the inflater's native memory on every path, including the failures above.
            inflater.end()
        }
    }

    /**
     * Swaps ends toward the middle in place; with an odd length the middle element stays, so [1,
     * 2, 3] becomes [3, 2, 1].
     */
    fun reverseInts(ints: IntArray) {
        for (j in 0 until ints.size / 2) {
            val temp = ints[j]
            ints[j] = ints[ints.size - j - 1]
            ints[ints.size - j - 1] = temp
        }
    }

    /**
     * Byte i supplies bits 8i to 8i+7. Masking with 0xFF stops sign extension, so bytes 0x34, 0x12
     * give 0x1234, and a single 0xFF gives 255, not -1.
     */
    @Throws(IOException::class)
    fun readLittleEndianLong(numBytes: Int, stream: InputStream): Long {
        var result: Long = 0

        val data = readFully(numBytes, stream)
        for (i in 0 until numBytes) {
            result += (data[i].toLong() and 0xFFL) shl (i * 8)
        }
        return result
    }

    /**
     * Null and zero-length arrays both count as empty.
     */
    fun JSONArray?.isNullOrEmptyArray(): Boolean = this == null || this.length() == 0

    /**
     * Unlinks one entry from a chained hash table. The table slot holds a 1-based entry index,
     * with 0 meaning empty. Each entry int keeps the hash bits above mask and, in the bits under
     * mask, the 1-based index of the next entry. A match needs the same hash prefix and an equal
     * key, plus an equal value when values is given. Returns the removed 0-based index or -1; keys
     * and values are not cleared here.
     */
    fun removeEntry(
        key: Any?,
        value: Any?,
        mask: Int,
        table: Any,
        entries: IntArray,
        keys: Array<Any?>,
        values: Array<Any?>?,
    ): Int {
        val hash = HashUtils.smearedHash(key)
        val tableIndex = hash and mask
        var next = getArrayEntry(tableIndex, table)
        if (next == 0) {
            return -1
        }
        // With mask 0xF, a hash of 0x53 lands in slot 3 and must match the stored prefix 0x50.
        val hashPrefix = hash and mask.inv()
        var lastEntryIndex = -1
        while (true) {
            val entryIndex = next - 1
            val entry = entries[entryIndex]
            if ((entry and mask.inv()) == hashPrefix &&
                Objects.equals(key, keys[entryIndex]) &&
                (values == null || Objects.equals(value, values[entryIndex]))
            ) {
                // A head entry is unlinked by pointing the slot at its successor. A later entry is
                // unlinked by rewriting its predecessor's next bits with mergeBits, which keeps
                // that predecessor's own hash prefix.
                val newNext = entry and mask
                if (lastEntryIndex == -1) {
                    setArrayEntry(tableIndex, newNext, table)
                } else {
                    entries[lastEntryIndex] = entries[lastEntryIndex].mergeBits(newNext, mask)
                }
                return entryIndex
            }
            next = entry and mask
            if (next == 0) {
                return -1
            }
            lastEntryIndex = entryIndex
        }
    }

    fun JSONObject?.isNullOrEmptyObject(): Boolean = this == null || this.length() == 0

    /**
     * Because && binds tighter than ||, this reads: reload when there is no previous hint, or when
     * moving from Initial to Access. Otherwise, unless this is Initial following Access, reload
     * when either original page offset changed or fewer items now lie beyond the anchor for
     * loadType than before.
     */
    fun ViewportHint.shouldReload(
        previous: ViewportHint?,
        loadType: LoadType,
    ): Boolean {
        return previous == null ||
                (
                        previous is ViewportHint.Initial &&
                                this is ViewportHint.Access
                        ) ||
                (
                        this !is ViewportHint.Initial ||
                                previous !is ViewportHint.Access
                        ) &&
                (
                        originalPageOffsetFirst != previous.originalPageOffsetFirst ||
                                originalPageOffsetLast != previous.originalPageOffsetLast ||
                                previous.presentedItemsBeyondAnchor(loadType) > presentedItemsBeyondAnchor(loadType)
                        )
    }

    /**
     * Uses the line from this placeable's own measure result when present, mapping a null value to
     * Int.MIN_VALUE. Otherwise it asks the child, treats Int.MIN_VALUE as no line, re-places
     * shallowly so the child's position is current, and adds that position.
     */
    fun computeAlignmentLine(placeable: LookaheadCapablePlaceable, alignmentLine: AlignmentLine): Int {
        val child = placeable.child
            ?: throw IllegalStateException(
                "Child of $placeable cannot be null when calculating alignment line"
            )

        return if (placeable.measureResult.alignmentLines.containsKey(alignmentLine)) {
            placeable.measureResult.alignmentLines[alignmentLine] ?: Int.MIN_VALUE
        } else {
            val positionInChild = child.get(alignmentLine)
            if (positionInChild == Int.MIN_VALUE) {
                return Int.MIN_VALUE
            }

            // Both flags are set only for the duration of replace() and cleared right after, so
            // normal placement is unaffected.
            child.isPlacingForAlignment = true
            placeable.isShallowPlacing = true
            placeable.replace()
            child.isPlacingForAlignment = false
            placeable.isShallowPlacing = false

            // A horizontal line is a vertical position, so it adds the low 32 bits of the packed
            // position, and a vertical line adds the high 32. With x 10 in the high half, y 20 in
            // the low half and a horizontal line at 5 in the child, the result is 25.
            if (alignmentLine is HorizontalAlignmentLine) {
                positionInChild + (child.position and 0xffffffffL).toInt()
            } else {
                positionInChild + (child.position shr 32).toInt()
            }
        }
    }

    /**
     * Joins with a dot, as buildMemberSignatures does for each member.
     */
    fun qualifyName(
        internalName: String,
        jvmDescriptor: String,
    ): String = "$internalName.$jvmDescriptor"
    /**
     * Returns a new array two slots longer with key at index and value at index + 1. Everything
     * from index on shifts right by two, so [k0, v0] with index 0 gives [key, value, k0, v0]. The
     * input array is not modified.
     */
    fun insertPair(
        table: Array<Any?>,
        index: Int,
        key: Any?,
        value: Any?,
    ): Array<Any?> {
        val result = arrayOfNulls<Any>(table.size + 2)
        table.copyInto(result, 0, 0, index)
        table.copyInto(result, index + 2, index, table.size)
        result[index] = key
        result[index + 1] = value
        return result
    }

    /**
     * Reads back unsigned, matching setArrayEntry, so a byte stored from 200 returns 200 instead
     * of -56. Arrays other than byte and short are taken as IntArray.
     */
    fun getArrayEntry(index: Int, array: Any): Int = when (array) {
        is ByteArray -> array[index].toInt() and 0xFF
        is ShortArray -> array[index].toInt() and 0xFFFF
        else -> (array as IntArray)[index]
    }

    /**
     * Inverse of insertPair: drops the slots at index and index + 1 into an array two shorter.
     */
    fun removePair(index: Int, table: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any>(table.size - 2)
        table.copyInto(result, 0, 0, index)
        table.copyInto(result, index, index + 2, table.size)
        return result
    }

    /**
     * Narrows entry to the array's width, keeping only its low 8 or 16 bits, so values must fit
     * the table type newPowerOfTwoArray chose.
     */
    fun setArrayEntry(index: Int, entry: Int, array: Any) {
        when (array) {
            is ByteArray -> array[index] = entry.toByte()
            is ShortArray -> array[index] = entry.toShort()
            else -> (array as IntArray)[index] = entry
        }
    }

    /**
     * Drops the single slot at index into an array one shorter.
     */
    fun removeOne(index: Int, table: Array<Any?>): Array<Any?> {
        val array = arrayOfNulls<Any>(table.size - 1)
        table.copyInto(array, 0, 0, index)
        table.copyInto(array, index, index + 1, table.size)
        return array
    }

    inline fun throwCountOverflow(): Nothing {
        throw ArithmeticException("Count overflow has happened.")
    }

    /**
     * Always returns a new ArrayList that does not share the vararg array.
     */
    fun arrayListOf(vararg elements: Any?): ArrayList<Any?> =
        if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())

    inline fun throwIndexOverflow(): Nothing {
        throw ArithmeticException("Index overflow has happened.")
    }

    /**
     * Null arguments throw through throwNotNullArgument, where 3 and 4 name a and b of
     * assertEqualTypeConstructors; otherwise equality uses equals.
     */
    fun checkedEquals(a: TypeConstructor?, b: TypeConstructor?): Boolean {
        if (a == null) {
            throwNotNullArgument(3)
        }

        if (b == null) {
            throwNotNullArgument(4)
        }

        return a == b
    }

    /**
     * Dispatched continuations use their own toString. Others get toString plus the identity hex,
     * and if toString throws, the class name replaces it.
     */
    fun Continuation<*>.toSafeString(): String = when (this) {
        is DispatchedContinuation<*> -> toString()
        else -> runCatching { "$this@${identityHex()}" }
            .getOrElse {
                "${this::class.java.name}@${identityHex()}"
            }
    }

    /**
     * Counts a connecting network as connected and logs the result at level 4 before returning it.
     */
    fun Context.isNetworkConnected(): Boolean {
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetInfo = connectivityManager.activeNetworkInfo
        val isConnected = activeNetInfo != null && activeNetInfo.isConnectedOrConnecting
        OTLogger.a(4, "NWUtils", "isConnected = $isConnected")
        return isConnected
    }

    /**
     * Always returns 0 x 0, built from the two zero locals.
     */
    fun dimensionsString(): String {
        val height = 0
        val width = 0
        var dimensionsString = ""
        dimensionsString += "$width x $height"
        return dimensionsString
    }

    /**
     * Marks the builder read-only after checkIsMutable, then returns the shared EMPTY instance
     * when the builder holds nothing. Callers should use the returned value rather than the
     * argument.
     */
    fun finish(builder: CollectionBuilder<*>): CollectionBuilder<*> {
        builder.checkIsMutable()
        builder.isReadOnly = true
        return if (builder.length <= 0) {
            CollectionBuilder.EMPTY
        } else {
            builder
        }
    }

    /**
     * Mirror of getLowerBound for the upper bound.
     */
    fun KotlinType.getUpperBound(): SimpleType = when (val type = unwrap()) {
        is FlexibleType -> type.upperBound
        is SimpleType -> type
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Transforms one block held as two 32-bit halves. Decryption reverses keys in place for the
     * rounds and restores them afterwards, so the caller's array ends unchanged. keys needs at
     * least rounds + 2 entries: one per round plus two for the final step. Results land in
     * outputBuffer with the halves swapped, right first.
     */
    fun cryptBlock(
        left: Int,
        right: Int,
        encrypt: Boolean,
        rounds: Int,
        keys: IntArray,
        sBox: Array<IntArray>,
        outputBuffer: IntArray
    ) {
        var y = left
        var z = right
        if (!encrypt) {
            reverseInts(keys)
        }
        // Feistel rounds over the four S-boxes
        var i = 0
        while (i < rounds) {
            // Each round XORs y with its round key and splits the result into four bytes that
            // index the four tables. It combines the lookups by add, xor and add, folds that into
            // z to form the new y, and the keyed value becomes the new z.
            val k = y xor keys[i]
            val temp = sBox[0][k ushr 24] + sBox[1][(k ushr 16) and 0xff]
            y = z xor ((sBox[2][(k ushr 8) and 0xff] xor temp) + sBox[3][k and 0xff])
            i++
            z = k
        }

        // The last two keys are XORed into the halves after the rounds, whatever rounds is.
        val outLeft = y xor keys[keys.size - 2]
        val outRight = z xor keys[keys.size - 1]
        if (!encrypt) {
            reverseInts(keys)
        }
        outputBuffer[0] = outRight

        outputBuffer[1] = outLeft
    }

    /**
     * Unwraps nested enhancement wrappers recursively before deciding. No enhancement, or one
     * equal to the type, gives the bare type; otherwise a simple or flexible wrapper is chosen to
     * match the type's form.
     */
    fun replaceOrigin(zm: UnwrappedType, ok: KotlinType?): UnwrappedType = when {
        zm is TypeWithEnhancement -> replaceOrigin(zm.origin, ok)
        ok == null || ok == zm -> zm
        zm is SimpleType -> SimpleTypeWithEnhancement(zm, ok)
        zm is FlexibleType -> FlexibleTypeWithEnhancement(zm, ok)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Throws IllegalArgumentException carrying errorMessage when expression is false.
     */
    fun checkArgument(expression: Boolean, errorMessage: String) {
        require(expression) { errorMessage }
    }

    /**
     * Writes the least significant byte first, so numBytes 4 with 0x01020304 writes 04 03 02 01;
     * bytes of value beyond numBytes are dropped.
     */
    @Throws(IOException::class)
    fun ByteArrayOutputStream.writeLittleEndian(numBytes: Int, value: Long) {
        val data = ByteArray(numBytes)
        for (i in 0 until numBytes) {
            data[i] = (value shr (i * 8) and 0xFF).toByte()
        }
        write(data)
    }

    /**
     * Returns the GIF's encoded bytes as held by its decoder, wrapped as a byte-array resource.
     * The decoder's own buffer position never moves, because only read-only duplicates are
     * touched.
     */
    override fun transcode(resource: DecodedResource<GifDrawable>, options: DecodeOptions): DecodedResource<ByteArray> {
        val buffer = resource.get().state.frameLoader.gifDecoder.data.asReadOnlyBuffer()
        val safeArray = if (!buffer.isReadOnly && buffer.hasArray()) {
            ByteBufferUtil.SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        // The backing array is returned without copying only when it is exposed and spans exactly
        // the buffer's content; otherwise bytes 0 up to limit are copied into a fresh array.
        val bytes: ByteArray =
            if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.size) {
                buffer.array()
            } else {
                // Going through Buffer makes position bind to the base-class method rather than
                // the ByteBuffer override that older runtimes lack. Reading then starts at 0
                // regardless of the source buffer's position.
                val copy = buffer.asReadOnlyBuffer()
                val result = ByteArray(copy.limit())
                (copy as Buffer).position(0)
                copy.get(result)
                result
            }
        return ByteArrayResource(bytes)
    }
}
