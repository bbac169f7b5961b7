/*
 * Holds static helpers in a singleton, which also acts as a failure listener that only logs and as
 * a file store that keeps nothing. The geometry helpers walk node chains. One climbs parent
 * coordinates to the top and then follows outer links. Another falls back to the node's own packed
 * size when it has no parent. importOneTrustData pulls optional sections out of an import JSON. It
 * makes sure the SDK's shared preferences hold an active profile id, then hands each section that
 * is present to its store.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import java.io.File
import java.util.Locale
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

@ClassMarker
object ModuleInstallHelper : OnFailureListener, FileStore {
    @JvmField
    val NO_DECISION = NamedToken("NO_DECISION", 4)

    @JvmStatic
    fun checkStatus(i: Int): Boolean {
        if (i == 0) throw NullPointerException()
        return i == 1
    }

    @JvmStatic
    fun boundsInParent(node: SizedNode): FloatRect {
        val parent = node.parentNode()
        return if (parent != null) {
            (parent as WrappingCoordinateNode).localBoundsOf(node, true)
        } else {
            // The size packs the width into the high and the height into the low 32 bits.
            val size = node.packedSize
            // Example: a packedSize of 0x0000006400000032 gives a rect from (0, 0) to (100, 50).
            FloatRect(0.0f, 0.0f, (size shr 32).toInt().toFloat(), (size and 0xffffffffL).toInt().toFloat())
        }
    }

    @JvmStatic
    fun findRootCoordinates(node: WrappingCoordinateNode): CoordinateNode {
        var current: CoordinateNode = node
        var parent = node.parentCoordinates()
        while (parent != null) {
            current = parent
            parent = parent.parentCoordinates()
        }
        // A top node that is not a WrappingCoordinateNode is returned as it is. Otherwise its
        // outerNode chain is followed to the last link.
        var wrapped = current as? WrappingCoordinateNode ?: return current
        var outer = wrapped.outerNode
        while (outer != null) {
            wrapped = outer
            outer = outer.outerNode
        }
        return wrapped
    }

    @JvmStatic
    fun minSide(rect: IntArray): Int {
        // Needs at least four elements. Example: [0, 0, 30, 20] gives min(30, 20) = 20.
        return Math.min(rect[2] - rect[0], rect[3] - rect[1])
    }

    @JvmStatic
    fun throwUnsupported() {
        throw UnsupportedOperationException()
    }

    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e)
    }

    /**
     * Always null, and write below discards its input, so nothing is ever stored.
     */
    override fun getFileFor(key: DigestKey?): File? {
        return null
    }

    override fun write(key: DigestKey?, value: EntryWriter?) {
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun importOneTrustData(context: Context, headlessSDK: OTPublishersHeadlessSDK, oneTrustImportDataFile: JSONObject) {
        val otDataJSON = if (oneTrustImportDataFile.has("otData")) oneTrustImportDataFile.getJSONObject("otData") else null
        // A vendorListData object without iabData yields null, so that section is skipped;
        // googleData below is handled the same way.
        val iabVendorListData = if (oneTrustImportDataFile.has("vendorListData")) {
            oneTrustImportDataFile.getJSONObject("vendorListData").let {
                it.takeIf { it.has("iabData") }?.getJSONObject("iabData")
            }
        } else null
        val googleVendorListData = if (oneTrustImportDataFile.has("vendorListData")) {
            oneTrustImportDataFile.getJSONObject("vendorListData").let {
                it.takeIf { it.has("googleData") }?.getJSONObject("googleData")
            }
        } else null

        val pref = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        // Check OT_ACTIVE_PROFILE_ID
        if (pref.getString("OT_ACTIVE_PROFILE_ID", null) == null) {
            // Check OT_GENERIC_PROFILE_IDENTIFIER and create one if not existing
            var genericProfile = pref.getString("OT_GENERIC_PROFILE_IDENTIFIER", null)
            // When isEmptyOrNull holds, a fresh random UUID is saved as the generic identifier
            // before it is used.
            if (genericProfile.isEmptyOrNull()) {
                genericProfile = UUID.randomUUID().toString()
                pref.saveString("OT_GENERIC_PROFILE_IDENTIFIER", genericProfile)
            }
            // The active id is written only when none was stored, so an existing one is kept; it
            // is the identifier lower-cased with Locale.US.
            pref.edit().putString("OT_ACTIVE_PROFILE_ID", genericProfile!!.lowercase(Locale.US)).apply()
        }
        // Each section is passed on only when it was present in the import file.
        if (otDataJSON != null) {
            OtRepository(context).handleOtData(null, otDataJSON.toString(),null,null, headlessSDK,false)
        }
        if (iabVendorListData != null) {
            context.saveIabVendorList(iabVendorListData.toString())
        }
        if (googleVendorListData != null) {
            context.saveGoogleVendorList(googleVendorListData.toString())
        }
    }
}
