package unnamed

internal interface ResultMapper2 {
    fun map(result: ClassDescriptorSource): MappingResult
}
