/*
 * Treats a descriptor as supported inline only when it is inline and equals one of the four
 * unsigned-integer descriptors.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

val inlineTypes:Set<SerialDescriptor> = setOf(UInt.serializer().descriptor, ULong.serializer().descriptor, UByte.serializer().descriptor, UShort.serializer().descriptor)

val SerialDescriptor.isInlineSupported:Boolean
      get() = this.isInline && inlineTypes.contains(this)
