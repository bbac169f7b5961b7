/*
 * Rebuilds flexible types while Kotlin reflection deserializes type metadata. Only the id
 * "kotlin.jvm.PlatformType" is accepted. Any other id gives an error type that records the id and
 * the text of both bounds instead of throwing. For a platform type, the JvmProtoBuf isRaw
 * extension decides between a raw Java type and a plain flexible type that spans lowerBound to
 * upperBound.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

object PlatformTypeFactory : FlexibleTypeDeserializer {
  override fun create(
    proto: ProtoBuf.Type,
    flexibleId: String,
    lowerBound: SimpleType,
    upperBound: SimpleType
  ): KotlinType {
    if (flexibleId != "kotlin.jvm.PlatformType") {
      return ErrorUtils.createErrorType(
        ErrorTypeKind.ERROR_FLEXIBLE_TYPE,
        flexibleId,
        lowerBound.toString(),
        upperBound.toString()
      )
    }

    // For example, a raw Java List yields RawTypeImpl, while a platform String yields the flexible
    // type String..String?.
    return if(proto.hasExtension(JvmProtoBuf.isRaw))
      RawTypeImpl(lowerBound, upperBound)
    else
      KotlinTypeFactory.flexibleType(lowerBound, upperBound)
  }
}
