/*
 * Builds, on each call, a new annotation set holding a single Deprecated annotation at WARNING
 * level, using the built-ins of the repository's module. It first builds a ReplaceWith annotation
 * with an expression and an imports array. It then nests that annotation as the replaceWith
 * argument of Deprecated, and wraps the result in a one-element annotation list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.types.Variance

class ErrorDescriptorProvider(private val repository: ErrorRepository) : Function0<Annotations> {
	override fun invoke(): Annotations {
		val builtIns = repository.module.builtIns
		// The imports array's type is supplied as a lambda over whatever module evaluates it,
		// giving an invariant array of this module's string type.
		val replaceWithArgs = mapOf(
			DeprecatedArgumentNames.EXPRESSION to StringLiteralValue(""),
			// The imports are an empty array of strings.
			DeprecatedArgumentNames.IMPORTS to ArrayValue(emptyList()) { module ->
				module.builtIns.getArrayType(Variance.INVARIANT, builtIns.stringType)
			}
		)

		val replaceWith = AnnotationDescriptorImpl(builtIns, StandardNames.FqNames.replaceWith, replaceWithArgs)

		val deprecatedArgs = mapOf(
			DeprecatedArgumentNames.MESSAGE to
				StringLiteralValue("This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version"),
			DeprecatedArgumentNames.REPLACE_WITH to AnnotationValue(replaceWith),
			DeprecatedArgumentNames.LEVEL to
				EnumValue(ClassId2.topLevel(StandardNames.FqNames.deprecationLevel), Name.identifier("WARNING"))
		)

		val deprecated = AnnotationDescriptorImpl(builtIns, StandardNames.FqNames.deprecated, deprecatedArgs)
		return AnnotationsImpl(listOf(deprecated))
	}
}
