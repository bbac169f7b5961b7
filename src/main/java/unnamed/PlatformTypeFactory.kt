package unnamed

/**
 * Only the id kotlin.jvm.PlatformType is accepted; any other id yields an error type that carries
 * both bounds as text.
 */
object PlatformTypeFactory : FlexibleTypeFactory {
  override fun createFlexibleType(
    proto: DateRange,
    flexibleId: String,
    lowerBound: AbstractAnnotatedType,
    upperBound: AbstractAnnotatedType
  ): KotlinType {
    if (flexibleId != "kotlin.jvm.PlatformType") {
      return ErrorTypes.createErrorTypeForKind(
        ErrorTypeKind.ERROR_FLEXIBLE_TYPE,
        flexibleId,
        lowerBound.toString(),
        upperBound.toString()
      )
    }

    return if(proto.hasFlag(Flags.FLEXIBLE))
      FlexibleType(lowerBound, upperBound)
    else
      KotlinTypeFactory.simpleFlexibleType(lowerBound, upperBound)
  }
}
