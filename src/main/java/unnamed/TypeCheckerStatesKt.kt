package unnamed

/**
 * Only errorTypeEqualsToAnything is required. By default, stub types are also treated as equal to
 * anything.
 */
fun createTypeCheckerState(
    errorTypeEqualsToAnything: Boolean,
    stubTypeEqualsToAnything: Boolean = true,
    typeSystemContext: DefaultTypeSystemContext = DefaultTypeSystemContext,
    kotlinTypePreparator: KotlinTypePreparator = KotlinTypePreparator.Default,
    kotlinTypeRefiner: KotlinTypeRefiner = KotlinTypeRefiner.Default
) = TypeCheckerState(
    errorTypeEqualsToAnything,
    stubTypeEqualsToAnything,
    typeSystemContext,
    kotlinTypePreparator,
    kotlinTypeRefiner
)
