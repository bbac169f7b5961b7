package unnamed

fun TypeSubstitutor(from: SourceClassifier, to: TargetClassifier): Substitutor {
    from.declaredTypeParameters.size
    to.declaredTypeParameters.size
    // Pairs each source parameter's kind with the target parameter at the same position.
    return Substitutor(MapFactory.toMap(from.declaredTypeParameters.map { it.kind }.zipWith(to.declaredTypeParameters.map { JsonParser3.asTypeProjection(it.defaultType) })), false)
}
