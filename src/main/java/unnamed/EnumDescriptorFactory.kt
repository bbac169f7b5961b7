/*
 * Builds a serial descriptor for an enum from its serializer's constants, under a fixed serial
 * name. It adds one element per constant, in the serializer's order, and marks each element as not
 * optional. The file-level suppression is what lets this code reach the internal EnumDescriptor
 * and EnumSerializer types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer

internal class EnumDescriptorFactory(private val serializer: EnumSerializer<*>) :
        () -> SerialDescriptor {

    private val serialName: String = "com.solraren.android.internal.features.webviewbridge.assets.WebViewAsset.AssetType"

    override fun invoke(): SerialDescriptor {
        val enumValues = serializer.values
        return EnumDescriptor(serialName, enumValues.size)
                .apply {
                    enumValues.forEach {
                        addElement(it.name, false)
                    }
                }
    }
}
