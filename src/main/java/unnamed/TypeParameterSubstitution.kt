package unnamed

class TypeParameterSubstitution(
  parameters: ArrayList<CallableInfo>,
) : TypeSubstitution() {
  val parameters: List<CallableInfo> = parameters

  /**
   * Keys not in parameters give null. Keys that are in the list must declare a
   * TypeParameterDescriptor, or the cast throws.
   */
  override fun get(key: CallableInfo): TypedConfig? =
    if (key !in parameters) null else projectionOf(key.declaration() as TypeParameterDescriptor)
}
