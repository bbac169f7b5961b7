package unnamed

class ErrorDescriptorProvider(private val repository: ErrorRepository) : Function0<Annotations> {
	/**
	 * Builds a fresh Deprecated annotation on every call, at WARNING level, with this message and
	 * a ReplaceWith holding an empty expression and no imports.
	 */
	override fun invoke(): Annotations {
		val builtIns = repository.module.builtIns
		val replaceWithArgs = MapFactory.createMap(
			Pair2(DeprecatedArgumentNames.expressionKey, StringLiteralValue("")),
			Pair2(
				DeprecatedArgumentNames.importsKey,
				ArrayValue(emptyList(), ModuleTypeProvider(builtIns))
			)
		)

		// ReplaceWith must be built first because it is nested as the replaceWith argument below.
		val replaceWith = AnnotationDescriptorImpl(builtIns, StandardNames.FqNames.replaceWith, replaceWithArgs)

		val deprecatedArgs = MapFactory.createMap(
			Pair2(
				DeprecatedArgumentNames.messageKey,
				StringLiteralValue("This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version")
			),
			Pair2(DeprecatedArgumentNames.replaceWithKey, AnnotationValue(replaceWith)),
			Pair2(
				DeprecatedArgumentNames.levelKey,
				EnumValue(ClassId2.topLevel(StandardNames.FqNames.deprecationLevel), Name.identifier("WARNING"))
			)
		)

		val deprecated = AnnotationDescriptorImpl(builtIns, StandardNames.FqNames.deprecated, deprecatedArgs)
		return AnnotationsFactory.create(listOf(deprecated))
	}
}
