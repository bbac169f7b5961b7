/*
 * Creates a classic type-checker state by forwarding to createClassicTypeCheckerState. Only
 * errorTypeEqualsToAnything has no default. By default, stub types match anything, and the simple
 * classic context, default preparator and default refiner singletons are used.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeCheckerStateKt.createClassicTypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext as DefaultTypeSystemContext

fun createTypeCheckerState(
    errorTypeEqualsToAnything: Boolean,
    stubTypeEqualsToAnything: Boolean = true,
    typeSystemContext: DefaultTypeSystemContext = DefaultTypeSystemContext.INSTANCE,
    kotlinTypePreparator: KotlinTypePreparator = KotlinTypePreparator.Default.INSTANCE,
    kotlinTypeRefiner: KotlinTypeRefiner = KotlinTypeRefiner.Default.INSTANCE
) = createClassicTypeCheckerState(
    errorTypeEqualsToAnything,
    stubTypeEqualsToAnything,
    typeSystemContext,
    kotlinTypePreparator,
    kotlinTypeRefiner
)
